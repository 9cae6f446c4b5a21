package com.jallevo.payments.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.AccountSettingsActivity
import com.jallevo.appnavigation.NavigationDrawerActivity

/**
 * Application global activity lifecycle callback that updates the [AccountUpgradeContext]
 * references when a compatible [NavigationDrawerActivity] or [AccountSettingsActivity] has been
 * created, binding the owner to both the activity and its window's decor view.
 */
object GoPremiumContextLifecycleCallback : SimpleActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only these activity types get an owner. Any other activity is left without one.
        if (activity is FragmentActivity && (activity is NavigationDrawerActivity || activity is AccountSettingsActivity)) {
            // Runs on every creation, recreation included, so each new activity instance gets a
            // fresh owner.
            AccountUpgradeContextOwner(GoPremiumUpgradeContext(activity))
                .also { contextOwner ->
                    AccountUpgradeContextOwner[activity.window.decorView] = contextOwner
                    // The same owner instance is keyed by both the activity and its decor view, so
                    // lookups through either return one context.
                    AccountUpgradeContextOwner[activity] = contextOwner
                }
        }
    }
}
