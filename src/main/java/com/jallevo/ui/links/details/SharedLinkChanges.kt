package com.jallevo.ui.links.details

import com.jallevo.subscriptions.SharedLinkEvent
import com.jallevo.subscriptions.SubscriptionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * A value of the shared link [linkId] that follows the link's changes: [listProvider] gives the
 * first value, then each change event of the link (deletion excluded) is turned into a new value
 * by [eventHandler]. Events are taken [requiredDestinationsValue] seconds after the last one, so a
 * burst of changes gives one reload.
 */
fun <T> observeSharedLinkChanges(
    sharedLinkChangesProvider: SubscriptionManager,
    linkId: Long,
    requiredDestinationsValue: Int,
    listProvider: suspend () -> T,
    eventHandler: suspend (SharedLinkEvent) -> T,
): Flow<T> = sharedLinkChangesProvider.observeSharedLinkChanges(
    linkId = linkId,
    afterLastEventSeconds = requiredDestinationsValue.toLong(),
    mapFunction = eventHandler,
).onStart { emit(listProvider()) }
