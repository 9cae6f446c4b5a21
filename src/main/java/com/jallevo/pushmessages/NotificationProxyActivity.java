/*
 * Opened from a notification only to log an analytics event. It reads the event JSON from the
 * intent extra, parses it, hands it to the injected tracker and finishes at once without showing
 * any UI.
 */
package com.jallevo.pushmessages;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.analytics.Event;
import com.jallevo.analytics.EventTracker;
import com.jallevo.graph.Injectable;
import com.jallevo.pushmessages.events.EventContract;

public class NotificationProxyActivity extends AppCompatActivity implements Injectable {

    public EventTracker tracker;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String analyticsData = (String) getIntent().getSerializableExtra(EventContract.EXTRA_EVENT);
        Event event = Event.fromJson(analyticsData);
        tracker.trackEvent(event);
        finish();
    }
}
