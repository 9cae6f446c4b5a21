/*
 * Attaches a navigation drawer fragment to each NavigationDrawerActivity that is not finishing,
 * plus an over-quota reminder fragment when the layout has a container for it. The fragments are
 * attached at once if the activity is exactly CREATED; otherwise a one-shot lifecycle observer
 * attaches them at the first event that finds it at least CREATED. A second observer pushes the
 * activity's navigationId into the drawer fragment on each entry into STARTED..RESUMED, so it
 * depends on the drawer fragment already being present under its tag.
 */
package com.jallevo.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.pcloud.R
import com.jallevo.ui.account.OverQuotaReminderFragment
import com.jallevo.ui.navigation.NavigationDrawerActivity
import com.jallevo.utils.FragmentUtils

/**
 * A singleton shared by all activities, so per-activity state lives only in the anonymous
 * observers created per activity.
 */
object NavigationDrawerHook : SimpleActivityLifecycleCallbacks() {
    /**
     * Used both to add the drawer fragment and to look it up in maybeEnter, so the two must match.
     */
    private const val TAG_DRAWER_FRAGMENT = "DrawerMenu"
    private const val TAG_OVERQUOTA_REMINDER = "Overquota Reminder"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (!activity.isFinishing && activity is NavigationDrawerActivity) {
            val targetState = Lifecycle.State.CREATED
            if (activity.lifecycle.currentState == targetState) {
                attachFragments(activity)
            } else {
                // Defer the fragment setup until the activity has reached the CREATED state.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // isAtLeast rather than equality lets the first event at or past CREATED
                        // trigger the setup, and removing the observer keeps it from running
                        // twice.
                        if (source.lifecycle.currentState.isAtLeast(targetState)) {
                            source.lifecycle.removeObserver(this)
                            attachFragments(activity)
                        }
                    }
                })
            }
            val expectedStates = Lifecycle.State.STARTED..Lifecycle.State.RESUMED
            if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                // Updates the drawer selection each time the activity enters the STARTED..RESUMED range.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    // Guards against repeated selection: ON_START then ON_RESUME stays inside the
                    // range and gives one setDrawerSelection call; ON_PAUSE leaves the state at
                    // STARTED, still in range; ON_STOP drops to CREATED and resets it, so the next
                    // ON_START selects again.
                    private var entered = false

                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (source.lifecycle.currentState in expectedStates) {
                            maybeEnter()
                        } else {
                            maybeExit()
                        }
                        // DESTROYED lies outside the range, so the exit has already run; this only
                        // detaches the observer.
                        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            maybeExit()
                            source.lifecycle.removeObserver(this)
                        }
                    }

                    private fun maybeEnter() {
                        if (!entered) {
                            val fm = activity.supportFragmentManager
                            // Throws IllegalStateException when no fragment carries the drawer
                            // tag.
                            val navigationDrawerFragment =
                                fm.findFragmentByTag(TAG_DRAWER_FRAGMENT) as NavigationDrawerFragment?
                                    ?: throw IllegalStateException(
                                        "Missing " + NavigationDrawerFragment::class.simpleName + "."
                                    )
                            navigationDrawerFragment.setDrawerSelection(activity.navigationId)
                            entered = true
                        }
                    }

                    private fun maybeExit() {
                        if (entered) {
                            entered = false
                        }
                    }
                })
            }
        }
    }

    private fun attachFragments(activity: NavigationDrawerActivity) {
        val fm = activity.supportFragmentManager
        // Matching both container id and tag reuses an existing drawer fragment instead of
        // replacing it again.
        val drawerFragment = fm.fragments.find {
            it.id == R.id.drawer_frame && it.tag == TAG_DRAWER_FRAGMENT
        }
        if (drawerFragment == null) {
            val fragment = NavigationDrawerFragment()
            fm.beginTransaction().replace(R.id.drawer_frame, fragment, TAG_DRAWER_FRAGMENT).commit()
        }
        if (activity.findViewById<android.view.View>(R.id.over_quota_container) != null) {
            val fm2 = activity.supportFragmentManager
            val reminderFragment = fm2.fragments.find {
                it.id == R.id.over_quota_container && it.tag == TAG_OVERQUOTA_REMINDER
            }
            if (reminderFragment == null) {
                val overquotaReminder = OverQuotaReminderFragment.newInstance()
                fm2.beginTransaction()
                    .replace(R.id.over_quota_container, overquotaReminder, TAG_OVERQUOTA_REMINDER)
                    .commit()
            }
        } else {
            // When the layout has no reminder container, any fragment still holding the reminder
            // tag is removed.
            FragmentUtils.removeFragment(activity.supportFragmentManager, TAG_OVERQUOTA_REMINDER, true)
        }
    }
}
