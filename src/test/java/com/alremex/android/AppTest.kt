package com.alremex.android

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.PreferencesHolder
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does (the manifest's launcher activity, MyApplication first) and acts on
 * it as a user: typing, clicks, menu items, the toolbar's tool dialog. The locale is US English and
 * the time zone defaults to India's, where the app keeps decimal points (no decimal-comma mode).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
abstract class AppTest {
    lateinit var activity: HomeActivity
    private lateinit var controller: ActivityController<HomeActivity>
    private val zone = TimeZone.getDefault()
    val prefs get() = PreferencesHolder.getPreferences()

    @Before
    fun clearSettings() {
        // PreferencesHolder keeps the first test's preferences for the whole run, as it keeps them
        // for the app's whole process: put back the values a new install reads.
        prefs.apply {
            numberDecimal = 0; country = "DEFAULT"; stockLine = 0; bookmark = "DEFAULT"; rate = false
            swipeCheck = false; swipeCheckLoss = false; commission = "DEFAULT"; sellCommission = "DEFAULT"
            buyPercentagePrice = "DEFAULT"; sellPercentagePrice = "DEFAULT"
        }
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    fun launch(zone: String = "Asia/Kolkata"): HomeActivity {
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /** A rotation: Android destroys the activity and builds it again from its saved state. */
    fun recreate() {
        controller.recreate()
        activity = controller.get()
        idle()
    }

    fun idle() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    fun <T : View> find(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = find<EditText>(id).setText(text)

    fun click(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    fun result(rowId: Int): String = find<View>(rowId).findViewById<TextView>(R.id.txtView).text.toString()

    fun title(): String = activity.supportActionBar!!.title.toString()

    /** The snackbar's text; then its time runs out, so that the next one shows without queueing. */
    fun snackbar(): String {
        val text = find<TextView>(R.id.snackbar_text).text.toString()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return text
    }

    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun choose(index: Int) {
        val list = latestDialog().listView
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        idle()
    }

    fun menu(itemId: Int) {
        activity.toolbar.menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /** Taps the toolbar title and picks a calculator in the tool dialog. */
    fun tool(index: Int) {
        activity.toolbar.performClick()
        idle()
        choose(index)
    }
}
