/*
 * Refreshes a diff channel's stored position from the server. It fetches the latest diff batch and
 * writes that batch's latest event id into the channel's event data store. A failed response is
 * surfaced as an IOException.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;

import dagger.Lazy;

class DiffChannelUpdater extends SubscriptionChannelUpdater<DiffEntry> {

    /**
     * Lazy, so the API is only created when updateState first runs.
     */
    private final Lazy<DiffSubscriptionsApi> subscriptionApiProvider;

    public DiffChannelUpdater(Lazy<DiffSubscriptionsApi> subscriptionApiProvider) {
        super(DiffChannel.class);
        this.subscriptionApiProvider = subscriptionApiProvider;
    }

    @Override
    public void updateState(SubscriptionChannel<DiffEntry> channel,
                            ChannelEventDataStore store) throws IOException {
        // Runs synchronously through execute, passing 0 as the "last" parameter. The channel
        // argument is not consulted.
        DiffEventBatchResponse response = subscriptionApiProvider.get().getLatestDiffEntries(0).execute();
        if(response.isSuccessful()) {
            // Only the latest event id is stored. The batch's entries are not applied here.
            store.latestEventId(response.latestEventId());
        } else {
            throw new IOException(NetworkingUtils.apiException(response));
        }
    }
}
