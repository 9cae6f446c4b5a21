/*
 * Read contract for a grouped, paged photo list: per-group counts, date ranges and positions, item
 * access by index, and the rule and indexer that produced it.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

public interface PhotosDataSet extends Iterable<PhotoFile>, PagedDataSet<PhotoFile> {

    int getGroupCount();

    int getTotalItemCount();

    int getItemCount(int groupIndex);

    @NonNull
    Date getGroupStartDate(int groupIndex);

    @NonNull
    Date getGroupEndDate(int groupIndex);

    int getGroupStartPosition(int groupIndex);

    int getGroupEndPosition(int groupIndex);

    /**
     * get may return null for an index, while export is declared never to.
     */
    @Nullable
    PhotoFile get(int index);

    @NonNull
    PhotoFile export(int index);

    boolean isEmpty();

    @NonNull
    PhotosDataSetRule getRule();

    @NonNull
    PhotosGroupIndexer getIndexer();
}
