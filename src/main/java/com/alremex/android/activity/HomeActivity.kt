/*
 * Main screen that shows one of four calculator fragments in a single container, picked from the
 * saved bookmark, and loads a banner ad. onCreate reads and writes preferences through
 * PreferencesHolder: it may reset the bookmark, and it recomputes the commaFraction flag from the
 * device time zone on every run. Leaving takes two back presses. The second press either finishes
 * or, while the rate flag is unset, opens the rate dialog, whose buttons decide whether that flag
 * gets set.
 */
package com.alremex.android.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.alremex.android.R
import com.alremex.android.fragment.ProfitFragment
import com.alremex.android.fragment.LossRecoverFragment
import com.alremex.android.fragment.ShareAverageFragment
import com.alremex.android.fragment.StockAverageFragment
import com.alremex.android.utils.PreferencesHolder
import java.util.TimeZone

class HomeActivity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    /**
     * Set by the first back press and cleared only by the second, with no timeout, so the next
     * press after the toast exits however late it comes.
     */
    private var backPressedOnce: Boolean = false
    private lateinit var analyticsBundle: Bundle

    /**
     * Only "no thanks" and a successful store launch set the rate flag. After "later", a back-key
     * cancel or a missing store app, the dialog appears again on a later exit. The positive button
     * leaves the activity open.
     */
    private fun showRateDialog() {
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        alertDialog.setMessage(getString(R.string.rateapp))

        alertDialog.setNegativeButton(
            getString(
                R.string.nothanks
            )
        ) { _: DialogInterface?, _: Int ->
            PreferencesHolder.getPreferences()!!.rate = true
            finish()
        }

        alertDialog.setPositiveButton(
            getString(
                R.string.ratenow
            )
        ) { _: DialogInterface?, _: Int ->
            val uri: Uri = Uri.parse("market://details?id=" + packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
                // Reached only if startActivity didn't throw.
                PreferencesHolder.getPreferences()!!.rate = true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.nofoundapp), Toast.LENGTH_LONG)
                    .show()

            }
        }

        alertDialog.setNeutralButton(getString(R.string.later)) { _: DialogInterface?, _: Int ->

            finish()
        }

        val alert: AlertDialog = alertDialog.create()
        // Touches outside don't dismiss the dialog, but the back key still can, since the
        // builder's cancelable default is kept.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }

    /**
     * Shows the fragment in place of the one in the container. Tags by class name, so a call for
     * the fragment class already shown is ignored. The replace isn't put on the back stack.
     */
    fun showFragment(fragment: Fragment) {
        val tag: String = fragment.javaClass.name
        val fm:FragmentManager= supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        if (fm.findFragmentByTag(tag) == null) {
            transaction.replace(R.id.container, fragment, tag)
            // commit runs the transaction later on the main thread, so a second call for the same
            // class before it runs still finds no tag and replaces again.
            transaction.commit()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)
        analyticsBundle = Bundle()
        // Pans the window instead of resizing it when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitleTextColor(Color.WHITE)
        // Must come before the fragments' views are created, since BaseFragment writes its title
        // through supportActionBar.
        setSupportActionBar(toolbar)
        val toolbarTitle:ImageView= findViewById(R.id.toolbarTitle)
        val mAdView:AdView= findViewById<AdView>(R.id.adView)
        val adRequest= AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        analyticsBundle.putString("item_name", "StockAverage")
        // The saved bookmark picks the first screen. Any value that matches none of the four
        // falls back to the share average screen, and that choice is saved as the bookmark.
        if (PreferencesHolder.getPreferences()!!.bookmark!!.contentEquals(getString(R.string.multistockAvr))) {
            showFragment(StockAverageFragment.newInstance())
        } else if (PreferencesHolder.getPreferences()!!.bookmark!!.contentEquals(getString(R.string.profitcal))) {
            showFragment(ProfitFragment.newInstance())
        } else if (PreferencesHolder.getPreferences()!!.bookmark!!.contentEquals(getString(R.string.stockAvr))) {
            showFragment(ShareAverageFragment.newInstance())
        } else if (PreferencesHolder.getPreferences()!!.bookmark!!.contentEquals(getString(R.string.losscal))) {
            showFragment(LossRecoverFragment.newInstance())
        } else {
            showFragment(ShareAverageFragment.newInstance())
            PreferencesHolder.getPreferences()?.bookmark = getString(R.string.stockAvr)!!
        }
        val timeZone: TimeZone
        timeZone = TimeZone.getDefault()
        // This ID sets commaFraction below: "asia/kolkata" matches when case is ignored and gives
        // false, while "Europe/London" gives true.
        val ZoneID: String = timeZone.getID()
        //comma fraction as per time zone
        PreferencesHolder.getPreferences()!!
            .commaFraction = !(ZoneID.equals("Asia/Calcutta", ignoreCase = true) || ZoneID.equals(
                "Asia/Kolkata",
                ignoreCase = true
            ))
    }

    /**
     * Replaces made by showFragment add no back stack entries, so the count normally stays 0 and
     * back takes the exit path. popBackStack runs only when two or more entries exist.
     */
    override fun onBackPressed() {
        val fragment:FragmentManager = supportFragmentManager
        if(fragment.backStackEntryCount<=1) {
            if (backPressedOnce) {
                backPressedOnce=false
                if (!PreferencesHolder.getPreferences()!!.rate) {
                    showRateDialog()
                } else {
                    finish()
                }
            } else {
                Toast.makeText(this, getString(R.string.closeapp), Toast.LENGTH_SHORT).show()
                backPressedOnce = true
            }
        }
        else{
            supportFragmentManager.popBackStack()
        }
    }


}
