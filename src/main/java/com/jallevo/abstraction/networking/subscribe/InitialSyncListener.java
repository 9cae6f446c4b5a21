/*
 * Base class for main-thread receivers of InitialSyncEvent. The final dispatcher first hands each
 * event to consumeEvent on the application's SubscriptionManager, then calls the single abstract
 * hook that matches the event's state. Subclasses therefore only implement the four hooks and
 * cannot skip the consume step.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.MyApplication;
import com.jallevo.messaging.EventDriver;

public abstract class InitialSyncListener implements EventDriver.EventMainThreadListener<InitialSyncEvent> {

    @Override
	public final void onEventMainThread(InitialSyncEvent event) {
        MyApplication.getInstance().getSubscriptionManager().consumeEvent(event);
		SubscriptionManager.InitialSyncState state = event.getState();
		switch (state) {
            case Started:
                onInitialSyncStarted();
                break;
            case Finished:
                onInitialSyncFinished();
                break;
            case Failed:
                onInitialSyncFailed();
                break;
            case Progress:
                onInitialSyncProgress(event.getProgress());
                break;
            // NotInitialized has no hook, and none of the events SubscriptionManager posts carries
            // it.
            default:
                break;
		}
	}

    public abstract void onInitialSyncStarted();
    public abstract void onInitialSyncFinished();
    public abstract void onInitialSyncFailed();
    public abstract void onInitialSyncProgress(int progress);

}
