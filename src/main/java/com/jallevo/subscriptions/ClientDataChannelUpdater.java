/*
 * Updates a client-data channel's event record once it has read at least one event: it ends the
 * first run and raises the latest id to the current id.
 */
package com.jallevo.subscriptions;

import com.jallevo.subscriptions.model.ClientData;

class ClientDataChannelUpdater extends SubscriptionChannelUpdater<ClientData> {

    public ClientDataChannelUpdater() {
        super(ClientDataChannel.class);
    }

    @Override
    public void updateState(SubscriptionChannel<ClientData> channel, ChannelEventDataStore store) {
        ChannelEventData eventData = store.eventData();
        // Ids of 0 or below mean nothing has been read yet, so the record is left alone. For
        // example, with current 7, latest 5 and firstRun true, firstRun becomes false and latest
        // becomes 7.
        if (eventData.currentEventId > 0) {
            if (eventData.firstRun) {
                store.firstRun(false);
            }
            if (eventData.latestEventId < eventData.currentEventId) {
                store.latestEventId(store.currentEventId());
            }
        }
    }
}
