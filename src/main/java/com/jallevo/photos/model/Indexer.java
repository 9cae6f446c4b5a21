package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Positional data indexer that can be used for efficient positional searches.
 *
 * @param <T> type of data points.
 */
public interface Indexer<T> extends Iterable<T> {
    /**
     * Valid positions for get run from 0 to size() - 1.
     */
    int size();

    @NonNull
    T get(int position);

    int getPosition(@NonNull T item);

    boolean contains(@NonNull T object);

    @Override
    @NonNull
    Iterator<T> iterator();

}
