package com.jallevo.media.model.typed;

import com.jallevo.media.model.MediaFile;

/**
 * The typed form of the media data set: the files of one kind (T) loaded for a typed rule (R).
 * It is a {@link com.jallevo.media.model.MediaDataSet} whose rule and entries have those types.
 */
public interface MediaDataSet<T extends MediaFile, R extends MediaDataSetRule> extends com.jallevo.media.model.MediaDataSet {

    @Override
    R getRule();

    @Override
    T get(int index);
}
