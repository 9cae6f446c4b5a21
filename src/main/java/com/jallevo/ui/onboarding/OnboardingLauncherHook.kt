/*
 * Adds the onboarding controller fragment to the content container of each UserSessionComponent
 * activity when it is first created.
 */
package com.jallevo.ui.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.UserSessionComponent

object OnboardingLauncherHook : SimpleActivityLifecycleCallbacks() {

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
        // A null bundle means a fresh start, not a restore. The cast throws if the activity is not
        // a FragmentActivity.
        if (activity is UserSessionComponent && bundle == null) {
            val activityFragmentManager = (activity as FragmentActivity).supportFragmentManager
            // Skipping an existing fragment with this container and tag prevents a duplicate
            // controller.
            val onboardingController = activityFragmentManager.fragments.firstOrNull {
                it.id == android.R.id.content && it.tag == OnboardingControllerFragment.TAG
            }
            if (onboardingController == null) {
                val onboardingControllerFragment = OnboardingControllerFragment.newInstance()
                activityFragmentManager.beginTransaction()
                    .add(android.R.id.content, onboardingControllerFragment, OnboardingControllerFragment.TAG)
                    .commit()
            }
        }
    }
}
