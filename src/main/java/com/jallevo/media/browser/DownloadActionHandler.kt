/*
 * Handles the single download action by marking one media item for offline access. The item's id
 * is read from the extras. The call then blocks until the offline-access manager's work,
 * subscribed on the IO scheduler, has been awaited. It finally returns an empty bundle.
 */
package com.jallevo.media.browser

import android.os.Bundle
import com.jallevo.file.OfflineAccessManager
import com.jallevo.utils.RxUtils
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.schedulers.Schedulers

class DownloadActionHandler(
    private val offlineAccessManager: Lazy<OfflineAccessManager>
) : CustomActionHandler {
    override val supportedActions: Set<String> = setOf(CUSTOM_ACTION_DOWNLOAD)

    @Throws(InterruptedException::class)
    override fun onCustomAction(action: String, extras: Bundle?): Bundle {
        // Null extras or a missing id both throw IllegalArgumentException.
        val targetMediaId = extras
            ?.getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID")
            ?: throw IllegalArgumentException("Missing `MediaConstants.EXTRAS_KEY_MEDIA_ID_COMPAT` extra.")
        // runBlocking holds the calling thread until suspendAwait returns, so callers must not
        // invoke this from a thread that has to stay responsive.
        runBlocking {
            RxUtils.suspendAwait(
                offlineAccessManager.get()
                    .addOfflineAccessIds(Observable.just(targetMediaId), true)
                    .subscribeOn(Schedulers.io())
                    .toCompletable()
            )
        }
        return Bundle.EMPTY
    }

    companion object {
        const val CUSTOM_ACTION_DOWNLOAD = "DownloadActionHandler.CUSTOM_ACTION_DOWNLOAD"
    }
}
