/*
 * Adds a WelcomeFragment over the content view of each newly created activity that implements
 * UserSessionComponent, driven by activity lifecycle callbacks. Activities being restored, and
 * activities that already hold the tagged fragment, are left alone.
 */
package com.jallevo.ui.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.UserSessionComponent

object WelcomeLauncherHook: SimpleActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // A saved bundle means the fragment manager restores its own fragments, so adding another
        // here would duplicate it.
        if (bundle != null) {
            return
        }
        if(activity !is UserSessionComponent) {
            return
        }
        // Throws ClassCastException if the activity is not a FragmentActivity.
        activity as FragmentActivity
        val fragmentManager = activity.supportFragmentManager
        var welcomeFragment = fragmentManager.fragments.firstOrNull {
            it.id == android.R.id.content && it.tag == "WelcomeFragment.TAG"
        }
        if(null == welcomeFragment) {
            welcomeFragment = WelcomeFragment.newInstance()
            fragmentManager.beginTransaction()
                .add(android.R.id.content, welcomeFragment, "WelcomeFragment.TAG")
                .commit()
        }
    }
}
