/*
 * Receives a subscription channel state for the view to display.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.subscriptions.SubscriptionChannelState;

public interface InitialSyncView {

    void displaySyncState(SubscriptionChannelState state);
}
