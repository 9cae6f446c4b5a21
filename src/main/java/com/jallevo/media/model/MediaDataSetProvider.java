package com.jallevo.media.model;

import com.jallevo.dataset.DataSetProvider;

import rx.Observable;

/**
 * Provides a media dataset
 */
public interface MediaDataSetProvider extends DataSetProvider<MediaDataSet, MediaDataSetRule> {

    /**
     * Gets an observable that emits {@link MediaDataSet} instances for the provided rule.
     *
     * @param rule the rule that defines what should be loaded.
     * @return an observable that emits {@link MediaDataSet} instances.
     * @see DefaultMediaDataSetProvider for a default implementation.
     */
   Observable<MediaDataSet> getDataSet(MediaDataSetRule rule);
}
