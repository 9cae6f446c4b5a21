package com.jallevo.file

/**
 * An entry that can be made available offline.
 */
interface OfflineAccessible {

    val offlineState: OfflineAccessState

    val availableOffline: Boolean
        get() = offlineState != OfflineAccessState.NOT_AVAILABLE
}
