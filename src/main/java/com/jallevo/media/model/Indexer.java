package com.jallevo.media.model;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An index tha can access the contents of the media dataset.
 */
public interface Indexer<T> extends Iterable<T>, KMappedMarker {

    /**
     * Get the media file id at position.
     *
     * @param location the position of the element.
     * @return the unique identifier of the {@link MediaFile} at the specific position.
     * @throws IndexOutOfBoundsException if the position is not in [0, {@link #size()})
     */
    T get(int location);

    /**
     * Get the position of the media file with the provided file id.
     *
     * @param fileId the unique identifier of the {@link MediaFile}.
     * @return the position of the file with the provided id or {@code -1} if not found.
     */
    int getPosition(T fileId);

    /**
     * Checks if a {@link MediaFile} with the provided file id is indexed.
     *
     * @param fileId the unique identifier of the {@link MediaFile}.
     * @return {@code true} if the file is indexed {@code false} otherwise.
     */
    boolean contains(T fileId);

    /**
     * Gets an indexer iterator.
     *
     * @return an iterator over the indexed file fileIds.
     */
    @Override
    Iterator<T> iterator();

    /**
     * The number of items in the {@code MediaFilesIndexer}
     *
     * @return the total number of {@link MediaFile} items.
     */
    int size();
}
