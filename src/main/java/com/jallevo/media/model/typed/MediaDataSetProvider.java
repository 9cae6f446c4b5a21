package com.jallevo.media.model.typed;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.media.model.DefaultMediaDataSetProvider;
import com.jallevo.media.model.MediaFile;
import com.jallevo.subscriptions.SubscriptionManager;

import rx.Observable;

/**
 * The typed form of the media data set provider: data sets of one kind of file for a typed rule,
 * loaded by the given typed loader and loaded again (debounced) when files of the rule's category
 * change on the server or in offline access, as {@link DefaultMediaDataSetProvider} does.
 */
public abstract class MediaDataSetProvider<T extends MediaFile, R extends MediaDataSetRule> {

    private final com.jallevo.media.model.MediaDataSetProvider provider;

    protected MediaDataSetProvider(MediaDataSetLoader<T, R> dataSetLoader,
                                   SubscriptionManager subscriptionManager,
                                   OfflineAccessManager offlineAccessManager) {
        this.provider = new DefaultMediaDataSetProvider(dataSetLoader.untyped(), subscriptionManager, offlineAccessManager);
    }

    /**
     * Emits a data set for the rule, and a new one after each change of files that the rule
     * covers.
     */
    public Observable<MediaDataSet<T, R>> getDataSet(R rule) {
        return provider.getDataSet(rule).map(dataSet -> MediaDataSetLoader.typed(dataSet, rule));
    }
}
