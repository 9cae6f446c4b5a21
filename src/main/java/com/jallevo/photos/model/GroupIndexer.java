package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Positional data indexer which uses groups of data to improve search performance.
 *
 * @param <T> type of data points.
 */
public interface GroupIndexer<T> extends Indexer<T> {
    /**
     * Groups are indexed from 0 to getGroupCount() - 1 in the methods below.
     */
    int getGroupCount();

    int getGroupStartPosition(int groupPosition);

    int getGroupEndPosition(int groupPosition);

    int getGroupItemCount(int groupPosition);

    @NonNull
    Iterator<T> groupIterator(int groupPosition);
}
