package com.jallevo.media.model;

import com.jallevo.file.OfflineAccessState;
import com.jallevo.utils.optimizedmap.longs.LongIntMap;
import com.jallevo.utils.optimizedmap.longs.LongIterator;
import com.jallevo.utils.optimizedmap.longs.LongSet;
import com.jallevo.utils.state.DefaultRxStateHolder;
import com.jallevo.utils.state.MutableRxStateHolder;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

/**
 * Maps media file ids to list positions and back for a loaded dataset. The position array answers
 * position to id, fileIdMap answers id to position, and a separate map holds offline states by id.
 * For example, with positions {42, 7} and fileIdMap {42→0, 7→1}, get(1) gives 7, getPosition(7)
 * gives 1 and getPosition(99) gives -1. A loading flag guards the lookups: while it is set, most
 * queries throw IllegalStateException. Callers flip the flag with setLoadingState, and the change
 * is published through loadingState().
 */
public final class DefaultMediaFilesIndexer implements MediaFilesIndexer{
    private final LongIntMap fileIdMap;
    private final long[] fileIds;
    private final LongIntMap offlineStatusesMap;
    private final MutableRxStateHolder<Boolean> loadingState;
    private final int totalElementCount;

    public DefaultMediaFilesIndexer(LongIntMap fileIdMap,
                                    long[] positionMap,
                                    LongIntMap offlineStatuses) {
        Intrinsics.checkNotNullParameter(fileIdMap, "fileIdMap");
        Intrinsics.checkNotNullParameter(positionMap, "positionMap");
        Intrinsics.checkNotNullParameter(offlineStatuses, "offlineStatuses");
        // With -1 as the default, an absent file id reads back from get as position -1, the
        // not-found value the Indexer contract promises.
        fileIdMap.defaultReturnValue(-1);
        this.fileIdMap = fileIdMap;
        this.totalElementCount = positionMap.length;
        this.fileIds = positionMap;

        // Files with no entry in the status map read as NOT_AVAILABLE.
        offlineStatuses.defaultReturnValue(OfflineAccessState.NOT_AVAILABLE.toInt());
        this.offlineStatusesMap = offlineStatuses;

        // The mask 30 keeps the holder's defaults for all settings but the initial state.
        this.loadingState = new DefaultRxStateHolder<>(Boolean.FALSE, null, null, false, false, 30, null);
        if (totalElementCount != positionMap.length) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private void checkIndexLoaded() {
        // isLoaded is the inverse of the loading flag, so while setLoadingState(true) is in force
        // every guarded query throws.
        if(!isLoaded()) {
            throw new IllegalStateException("Index not loaded fully.");
        }
    }

    @Override
    public boolean isOfflineAccessible(long fileId) {
        return getOfflineAccessStatus(fileId) != OfflineAccessState.NOT_AVAILABLE;
    }

    @Override
    public OfflineAccessState getOfflineAccessStatus(long fileId) {
        // Position -1 means the id is unknown; because it goes through getPosition, this call also
        // throws IllegalStateException while loading.
        if(getPosition(fileId) == -1) {
            throw new IllegalArgumentException("Cannot find position of fileId=" + fileId + ".");
        }
        return OfflineAccessState.Companion.fromInt(offlineStatusesMap.get(fileId));
    }

    @Override
    public boolean contains(long fileId) {
        checkIndexLoaded();
        return fileIdMap.containsKey(fileId);
    }

    @Override
    public boolean contains(Long fileId) {
        // Unboxing a null Long throws NullPointerException before any lookup.
        return contains(fileId.longValue());
    }

    @Override
    public Long get(int location) {
        checkIndexLoaded();
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException, a kind of
        // IndexOutOfBoundsException; with positions {42, 7}, get(1) returns 7.
        return fileIds[location];
    }

    @Override
    public int getPosition(long fileId) {
        checkIndexLoaded();
        return fileIdMap.get(fileId);
    }

    @Override
    public int getPosition(Long fileId) {
        return getPosition(fileId.longValue());
    }

    @Override
    public int size() {
        // Fixed at construction from the array length, and readable even while loading.
        return totalElementCount;
    }

    @Override
    public Observable<Boolean> loadingState() {
        return loadingState.state();
    }

    @Override
    public Iterator<Long> iterator() {
        checkIndexLoaded();
        // Walks the keys of fileIdMap rather than the position array, so the order is the map's
        // own and need not follow positions.
        LongIterator iterator = fileIdMap.keySet().iterator();
        return iterator;
    }

    @Override
    public boolean isLoaded() {
        // The flag starts as FALSE, so a new indexer reports loaded until setLoadingState(true) is
        // called.
        return !loadingState.getState();
    }

    @Override
    public boolean isOfflineAccessible(int location) {
        return getOfflineAccessStatus(location) != OfflineAccessState.NOT_AVAILABLE;
    }

    @Override
    public OfflineAccessState  getOfflineAccessStatus(int location) {
        // The id comes from the position array, so no membership check is needed; a missing status
        // still falls back to NOT_AVAILABLE.
        long fileId = get(location);
        return OfflineAccessState.Companion.fromInt(offlineStatusesMap.get(fileId));
    }

    public final void setLoadingState(boolean isLoading) {
        // Updates the holder, which also feeds the observable returned by loadingState().
        loadingState.setState(isLoading);
    }
}
