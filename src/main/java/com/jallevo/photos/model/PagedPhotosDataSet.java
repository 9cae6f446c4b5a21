/*
 * Exposes a PagedList of photos as a grouped photo data set. Item lookups and counts go to the
 * PagedList; group boundaries, group dates and per-group counts go to the indexer; invalidate goes
 * to the DataSource. All collaborators are fixed at construction, so after invalidation this
 * object still serves the old list, and refreshed data needs a new instance.
 */
package com.jallevo.photos.model;

import android.arch.paging.DataSource;
import androidx.paging.PagedList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;
import java.util.Iterator;

public class PagedPhotosDataSet implements PhotosDataSet {

    private final PagedList<PhotoFile> items;
    private final PhotosDataSetRule dataSetRule;
    private final DataSource dataSource;
    private final PhotosGroupIndexer indexer;

    /**
     * Package-private, so instances are created only from within this package.
     */
    PagedPhotosDataSet(PhotosDataSetRule dataSetRule, DataSource dataSource, PagedList<PhotoFile> items, PhotosGroupIndexer indexer) {
        this.dataSetRule = dataSetRule;
        this.dataSource = dataSource;
        this.items = items;
        this.indexer = indexer;
    }

    @NonNull
    @Override
    public PhotosDataSetRule getRule() {
        return dataSetRule;
    }

    @Override
    public int getGroupStartPosition(int groupPosition) {
        return indexer.getGroupStartPosition(groupPosition);
    }

    @Override
    public int getGroupEndPosition(int groupPosition) {
        return indexer.getGroupEndPosition(groupPosition);
    }

    @NonNull
    @Override
    public Date getGroupStartDate(int groupPosition) {
        return indexer.getGroupStartDate(groupPosition);
    }


    @NonNull
    @Override
    public Date getGroupEndDate(int groupPosition) {
        return indexer.getGroupEndDate(groupPosition);
    }

    @Override
    public int getItemCount(int groupPosition) {
        return indexer.getGroupItemCount(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return indexer.getGroupCount();
    }

    /**
     * Uses the size of the PagedList, which includes unloaded placeholder slots when placeholders
     * are enabled.
     */
    @Override
    public int getTotalItemCount() {
        return items.size();
    }

    /**
     * Can be null when the PagedList holds a placeholder for a position that is not loaded yet.
     */
    @Nullable
    @Override
    public PhotoFile get(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public PhotoFile export(int position) {
        // Wraps the entry in a new DefaultPhotoFile, so the caller holds its own object rather
        // than the entry held by the list.
        return new DefaultPhotoFile(items.get(position));
    }

    @Override
    public boolean isEmpty() {
        return getTotalItemCount() == 0;
    }

    @NonNull
    @Override
    public PhotosGroupIndexer getIndexer() {
        return indexer;
    }

    @Override
    public void invalidate() {
        dataSource.invalidate();
    }

    @NonNull
    @Override
    public PagedList<PhotoFile> getPagedData() {
        return items;
    }

    @NonNull
    @Override
    public Iterator<PhotoFile> iterator() {
        return items.iterator();
    }
}
