/*
 * Base for controllers that act for a FragmentActivity without holding it strongly. bind stores
 * weak references to the activity and an optional callback. getActivity and getCallback
 * dereference them and throw IllegalStateException when they are unbound or collected, and unbind
 * clears both. Subclasses override the empty state, activity-result and event-listener hooks.
 * Callers bind before using activity-dependent methods and unbind when the activity goes away.
 */
package com.jallevo.actioncontrollers;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jallevo.ActivityCallback;
import com.jallevo.events.EventSubscriber;

import java.lang.ref.WeakReference;

public abstract class ActivityBindableController implements EventSubscriber{

    /**
     * Weak references let the activity be garbage-collected even if this controller outlives it.
     */
    private WeakReference<FragmentActivity> activityRef;
    private WeakReference<ActivityCallback> callbackRef;

    public void bind(FragmentActivity activity, ActivityCallback callback) {
        activityRef = new WeakReference<>(activity);
        callbackRef = new WeakReference<>(callback);
    }

    public void bind(FragmentActivity activity) {
        // Binding without a callback leaves callbackRef wrapping null, so a later getCallback
        // throws.
        bind(activity, null);
    }

    public void unbind() {
        if (activityRef != null) {
            activityRef.clear();
        }
        if (callbackRef != null) {
            callbackRef.clear();
        }
        // Nulling the references after clearing them makes getActivity and getCallback report "not
        // bound" instead of relying on a cleared reference.
        activityRef = null;
        callbackRef = null;
    }

    protected String getTag() {
        return getClass().getSimpleName();
    }

    protected final FragmentActivity getActivity() throws IllegalStateException {
        FragmentActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null) {
            return activity;
        } else {
            throw new IllegalStateException("Activity not bound!");
        }
    }

    protected final ActivityCallback getCallback() throws IllegalStateException {
        ActivityCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            return callback;
        } else {
            throw new IllegalStateException("Callback not bound!");
        }
    }

    public void restoreInstanceState(Bundle savedInstanceState) {

    }
    public void saveInstanceState(Bundle outState) {

    }

    /* Activity Handler - onActivityResult */

    protected final void startActivityForResult(Intent intent, int requestCode) throws IllegalStateException{
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * @return true when request code is processed by this controller
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    @Override
    public void registerEventListener() {

    }
    @Override
    public void unregisterEventListener() {

    }

}
