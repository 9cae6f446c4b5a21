package com.jallevo.media.model;

import com.jallevo.file.OfflineAccessState;

import java.util.Iterator;

import rx.Observable;

/**
 * An index tha can access the contents of the media dataset.
 */
public interface MediaFilesIndexer extends Indexer<Long> {

    /**
     * Checks if the file with the provided file id is accessible offline.
     * Throws an {@link IllegalArgumentException} if the provided file id is not in the {@code MediaFilesIndexer}
     * @see #getPosition(long)
     * @see #get(int)
     * @param fileId the unique identifier of the file
     * @return {@code true} if the file is available offline {@code false} otherwise.
     *
     * @throws IllegalArgumentException if the provided file id is not in the {@code MediaFilesIndexer}
     */
    boolean  isOfflineAccessible(long fileId);

    /**
     * @see #getPosition(long)
     * @see #get(int)
     * @param fileId the unique identifier of the file
     */
    OfflineAccessState getOfflineAccessStatus(long fileId);

    /**
     * Return true if the indexer is done loading items to the index.
     *
     * @return true if loading has ended false otherwise.
     */
    boolean isLoaded();

    /**
     * Gets the observable loading state event.
     *
     * @return an rx Observable.
     */
    Observable<Boolean> loadingState();

    /**
     * Returns the file id at the position, boxed.
     */
    @Override
    Long get(int position);

    /**
     * Primitive overloads that avoid boxing. The Long variants in DefaultMediaFilesIndexer
     * delegate to them.
     */
    boolean contains(long modelObject);

    /**
     * Returns -1 for an id that is not indexed. DefaultMediaFilesIndexer throws
     * IllegalStateException while not loaded.
     */
    int getPosition(long modelObject);

    /**
     * Checks if the {@link MediaFile} at position is accessible offline.
     *
     * @param location the position of the {@link MediaFile}.
     * @return {@code true} if the {@link MediaFile} at position is available offline, {@code false} otherwise.
     * @throws IndexOutOfBoundsException if location is not in [0, {@link #size()}).
     */
    boolean  isOfflineAccessible(int location);

    /**
     * Gets the offline access status of the {@link MediaFile} at the provided position
     *
     * @param location the position of the {@link MediaFile}.
     * @return the {@link OfflineAccessState} of the {@code MediaFile} at the location.
     * @throws IndexOutOfBoundsException if location is not in [0, {@link #size()}).
     */
    OfflineAccessState getOfflineAccessStatus(int location);

    @Override
    Iterator<Long> iterator();

    @Override
    int size();
}
