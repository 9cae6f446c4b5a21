/*
 * Specializes MediaDataSetProvider for photos. It passes a photo loader, the subscription manager
 * and the offline access manager straight to the parent, which holds all the behavior, and adds
 * none of its own.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;
import com.jallevo.media.model.typed.MediaDataSetProvider;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionManager;

public final class PhotosDataSetProvider extends MediaDataSetProvider<PhotoFile, PhotosDataSetRule> {

    public PhotosDataSetProvider(MediaDataSetLoader<PhotoFile, PhotosDataSetRule> dataSetLoader,
                               SubscriptionManager subscriptionManager,
                               OfflineAccessManager offlineAccessManager) {
        super(dataSetLoader, subscriptionManager, offlineAccessManager);
    }
}
