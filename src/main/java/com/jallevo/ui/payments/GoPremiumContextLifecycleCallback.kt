/*
 * Activity lifecycle hook that, for each created activity that is both a FragmentActivity and a
 * UserSessionComponent, builds an AccountUpgradeContextOwner around a GoPremiumUpgradeContext. It
 * stores that owner under the activity and under its window's decor view; other activities get
 * nothing.
 */
package com.jallevo.ui.payments

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.UserSessionComponent

object GoPremiumContextLifecycleCallback : SimpleActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity && activity is UserSessionComponent) {
            // The same owner is attached to both the window's decor view and the activity.
            val provider = AccountUpgradeContextOwner(GoPremiumUpgradeContext(activity))
            val decorView = activity.window.decorView
            AccountUpgradeContextOwner[decorView] = provider
            AccountUpgradeContextOwner[activity] = provider
        }
    }
}
