/*
 * Supplies a new banner action listener bound to the host on each call; the host must be a
 * TaskRecordListFragment or the cast throws.
 */
package com.jallevo.ui.tasks

import androidx.lifecycle.LifecycleOwner

internal class BannerActionListenerProvider(private val host: LifecycleOwner)
    : Function0<TaskConstraintsBannerAdapter.BannerActionListener> {

    override fun invoke(): TaskConstraintsBannerAdapter.BannerActionListener {
        val self = host as TaskRecordListFragment
        return BannerActionListenerImpl(self)
    }
}
