/*
 * Base for fragments hosted by HomeActivity: it keeps the attached activity and, once each view
 * exists, shows the "title" argument in the action bar.
 */
package com.alremex.android.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alremex.android.activity.HomeActivity

open class BaseFragment : Fragment() {
    lateinit var hostActivity: Activity

    private fun updateTitle() {
        (hostActivity as HomeActivity).let {
            // Throws if the fragment has no arguments or the host isn't HomeActivity.
            it.supportActionBar?.title = arguments!!.getString("title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }
}
