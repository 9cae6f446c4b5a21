/*
 * Maps upload-access variants to string resources and turns the subscription manager's shared-link
 * channel into coroutine Flows. observeSharedLinkEvents narrows the Rx stream by link id,
 * optionally debounces it, then converts it to a conflated Flow. The generic
 * observeSharedLinkChanges builds on it by dropping Delete events, mapping each event and
 * optionally emitting a starting value; the non-generic overload maps each event to its link.
 */
package com.jallevo.ui.links.details

import com.jallevo.links.model.SharedLink
import com.jallevo.subscriptions.SharedLinkEvent
import com.jallevo.subscriptions.SharedLinksChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.ui.links.R
import com.jallevo.utils.RxUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.conflate

fun SharedLink.Options.UploadAccess.getTitleResId(): Int {
    return when (this) {
        is SharedLink.Options.UploadAccess.Disabled -> R.string.label_disabled
        is SharedLink.Options.UploadAccess.AllowEveryone -> R.string.label_upload_access_everyone
        is SharedLink.Options.UploadAccess.Restricted -> R.string.label_upload_access_restricted
    }
}

fun SharedLink.Options.UploadAccess.getSummaryResId(): Int {
    return when (this) {
        is SharedLink.Options.UploadAccess.Disabled -> R.string.label_upload_access_disabled_summary
        is SharedLink.Options.UploadAccess.AllowEveryone -> R.string.label_upload_access_everyone_summary
        is SharedLink.Options.UploadAccess.Restricted -> R.string.label_upload_access_restricted_summary
    }
}

fun SubscriptionManager.observeSharedLinkChanges(
    linkId: Long,
    afterLastEventSeconds: Long? = null,
    initialValueProvider: (suspend (linkId: Long) -> SharedLink)? = null
): Flow<SharedLink> {
    // Delegates to the generic overload, using the event's link as the mapped value.
    return observeSharedLinkChanges(
            linkId,
            afterLastEventSeconds,
            { it.link },
            initialValueProvider)
}


fun <T> SubscriptionManager.observeSharedLinkChanges(
    linkId: Long,
    afterLastEventSeconds: Long? = null,
    mapFunction: suspend (SharedLinkEvent) -> T,
    initialValueProvider: (suspend (linkId: Long) -> T)? = null
): Flow<T> {
    // Delete events are skipped rather than ending the flow, so a deleted link simply stops
    // producing values.
    var flow = observeSharedLinkEvents(setOf(linkId),
            afterLastEventSeconds).filter { it.type != SharedLinkEvent.Type.Delete }.map(mapFunction)
    if (initialValueProvider != null) {
        // The provider's result is emitted before any event is collected; if it throws, the flow
        // fails.
        flow = flow.onStart { emit(initialValueProvider(linkId)) }
    }
    return flow
}

fun SubscriptionManager.observeSharedLinkEvents(
    targetLinkIds: Set<Long> = setOf(),
    afterLastEventSeconds: Long? = null
): Flow<SharedLinkEvent> {
    var rxObservable = monitor(SharedLinksChannel::class.java)

    // An empty set applies no id filter, so events for every link pass.
    if (targetLinkIds.isNotEmpty()) {
        rxObservable = rxObservable
                .filter { targetLinkIds.contains(it.link.id) }
    }

    if (afterLastEventSeconds != null) {
        // With 2 seconds, events at 0s and 1s yield only the 1s event, delivered at 3s; a slow
        // consumer then receives only the newest.
        rxObservable = rxObservable
                .debounce(afterLastEventSeconds, TimeUnit.SECONDS)
                .onBackpressureLatest()
    }

    // Conflation lets a slow collector skip straight to the latest event.
    return RxUtils.asFlow(rxObservable).conflate()
}
