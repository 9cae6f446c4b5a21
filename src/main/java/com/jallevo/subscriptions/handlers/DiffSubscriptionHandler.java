/*
 * Connects the diff channel to DiffDbUpdater: each batch delivered to handleResponse is passed
 * unchanged, with its channel state, to updateDiffsDb. The constructor adds the updater to the
 * injected composite disposable, so disposing that composite also stops an update in progress.
 */
package com.jallevo.subscriptions.handlers;

import androidx.annotation.NonNull;

import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Inject;

class DiffSubscriptionHandler extends SubscriptionChannelHandler<PCDiffEntry> {

    private DiffDbUpdater diffDbUpdater;

    @Inject
    DiffSubscriptionHandler(DiffDbUpdater diffDbUpdater, CompositeDisposable disposable) {
        super(DiffChannel.class, Integer.MAX_VALUE);
        this.diffDbUpdater = diffDbUpdater;
        disposable.add(diffDbUpdater);
    }

    @Override
    public void handleResponse(@NonNull EventBatch<? extends PCDiffEntry> events, ChannelEventDataStore channelState) throws Exception {
        diffDbUpdater.updateDiffsDb(events, channelState);
    }
}
