package com.jallevo.media.model;

import com.jallevo.dataset.DataSetLoader;

import rx.Observable;

/**
 * Responsible for loading the dataset based on the provided rule.
 */
public interface MediaDataSetLoader extends DataSetLoader<MediaDataSet, MediaDataSetRule> {
    /**
     * Load a new dataset.
     *
     * @param dataSetRule rule that defines which files will be included in the dataset.
     * @return return an rx value observable that will emit a new {@link MediaDataSet}.
     */
    Observable<MediaDataSet> loadDataSet(MediaDataSetRule dataSetRule);
}
