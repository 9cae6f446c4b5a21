/*
 * Handles one custom session command that removes the offline copy of a media item named by the
 * media id extra in the command bundle. The removal runs on the IO scheduler while runBlocking
 * holds the calling thread until it completes, and an empty bundle is then returned.
 */
package com.jallevo.media.browser

import android.os.Bundle
import com.jallevo.file.OfflineAccessManager
import com.jallevo.utils.suspendAwait
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.schedulers.Schedulers
import dagger.Lazy

class RemoveDownloadActionHandler(
    private val offlineAccessManager: Lazy<OfflineAccessManager>,
) : CustomActionHandler {

    override val supportedActions: Set<String> = setOf(
        CUSTOM_ACTION_REMOVE_DOWNLOADED_FILE
    )

    /**
     * A null bundle or a missing media id throws IllegalArgumentException instead of returning an
     * error bundle. The manager is taken from Lazy only when an action arrives.
     */
    override fun onCustomAction(action: String, bundle: Bundle?): Bundle {
        val mediaId = bundle?.getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID")
        return if (mediaId != null) {
            runBlocking {
                offlineAccessManager.get()
                    .removeOfflineAccessByIds(Observable.just(mediaId), true)
                    .subscribeOn(Schedulers.io())
                    .toCompletable()
                    .suspendAwait()
            }
            Bundle.EMPTY
        } else {
            throw IllegalArgumentException("Missing `MediaConstants.EXTRAS_KEY_MEDIA_ID_COMPAT` extra.")
        }
    }

    companion object {
        const val CUSTOM_ACTION_REMOVE_DOWNLOADED_FILE =
            "RemoveDownloadActionHandler.CUSTOM_ACTION_REMOVE_DOWNLOADED_FILE"
    }
}
