/*
 * Receives each subscribe outcome: a diff reply, a notification reply, a timeout or a failure.
 */
package com.jallevo.abstraction.networking.subscribe;

public interface SubscriptionListener {
	void onNotifications(SubscribeResponse response);
	void onDiff(SubscribeResponse response);
	void onTimeOut();
	void onFailure(Exception e);
}
