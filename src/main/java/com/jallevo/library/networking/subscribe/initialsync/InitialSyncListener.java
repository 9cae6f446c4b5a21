package com.jallevo.library.networking.subscribe.initialsync;

import com.jallevo.clients.EventDriver;
import com.jallevo.library.networking.subscribe.SubscriptionManager;

/**
 * A helper listener that can be used in the UI to track initial sync progress/errors
 * This listener will consume the events, if you still want to use them, don't register this listener
 */
public abstract class InitialSyncListener implements EventDriver.EventMainThreadListener<InitialSyncEvent> {

	private EventDriver eventDriver;

	public InitialSyncListener(EventDriver eventDriver) {
		this.eventDriver = eventDriver;
	}

	@Override
	final public void onEventMainThread(InitialSyncEvent event) {
		// The event is consumed before any callback runs, so it stays consumed even if a callback
		// throws.
		eventDriver.consumeEvent(event);

		SubscriptionManager.InitialSyncState state = event.getState();
		// A state with no case here is consumed without calling anything. A null state throws
		// NullPointerException at this switch.
		switch (state) {
			case Started:
				onInitialSyncStarted();
				break;
			case Finished:
				onInitialSyncFinished();
				break;
			case Failed:
				onInitialSyncFailed(event.getException());
				break;
			case Progress:
				onInitialSyncProgress(event.getProgress());
				break;
		}
	}

	/**
	 * Will be called when the initial sync is started
	 */
	public abstract void onInitialSyncStarted();

	/**
	 * Will be called when the initial sync has failed. You can check the exception to see what the failure was
	 * @param e - optional exception
	 */
	public abstract void onInitialSyncFailed(Exception e);

	/**
	 * Will be called when the initial sync is finished
	 */
	public abstract void onInitialSyncFinished();

	/**
	 * Will be called when a progress event is received
	 * @param progress - the progress carried by the event
	 */
	public abstract void onInitialSyncProgress(int progress);
}
