/*
 * Contract for a view that renders the SubscriptionChannelState handed to it.
 */
package com.jallevo.initialsync;

import com.jallevo.subscriptions.SubscriptionChannelState;

public interface InitialSyncView {
   void displaySyncState(SubscriptionChannelState state);
}
