/*
 * Keeps, for each media id, a set of listeners and one coroutine that collects the trigger flow
 * built by the factory and calls every listener with the id on each emission. subscribe starts
 * that coroutine when it adds the first listener for an id, unsubscribe cancels it once the id has
 * no listeners left, and unsubscribeAll cancels everything. Changes to both maps happen under the
 * instance lock, but the collecting coroutine reads the listener map outside it.
 */
package com.jallevo.media.browser

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class TriggerBasedMediaBrowserTracker(
    private val triggerFactory: (String) -> Flow<Any>?,
    private val scope: CoroutineScope
) : MediaBrowserTracker {

    /**
     * Plain HashMap, read and written only inside synchronized(this); holds at most one running
     * job per id.
     */
    private val mediaIdToJobMap: MutableMap<String, Job> = HashMap()
    private val mediaIdToListenersMap: MutableMap<String, MutableSet<(String) -> Unit>> = ConcurrentHashMap()

    override fun subscribe(id: String, listener: (String) -> Unit): Boolean {
        synchronized(this) {
            // Adding a listener that is already registered for this id changes nothing, and
            // subscribe returns false.
            val hasSubscriber = mediaIdToListenersMap[id]?.contains(listener) == true
            val addSubscriber = !hasSubscriber
            if (addSubscriber) {
                if (!mediaIdToJobMap.containsKey(id)) {
                    val trigger = triggerFactory(id)

                    // Each emission of the trigger notifies every listener of this media id.
                    val job = trigger?.let {
                        scope.launch {
                            // Conflation drops emissions that arrive while listeners are still
                            // running, so a burst of emissions can reach listeners as a single
                            // notification.
                            trigger.conflate().collect {
                                mediaIdToListenersMap[id]?.forEach {
                                    it(id)
                                }
                            }
                        }
                    }

                    if (job != null) {
                        mediaIdToJobMap[id] = job
                    } else {
                        // A null flow from the factory leaves both maps untouched, so a later
                        // subscribe for this id asks the factory again.
                        return false
                    }
                }

                mediaIdToListenersMap.getOrPut(id, { CopyOnWriteArraySet() }).add(listener)
            }
            return addSubscriber
        }
    }

    override fun unsubscribe(id: String, callback: ((String) -> Unit)?): Boolean {
        synchronized(this) {
            val mediaUnsubscribed = if (callback != null) {
                mediaIdToListenersMap[id]?.remove(callback) == true
            } else {
                mediaIdToListenersMap.remove(id) != null
            }

            // A null callback removes the whole set, so the check passes and the job is cancelled.
            // Removing one of two listeners leaves the job running.
            if (mediaUnsubscribed && mediaIdToListenersMap[id].isNullOrEmpty()) {
                mediaIdToJobMap.remove(id)?.cancel()
            }

            return mediaUnsubscribed
        }
    }

    override fun unsubscribeAll() {
        synchronized(this) {
            for (entry in mediaIdToJobMap.entries) {
                entry.value.cancel()
            }
            mediaIdToJobMap.clear()
            mediaIdToListenersMap.clear()
        }
    }

}
