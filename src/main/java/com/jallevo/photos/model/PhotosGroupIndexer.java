/*
 * Maps photo file ids to list positions and exposes group boundaries, dates and counts taken from
 * GroupInfo. Group lookups work at once, but id and position lookups throw IllegalStateException
 * until setFullyLoadedStatus marks the index loaded. Loading progress is published through a
 * BehaviorSubject, so a late subscriber still receives the latest state.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PhotosGroupIndexer implements GroupIndexer<Long> {

    private final Map<Long, Integer> fileIdMap;
    private final BehaviorSubject<Boolean> isIndexLoading = BehaviorSubject.create();
    private final DatabasePhotosDataSetLoader.GroupInfo groupInfo;
    private final Date datasetEndDate;
    /**
     * Volatile so a load finished on one thread is seen by readers on other threads.
     */
    private volatile boolean isLoadedFully;
    private long[] positions;
    private boolean[] favStatuses;

    PhotosGroupIndexer(@NonNull Map<Long, Integer> fileIdMap,
                       long[] positions,
                       boolean[] favStatuses,
                       @NonNull DatabasePhotosDataSetLoader.GroupInfo groupInfo) {
        // The subject starts at true, which new subscribers receive until setFullyLoadedStatus
        // emits.
        isIndexLoading.onNext(true);
        this.fileIdMap = fileIdMap;
        this.groupInfo = groupInfo;
        this.datasetEndDate = groupInfo.endDate;
        this.positions = positions;
        this.favStatuses = favStatuses;
    }

    @Override
    public @NonNull Long get(int index) {
        if (isLoadedFully) {
            return positions[index];
        }

        throw new IllegalStateException("Index not loaded fully.");
    }

    @Override
    public int getPosition(@NonNull Long item) {
        if (isLoadedFully) {
            // An id missing from the map unboxes null and throws NullPointerException; call
            // contains first when unsure.
            return fileIdMap.get(item);
        }

        throw new IllegalStateException("Index not loaded fully.");
    }

    @Override
    public boolean contains(@NonNull Long item) {
        if (isLoadedFully) {
            return fileIdMap.get(item) != null;
        }

        throw new IllegalStateException("Index not loaded fully.");
    }

    @Override
    public @NonNull Iterator<Long> iterator() {
        if (isLoadedFully) {
            return fileIdMap.keySet().iterator();
        }

        throw new IllegalStateException("Index not loaded fully.");
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        return groupInfo.groupStartPositions[groupIndex];
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        // Inclusive end: a group starting at 10 with 5 items ends at 14.
        return groupInfo.groupStartPositions[groupIndex] + groupInfo.groupItemCount[groupIndex] - 1;
    }

    @Override
    public @NonNull Iterator<Long> groupIterator(int groupIndex) {
        return new Iterator<Long>() {
            // Bounds are read once when the iterator is made; next() goes through get, so
            // iterating before a full load throws.
            final int start = getGroupStartPosition(groupIndex);
            final int end = getGroupEndPosition(groupIndex);
            int position = start;

            @Override
            public boolean hasNext() {
                return position <= end;
            }

            @Override
            public Long next() {
                return get(position++);
            }
        };
    }

    public @NonNull int[] getGroupStartPositions() {
        return groupInfo.groupStartPositions;
    }

    public boolean isGroupStart(int position) {
        // Relies on groupStartPositions being sorted ascending, as binary search requires.
        return Arrays.binarySearch(groupInfo.groupStartPositions, position) >= 0;
    }

    @NonNull
    Date getGroupStartDate(int groupIndex) {
        return groupInfo.groupStartRanges[groupIndex];
    }

    @NonNull
    Date getGroupEndDate(int groupIndex) {
        // Group 0 ends at the data set's end date; any later group ends where the previous one
        // starts, so group 2 ends at groupStartRanges[1].
        return groupIndex == 0? datasetEndDate : groupInfo.groupStartRanges[groupIndex - 1];
    }

    @Override
    public int getGroupItemCount(int groupIndex) {
        return groupInfo.groupItemCount[groupIndex];
    }

    @Override
    public int getGroupCount() {
        return groupInfo.groupItemCount.length;
    }

    @Override
    public int size() {
        return groupInfo.totalElementCount;
    }

    void setFullyLoadedStatus(boolean isPartialLoad) {
        // The loaded flag is set even for a partial load; the emitted value is the opposite of
        // isPartialLoad.
        isLoadedFully = true;
        isIndexLoading.onNext(!isPartialLoad);
    }

    @NonNull
    public Observable<Boolean> loadingState() {
        // A slow consumer receives only the most recent state.
        return isIndexLoading.onBackpressureLatest();
    }

    public boolean isLoaded() {
        return isLoadedFully;
    }

    public boolean isFavorite(Long fileId) {
        // favStatuses is indexed by position, not by id, so this goes through getPosition and
        // shares its exceptions.
        return favStatuses[getPosition(fileId)];
    }
}
