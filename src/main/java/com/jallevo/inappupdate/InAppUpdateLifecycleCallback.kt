/*
 * Runs the update check each time a ComponentActivity resumes, launching the controller's suspend
 * update flow in that activity's lifecycle scope.
 */
package com.jallevo.inappupdate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.jallevo.SimpleActivityLifecycleCallbacks
import kotlinx.coroutines.launch

class InAppUpdateLifecycleCallback(
    private val inAppUpdateController: InAppUpdateController
) : SimpleActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        // Only a ComponentActivity has a lifecycleScope, so other activities get no update check.
        if (activity is ComponentActivity) {
            activity.lifecycleScope.launch {
                inAppUpdateController.startInAppUpdateFlow(activity)
            }
        }
    }
}
