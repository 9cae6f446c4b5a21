/*
 * Specializes MediaDataSetProvider for videos. It passes a video loader, the subscription manager
 * and the offline access manager straight to the parent, which holds all the behavior, and adds
 * none of its own.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;
import com.jallevo.media.model.typed.MediaDataSetProvider;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionManager;

public final class VideosDataSetProvider extends MediaDataSetProvider<VideoFile, VideoDataSetRule> {

    public VideosDataSetProvider(MediaDataSetLoader<VideoFile, VideoDataSetRule> dataSetLoader,
                               SubscriptionManager subscriptionManager,
                               OfflineAccessManager offlineAccessManager) {
        super(dataSetLoader, subscriptionManager, offlineAccessManager);
    }
}
