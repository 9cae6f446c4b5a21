/*
 * Updates the diff channel's stored position by asking the API for its latest diff entries and
 * saving the latest event id in the data store.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.api.ApiException;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionChannel;
import com.jallevo.subscriptions.SubscriptionChannelUpdater;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

class DiffChannelUpdater extends SubscriptionChannelUpdater<DiffEntry> {

    Provider<SubscriptionApi> subscriptionApiProvider;

    @Inject
    DiffChannelUpdater(Provider<SubscriptionApi> subscriptionApiProvider) {
        super(DiffChannel.class);
        this.subscriptionApiProvider = subscriptionApiProvider;
    }

    @Override
    public void updateState(@NonNull SubscriptionChannel<DiffEntry> channel, @NonNull ChannelEventDataStore dataStore) throws IOException {
        // Runs synchronously on the calling thread, with a SubscriptionApi obtained fresh from the
        // provider.
        DiffEventBatchResponse response = subscriptionApiProvider.get().getLatestDiffEntries(0).execute();
        if(!response.isSuccessful()){
            // An unsuccessful response becomes an IOException wrapping an ApiException, and the
            // data store is left unchanged.
            throw new IOException(ApiException.fromResponse(response));
        }

        long diffId = response.latestEventId();
        dataStore.latestEventId(diffId);
    }
}
