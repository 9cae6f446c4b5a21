package com.jallevo.ui.tasks

import unnamed.FragmentHost

internal class BannerAdapterProvider(private val host: FragmentHost)
    : Function0<TaskConstraintsBannerAdapter> {

    /**
     * Each call returns a new adapter, independent of the host.
     */
    override fun invoke(): TaskConstraintsBannerAdapter {
        return TaskConstraintsBannerAdapter()
    }
}
