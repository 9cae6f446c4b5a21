// Kotlin form of BannerLayoutStateBinder.java (same class), whose raw Function2 Kotlin callers can't
// pass where a (ContentSyncState, State<T>) -> Unit is expected.
package com.jallevo.contentsync

import com.jallevo.utils.State
import com.jallevo.widget.BannerLayout

/**
 * Drives the out-of-sync banner from the sync state. It binds the banner only once the data has
 * loaded.
 */
class BannerLayoutStateBinder(val outOfSyncBanner: BannerLayout) : (ContentSyncState, State<*>) -> Unit {

    override fun invoke(syncState: ContentSyncState, dataState: State<*>) {
        if (dataState is State.Loaded) {
            outOfSyncBanner.bindToContentSyncMode(syncState)
        } else {
            // Any state other than Loaded hides the banner, whatever the sync state.
            outOfSyncBanner.toggle(false)
        }
    }
}
