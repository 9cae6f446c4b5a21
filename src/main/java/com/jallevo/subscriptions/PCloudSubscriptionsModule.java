package com.jallevo.subscriptions;

import com.jallevo.sync.JobFactory;
import com.jallevo.sync.SyncJob;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import rx.Completable;

/**
 * Adds the subscriptions to the sync jobs: a sync brings every subscription channel of the
 * session up to date.
 */
public abstract class PCloudSubscriptionsModule {

    /**
     * The manager is resolved only when a job runs. The job completes once every channel's update
     * has completed, and fails if one of them fails.
     */
    @SyncJob
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JobFactory provideSyncJobFactory(final Provider<SubscriptionManager> subscriptionManager) {
        return parameters -> Completable.defer(() -> {
            SubscriptionManager manager = subscriptionManager.get();
            List<Completable> updates = new ArrayList<>();
            for (SubscriptionChannel<?> channel : manager.subscriptionChannels()) {
                updates.add(manager.update((Class) channel.getClass()).toCompletable());
            }
            return Completable.merge(updates);
        });
    }
}
