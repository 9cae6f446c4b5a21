package com.jallevo.subscriptions

import com.jallevo.utils.OperationScope

/**
 * Handles the event batches of one channel. The handlers of a channel run by descending priority.
 *
 * @param T the type of the channel's events.
 */
abstract class SubscriptionChannelHandler<T> @JvmOverloads constructor(
    private val eventClass: Class<out SubscriptionChannel<T>>,
    private val priority: Int = 0,
) {

    fun targetChannel(): Class<out SubscriptionChannel<T>> = eventClass

    fun priority(): Int = priority

    /**
     * Handles a batch before its events are stored as handled; a thrown exception leaves them
     * unhandled.
     */
    @Throws(Exception::class)
    abstract fun handleResponse(response: EventBatch<out T>, store: ChannelEventDataStore, operationScope: OperationScope)
}
