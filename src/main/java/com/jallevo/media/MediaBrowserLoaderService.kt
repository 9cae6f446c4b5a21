/*
 * Routes media browser requests to helpers: browsing, item lookup and search go to the loader,
 * subscriptions go to the tracker, and custom actions go to the handler. Each request that carries
 * a Result is detached and finished in a coroutine on the session scope under one mutex. onDestroy
 * cancels that scope and drops all subscriptions.
 */
package com.jallevo.media

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat
import com.jallevo.media.browser.CustomActionHandler
import com.jallevo.media.browser.MediaBrowserLoader
import com.jallevo.media.browser.MediaBrowserTracker
import com.jallevo.utils.SLog
import com.jallevo.utils.setOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "MediaService"

abstract class MediaBrowserLoaderService : MediaBrowserServiceCompat() {
    var mediaBrowserLoader by setOnce<MediaBrowserLoader>()

    var mediaBrowserTracker by setOnce<MediaBrowserTracker>()

    var mediaSessionScope by setOnce<CoroutineScope>()

    var customActionsHandler by setOnce<CustomActionHandler>()

    /**
     * Shared by every computeInScope call, so one slow load or search holds back later requests
     * instead of running beside them.
     */
    private val mutex = Mutex()

    final override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        return mediaBrowserLoader.onGetRoot(clientPackageName, clientUid, rootHints)
    }

    final override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) = computeInScope(result) {
        mediaBrowserLoader.onLoadChildren(parentId)
    }

    final override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>,
        options: Bundle
    ) = computeInScope(result) {
        mediaBrowserLoader.onLoadChildren(parentId, options)
    }

    final override fun onLoadItem(itemId: String, result: Result<MediaItem>) = computeInScope(result) {
        // A null lookup is sent as a null result, not as an error.
        mediaBrowserLoader.onLoadItem(itemId)?.asBrowserMediaItem()
    }

    final override fun onSubscribe(id: String, extras: Bundle?) {
        // The tracker gets a callback that it calls with a parent id to push notifyChildrenChanged
        // to clients.
        mediaBrowserTracker.subscribe(id) {
            notifyChildrenChanged(it)
        }
    }

    final override fun onUnsubscribe(id: String) {
        mediaBrowserTracker.unsubscribe(id)
    }

    final override fun onSearch(query: String, extras: Bundle?, result: Result<MutableList<MediaItem>>) = computeInScope(result) {
        mediaBrowserLoader.onSearch(query, extras)
    }

    override fun onCustomAction(
        action: String,
        extras: Bundle?,
        result: Result<Bundle>
    ) {
        if (action in customActionsHandler.supportedActions) {
            computeInScope(result) {
                customActionsHandler.onCustomAction(action, extras)
            }
        } else {
            // Unsupported actions fail at once and send back the caller's extras, not the empty
            // bundle used for exceptions.
            result.sendError(extras)
        }

    }

    // Detaches the result and computes it under the mutex; failures are reported as an error with an empty bundle.
    private inline fun <T> computeInScope(result: Result<T>, scope: CoroutineScope = mediaSessionScope, crossinline action: suspend () -> T?) {
        // Detaching lets the coroutine send the result after this callback has returned.
        result.detach()
        scope.launch {
            mutex.withLock {
                try {
                    val result = action()
                    result
                } catch (ex: Exception) {
                    SLog.w(TAG, "Error while executing media browser action", ex)
                    // Here result is the Result parameter, because the computed value is local to
                    // the try block. Returning from withLock skips sendResult, so the result is
                    // finished only once.
                    result.sendError(Bundle.EMPTY)
                    return@withLock
                }.let(result::sendResult)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued or running computations are cancelled, so their results may never be sent.
        mediaSessionScope.cancel()
        mediaBrowserTracker.unsubscribeAll()
    }
}
