/*
 * Handles each event batch from the backups channel by reloading the backups repository, blocking
 * the calling thread until the reload finishes, and then storing the batch's latest event id in
 * the channel store.
 */
package com.jallevo.subscriptions

import com.jallevo.backups.BackupsRepository
import com.jallevo.utils.OperationScope
import kotlinx.coroutines.runBlocking

internal class BackupsSubscriptionHandler(private val repository: BackupsRepository) :
    SubscriptionChannelHandler<Any>(BackupsChannel::class.java, Int.MAX_VALUE) {

    @Throws(InterruptedException::class)
    override fun handleResponse(
        response: EventBatch<out Any>,
        store: ChannelEventDataStore,
        operationScope: OperationScope
    ) {
        // Reload the backups synchronously before recording the processed event id.
        runBlocking {
            repository.reload()
        }
        // If reload throws, this line never runs, so the event id stays unrecorded.
        store.latestEventId(response.latestEventId())
    }
}
