package com.jallevo.media.model;

import com.jallevo.dataset.PagedGroupedDataSet;

import java.util.Date;

/**
 *  The media data set.
 *
 *  A {@link MediaDataSet} provides an indexed view of the data to provide access to the media files. The
 *  view can be used to query the MediaDataSet for a specific {@link MediaFile}.
 */
public interface MediaDataSet extends PagedGroupedDataSet<MediaFile, MediaDataSetRule>, Indexed<Long>{

    /**
     * Gets the {@link MediaFilesIndexer} for this {@code MediaDataSet}.
     *
     * @return an indexer for this dataset .
     */
    MediaFilesIndexer index();

    /**
     * These methods take and return group positions, not file positions.
     */
    Date getGroupStartDate(int position);

    Date getGroupEndDate(int position);

    int getGroupIndex(Date startDate, Date endDate);
}
