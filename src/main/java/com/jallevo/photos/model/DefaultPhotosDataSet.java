/*
 * Photo data set backed by a list. Positions index straight into that list, and the base class's
 * group arrays describe how the list is divided.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DefaultPhotosDataSet extends AbstractPhotosDataSet {

    private List<PhotoFile> items;

    /**
     * Has zero groups, no items and the current time as its end date, so isEmpty() returns true.
     */
    public static DefaultPhotosDataSet empty(PhotosDataSetRule rule) {
        return new DefaultPhotosDataSet(
                rule,
                new int[0], 
                new int[0],
                new Date(),
                new Date[0],
                Collections.emptyList());
    }
    public DefaultPhotosDataSet(PhotosDataSetRule dataSetRule, int[] groupItemCount, int[] groupStartPositions, Date datasetEndDate, Date[] groupStartDates, List<PhotoFile> items) {
        super(dataSetRule, groupItemCount, groupStartPositions, datasetEndDate, groupStartDates);
        this.items = items;
    }

    @Override
    public int getTotalItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PhotoFile get(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public PhotoFile export(int position) {
        // Wraps the item in a new DefaultPhotoFile, unlike get(), which returns the held instance.
        return new DefaultPhotoFile(items.get(position));
    }

    /**
     * Holds nothing beyond the list, so there is nothing to release.
     */
    @Override
    public void close() {
    }

    @Override
    public Iterator<PhotoFile> iterator() {
        return items.iterator();
    }
}
