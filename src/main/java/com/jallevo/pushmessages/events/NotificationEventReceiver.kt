/*
 * Tracks an analytics event for each broadcast: it injects its tracker, parses the JSON from the
 * intent extra and passes the event to the tracker.
 */
package com.jallevo.pushmessages.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.analytics.Event
import com.jallevo.analytics.EventTracker
import com.jallevo.analytics.fromJson
import com.jallevo.graph.DependencyInjection

class NotificationEventReceiver : BroadcastReceiver() {

    lateinit var tracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before tracker is read, since tracker is lateinit.
        DependencyInjection.inject(this, context)
        intent.getStringExtra("EventContract.extra")?.also { extra ->
            tracker.trackEvent(Event.fromJson(extra))
        }
    }
}
