/*
 * Base for per-activity error handlers on the event driver. register() keeps the activity only
 * through a weak reference, so the listener doesn't keep it alive, and then subscribes;
 * unregister() undoes both. An event is consumed and handed to handleParseError only while that
 * activity is still reachable. The optional additional listener gets every event either way.
 */
package com.jallevo.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.jallevo.clients.ErrorEvent;
import com.jallevo.clients.EventDriver;

import java.lang.ref.WeakReference;

public abstract class ErrorListener implements ErrorEvent.Listener {

    private ErrorEvent.Listener listener;
    private EventDriver eventDriver;
    private WeakReference<Activity> activityRef;

    protected ErrorListener(EventDriver eventDriver) {
        this.eventDriver = eventDriver;
    }

    @Nullable
    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    protected EventDriver getEventDriver() {
        return eventDriver;
    }

    protected abstract void handleParseError(int errorCode, Runnable prepareActivity);

    @Override
    public void onEvent(ErrorEvent event) {
        if (getActivity() != null) {
            eventDriver.consumeEvent(event);
            handleParseError(event.getErrorCode(), event.getRunOnUi());
        }
        if (listener != null) {
            listener.onEvent(event);
        }

    }

    public void setAdditionalListener(ErrorEvent.Listener listener) {
        this.listener = listener;
    }

    public void register(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        eventDriver.registerSticky(this, 0);
    }

    /**
     * Does nothing unless register() ran since the last unregister, so calling it twice is
     * harmless.
     */
    public void unregister() {
        if (activityRef != null) {
            eventDriver.unregister(this);
            activityRef.clear();
            activityRef = null;
        }
    }
}
