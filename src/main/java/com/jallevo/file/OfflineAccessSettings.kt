package com.jallevo.file

import com.jallevo.utils.ObservableContainer

/**
 * The user's settings for making files available offline.
 */
interface OfflineAccessSettings : ObservableContainer<OfflineAccessSettings> {

    /**
     * Whether offline files may be downloaded over mobile data.
     */
    val isOfflineAccessMobileDataActive: Boolean

    fun setOfflineAccessMobileDataUsage(value: Boolean)
}
