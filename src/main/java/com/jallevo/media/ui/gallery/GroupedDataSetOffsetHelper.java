/*
 * Keeps a list update target in step with a paged, grouped data set. It translates between adapter
 * positions, which include one header row per group, and data set positions by delegating to a
 * GroupOffsetHelper chosen for the current data set. submit either clears the list, inserts
 * everything, or starts a diff that is computed on a background executor and applied through the
 * main-thread executor; diffOperationCounter and a per-diff cancel flag make stale results return
 * without effect. While a diff is pending, the old list's page callback is detached. Applying the
 * diff removes old headers, dispatches item changes with groups ignored, then inserts new headers
 * and reattaches. Registered listeners hear every data set swap.
 */
package com.jallevo.media.ui.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.os.OperationCanceledException;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.paging.PagedListDiffHelper;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.media.model.GroupedDataSet;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.ThreadUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class GroupedDataSetOffsetHelper<T> extends ForwardingGroupOffsetHelper {

    /**
     * Shared by every instance built with the public constructors and created lazily under the
     * class lock, with a second null check so concurrent first calls build one pool.
     */
    private static Executor defaultDiffExecutor;

    @NonNull
    private static Executor getDefaultBackgroundExecutor() {
        if (defaultDiffExecutor == null) {
            synchronized (GroupedDataSetOffsetHelper.class) {
                if (defaultDiffExecutor == null) {
                    // Two fixed threads with an unbounded queue, so extra diffs wait in line
                    // instead of being rejected.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                            2,
                            2,
                            60,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            ThreadUtils.createGroupedThreadFactory("GroupedDataSet-Diff"));
                    // Lets the core threads exit after 60 idle seconds, so the pool holds no
                    // threads while no diffs run.
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    defaultDiffExecutor = threadPoolExecutor;
                }
            }
        }
        return defaultDiffExecutor;
    }


    private final DiffUtil.ItemCallback<T> diffCallback;
    private final ListUpdateCallback outerListUpdateCallback;
    private final MutableLiveData<Boolean> diffUtilLoading;
    private final Executor diffBackgroundExecutor;
    private final Executor mainThreadExecutor;
    /**
     * Generation number for diffs, bumped by setCurrentDataSet, dispatchDiff and submit's abandon
     * path. A diff task compares its captured id before computing and again before applying, and
     * does nothing once they differ.
     */
    private final AtomicLong diffOperationCounter;
    private final Set<OnDataSetChangedListener<T>> dataSetChangeListeners;

    /**
     * Null while no data set is attached; otherwise either the outer callback itself or a wrapper
     * that shifts positions past headers when the current set has groups.
     */
    private ListUpdateCallback currentListUpdateCallback;
    /**
     * Flag handed to the latest diff computation; it starts true and cancelDiffUtil sets it false.
     */
    private AtomicBoolean lastDiffUtilCancelSignal;
    private GroupedDataSet<T, ?> currentDataSet;
    /**
     * Snapshot of currentDataSet's list taken when dispatchDiff detached its page callback, so an
     * abandoned diff can replay the page events missed meanwhile.
     */
    @Nullable
    private List<T> detachedSnapshot;

    /**
     * Forwards page load events of the current paged list into currentListUpdateCallback, so
     * loaded chunks reach the adapter at header-adjusted positions; change events carry a null
     * payload.
     */
    private final PagedList.Callback pageChunkCallback = new PagedList.Callback() {
        @Override
        public void onInserted(int position, int count) {
            currentListUpdateCallback.onInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            currentListUpdateCallback.onRemoved(position, count);
        }

        @Override
        public void onChanged(int position, int count) {
            currentListUpdateCallback.onChanged(position, count, null);
        }
    };


    /**
     * Starts with the no-data-set helper so counts read 0, and seeds the loading flag with false
     * because cancelDiffUtil reads it as non-null; setValue means construction has to happen on
     * the main thread.
     */
    @VisibleForTesting
    GroupedDataSetOffsetHelper(ListUpdateCallback outerListUpdateCallback, DiffUtil.ItemCallback<T> diffCallback,
                               Executor mainThreadExecutor, Executor diffBackgroundExecutor) {
        this.dataSetChangeListeners = Collections.newSetFromMap(new HashMap<>());
        this.diffOperationCounter = new AtomicLong();
        this.diffUtilLoading = new MutableLiveData<>();
        this.diffCallback = diffCallback;
        this.outerListUpdateCallback = outerListUpdateCallback;
        this.mainThreadExecutor = mainThreadExecutor;
        this.diffBackgroundExecutor = diffBackgroundExecutor;
        delegate(NoDataSetGroupHelper.INSTANCE);
        diffUtilLoading.setValue(false);
    }

    public GroupedDataSetOffsetHelper(ListUpdateCallback outerListUpdateCallback, DiffUtil.ItemCallback<T> diffCallback) {
        // Uses the main-thread executor and the shared two-thread diff pool.
        this(outerListUpdateCallback, diffCallback, ThreadUtils.getMainThreadExecutor(), getDefaultBackgroundExecutor());
    }

    /**
     * Wraps the adapter so every insert, remove and change reaches it directly.
     */
    public GroupedDataSetOffsetHelper(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), diffCallback);
    }

    /**
     * Must run on the main thread, since it may set the loading LiveData. Null to a set inserts
     * it; a set to null removes everything; two sets with equal rules and positive total item
     * counts are diffed; otherwise, for example rule A replaced by rule B, all old rows are
     * removed and all new rows inserted.
     */
    public void submit(@Nullable GroupedDataSet<T, ?> newDataSet) {
        if (currentDataSet == newDataSet) {
            // Resubmitting the current set while its diff runs abandons that diff: the counter
            // bump makes the queued result skip, and reattaching with detachedSnapshot replays
            // page events missed while detached.
            if (currentDataSet != null && Boolean.TRUE.equals(diffUtilLoading.getValue())) {
                cancelDiffUtil();
                diffOperationCounter.incrementAndGet();
                currentDataSet.getPagedData().addWeakCallback(detachedSnapshot, pageChunkCallback);
            }
            return;
        }

        // Cancelling first keeps a diff started by an earlier submit from also being applied.
        cancelDiffUtil();
        if (currentDataSet != null) {
            if (newDataSet != null) {
                // TODO: Check if PagedList count == 0 for changed datasets. Like delete.
                if (!currentDataSet.getRule().equals(newDataSet.getRule())
                        || currentDataSet.getTotalItemCount() <= 0
                        || newDataSet.getTotalItemCount() <= 0) {
                    updateToNoDataSet();
                    updateToInitialDataSet(newDataSet);
                } else {
                    dispatchDiff(newDataSet);
                }
            } else {
                updateToNoDataSet();
            }
        } else if (newDataSet != null) {
            updateToInitialDataSet(newDataSet);
        }
    }

    @Nullable
    public GroupedDataSet<T, ?> currentDataSet() {
        return currentDataSet;
    }

    @NonNull
    public LiveData<Boolean> loadingState() {
        return diffUtilLoading;
    }

    /**
     * Listeners live in a HashMap-backed set, so adding the same listener twice registers it once
     * and notification order is unspecified.
     */
    public void addOnDataSetChangedListener(@NonNull OnDataSetChangedListener<T> listener) {
        dataSetChangeListeners.add(listener);
    }

    public void removeOnDataSetChangedListener(@NonNull OnDataSetChangedListener<T> listener) {
        dataSetChangeListeners.remove(listener);
    }

    private void notifyDataSetChanged(GroupedDataSet<T, ?> dataSet) {
        for (OnDataSetChangedListener<T> callback : dataSetChangeListeners) {
            if (callback != null) callback.onDataSetChanged(dataSet);
        }
    }

    /**
     * Flips the latest diff's flag and clears the loading state; it does not bump the counter, so
     * callers that need queued results dropped do that themselves.
     */
    private void cancelDiffUtil() {
        if (lastDiffUtilCancelSignal != null) {
            lastDiffUtilCancelSignal.set(false);
        }
        // setValue runs only when the flag is true, avoiding a redundant emit to observers.
        if (Preconditions.checkNotNull(diffUtilLoading.getValue())) {
            diffUtilLoading.setValue(false);
        }
    }

    /**
     * setCurrentDataSet runs first so the count is measured with the new delegate, headers
     * included; the null snapshot means nothing is replayed, and an empty set sends no insert.
     */
    private void updateToInitialDataSet(@NonNull GroupedDataSet<T, ?> newDataSet) {
        setCurrentDataSet(newDataSet);
        currentDataSet.getPagedData().addWeakCallback(null, pageChunkCallback);
        int newCount = getAdapterItemCount();
        if (newCount > 0) {
            outerListUpdateCallback.onInserted(0, newCount);
        }
    }

    /**
     * Requires a current data set. The count is taken while the old delegate is still installed,
     * so the single remove covers every old row, headers included, before setCurrentDataSet(null)
     * zeroes the counts.
     */
    private void updateToNoDataSet() {
        currentDataSet.getPagedData().removeWeakCallback(pageChunkCallback);
        int itemCount = getAdapterItemCount();
        if (itemCount > 0) {
            outerListUpdateCallback.onRemoved(0, itemCount);
        }
        // This will recalculate the offsets.
        setCurrentDataSet(null);
    }

    /**
     * Runs on the main thread when the old and new rules are equal. Detaching the page callback
     * stops loads on the old list from moving adapter rows while the diff runs, and both lists are
     * snapshotted so the background thread compares fixed copies.
     */
    private void dispatchDiff(@NonNull GroupedDataSet<T, ?> newDataSet) {
        currentDataSet.getPagedData().removeWeakCallback(pageChunkCallback);
        GroupedDataSet<T, ?> oldDataSet = currentDataSet;
        GroupOffsetHelper oldDataSource = delegate();
        final PagedList<T> oldSnapshot = (PagedList<T>) newDataSet.getPagedData().snapshot();
        final PagedList<T> previousSnapshot = (PagedList<T>) oldDataSet.getPagedData().snapshot();
        // Kept so submit can reattach the old list with a replay if this diff is abandoned.
        detachedSnapshot = previousSnapshot;

        // Any later submit or data set swap bumps the counter again, which invalidates this task.
        final long operationId = diffOperationCounter.incrementAndGet();
        final AtomicBoolean cancelSignal = new AtomicBoolean(true);
        diffUtilLoading.setValue(true);

        lastDiffUtilCancelSignal = cancelSignal;

        final GroupedDataSetOffsetHelper<T> self = this;
        // Returns early if superseded before the pool reached it, skipping the diff cost.
        diffBackgroundExecutor.execute(() -> {
            try {
                if (operationId != self.diffOperationCounter.get()) {
                    return;
                }
                // A cancellation surfacing as OperationCanceledException is caught below and ends
                // the task silently.
                final DiffUtil.DiffResult result = PagedListDiffHelper.computeDiff(previousSnapshot,
                        oldSnapshot, diffCallback, cancelSignal, false);
                // The counter is checked again on the main thread because submit may have run
                // while the diff was computing.
                mainThreadExecutor.execute(() -> {
                    if (operationId != diffOperationCounter.get()) {
                        return;
                    }
                    GroupOffsetHelper newDataSource = new DefaultGroupOffsetHelper(newDataSet);
                    cancelDiffUtil();
                    updateDataSetWithDiff(oldDataSet, oldDataSource, newDataSet, newDataSource, oldSnapshot, result);
                });
            } catch (OperationCanceledException e) {

            }
        });
    }


    /**
     * Applies a finished diff in three phases so each position sent to the outer callback is valid
     * at that moment: drop old headers, dispatch item changes with a group-free mapping, then
     * insert new headers.
     */
    private void updateDataSetWithDiff(GroupedDataSet<T, ?> oldDataSet, GroupOffsetHelper oldDataSource,
                                       GroupedDataSet<T, ?> newDataSet, GroupOffsetHelper newDataSource,
                                       List<T> snapshot, DiffUtil.DiffResult diffResult) {
        if (oldDataSource.hasGroups()) {
            // Remove headers from the end so that earlier header positions stay valid.
            for (int i = oldDataSource.getGroupCount() - 1; i >= 0; i--) {
                // Example: with headers at 0 and 4, removing 4 and then 0 works, while removing 0
                // first would shift the other header to 3.
                outerListUpdateCallback.onRemoved(oldDataSource.getGroupStartPosition(i), 1);
            }
        }
        // Assigned directly, without notifying listeners or bumping the counter; setCurrentDataSet
        // below does both.
        currentDataSet = newDataSet;
        // We want to ignore groups in the outerListUpdateCallback until we calculate the
        // differences using the underlying dataset.
        delegate(new GroupIgnoringOffsetHelper(newDataSet));
        // This will update the adapter through the outer ListUpdateCallback.
        PagedListDiffHelper.dispatchDiff(outerListUpdateCallback, oldDataSet.getPagedData(),
                newDataSet.getPagedData(), diffResult);

        setCurrentDataSet(newDataSet);
        if (newDataSource.hasGroups()) {
            // Start positions come from the final layout and are inserted in ascending order, so
            // each earlier header is already present when a later one goes in.
            for (int i = 0, groupCount = newDataSource.getGroupCount(); i < groupCount; i++) {
                outerListUpdateCallback.onInserted(newDataSource.getGroupStartPosition(i), 1);
            }
        }
        // Reattached against the snapshot the diff targeted, so pages loaded into the live list
        // during the diff are replayed.
        currentDataSet.getPagedData().addWeakCallback(snapshot, pageChunkCallback);
    }

    @Nullable
    public T getItem(int position) {
        return getItem(position, true);
    }

    /**
     * With a valid item position, it maps through the delegate and skips loading for a detached
     * PagedList. The result can be null for a placeholder that has not loaded yet.
     */
    @Nullable
    public T getItem(int position, boolean allowLoad) {
        if (currentDataSet == null) {
            throw new IllegalStateException("No data set attached.");
        }

        int datasetPosition = delegate().getDatasetPosition(position);
        if (datasetPosition != RecyclerView.NO_POSITION) {
            PagedList<T> pagedData = currentDataSet.getPagedData();
            if (allowLoad && !pagedData.isDetached()) {
                pagedData.loadAround(datasetPosition);
            }
            return pagedData.get(datasetPosition);
        } else if (isHeader(position)) {
            throw new IllegalArgumentException("Cannot get item at adapter position " +
                    "`" + position + "`, it is a group header.");
        } else {
            throw new IllegalArgumentException("Invalid adapter position `" + position + "`.");
        }
    }

    /**
     * Each swap bumps the counter so an in-flight diff is dropped, replaces the delegate, and uses
     * the header-offsetting callback only when the set has groups; listeners are notified last,
     * with the new set or null.
     */
    private void setCurrentDataSet(GroupedDataSet<T, ?> dataSet) {
        diffOperationCounter.incrementAndGet();
        if (dataSet != null) {
            GroupOffsetHelper offsetDataSource = new DefaultGroupOffsetHelper(dataSet);
            delegate(offsetDataSource);
            currentListUpdateCallback = offsetDataSource.hasGroups()
                    ? new GroupOffsettingListUpdateCallback(outerListUpdateCallback, offsetDataSource)
                    : outerListUpdateCallback;
        } else {
            delegate(NoDataSetGroupHelper.INSTANCE);
            currentListUpdateCallback = null;
        }
        currentDataSet = dataSet;
        notifyDataSetChanged(currentDataSet);
    }

    /**
     * Called synchronously on each swap made through setCurrentDataSet, including the swap to
     * null.
     */
    public interface OnDataSetChangedListener<T> {

        void onDataSetChanged(@Nullable GroupedDataSet<T, ?> dataSet);
    }


    /**
     * Group-free view used only while a diff result is dispatched. Positions map one to one, the
     * count is the total item count, and no groups are reported, so header rows are not counted.
     */
    private static class GroupIgnoringOffsetHelper extends DefaultGroupOffsetHelper {

        private final GroupedDataSet<?, ?> dataSet;

        public GroupIgnoringOffsetHelper(@NonNull GroupedDataSet<?, ?> dataSet) {
            super(dataSet);
            this.dataSet = dataSet;
        }

        @Override
        public int getAdapterItemCount() {
            return  dataSet.getTotalItemCount();
        }

        @Override
        public int getAdapterPosition(int datasetPosition) {
            return datasetPosition;
        }

        @Override
        public int getDatasetPosition(int adapterPosition) {
            return adapterPosition;
        }

        @Override
        public int getDatasetPosition(int groupIndex, int groupItemPosition) {
            return groupItemPosition;
        }

        @Override
        public int getGroupCount() {
            return 0;
        }

        @Override
        public boolean hasGroups() {
            return false;
        }
    }
}
