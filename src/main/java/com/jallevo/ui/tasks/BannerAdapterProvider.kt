/*
 * Creates a new, empty TaskConstraintsBannerAdapter each time it is invoked.
 */
package com.jallevo.ui.tasks

import androidx.lifecycle.LifecycleOwner

internal class BannerAdapterProvider(private val host: LifecycleOwner)
    : Function0<TaskConstraintsBannerAdapter> {

    override fun invoke(): TaskConstraintsBannerAdapter {
        return TaskConstraintsBannerAdapter()
    }
}
