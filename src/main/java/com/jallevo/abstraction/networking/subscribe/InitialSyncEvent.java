/*
 * Holds one initial sync state change, which SubscriptionManager posts sticky and
 * InitialSyncListener reads. Progress is a percentage and stays 0 unless the two-argument
 * constructor is used.
 */
package com.jallevo.abstraction.networking.subscribe;

public class InitialSyncEvent {

	private SubscriptionManager.InitialSyncState state;
	private int progress;

	public InitialSyncEvent(SubscriptionManager.InitialSyncState state) {
		this.state = state;
	}

	public InitialSyncEvent(SubscriptionManager.InitialSyncState state, int progress) {
		this.state = state;
		this.progress = progress;
	}

	public SubscriptionManager.InitialSyncState getState() {
		return state;
	}

	public int getProgress() {
		return progress;
	}

}
