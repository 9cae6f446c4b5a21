/*
 * Adapts AsyncGroupOffsetHelper to data sets whose entries are PagedLists. Diffs are computed and
 * dispatched through PagedListDiffHelper on the entries() lists. While a set is current, page
 * loads reported by its PagedList are forwarded to a ListUpdateCallback. submit detaches that page
 * callback from the outgoing set, and onDataSetChanged picks the forwarding target and attaches
 * the callback to the new set. getItem can also ask the current PagedList to load pages around the
 * returned item.
 */
package com.jallevo.dataset;

import androidx.core.os.CancellationSignal;
import androidx.core.os.OperationCanceledException;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

import androidx.paging.PagedListDiffHelper;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.paging.PagedList;

public class PagedAsyncGroupOffsetHelper<I, T extends PagedGroupedDataSet<I, ?> > extends AsyncGroupOffsetHelper<I,T>{


    /**
     * Target for page events of the current set. onDataSetChanged sets it, a null set clears it to
     * null, and pageChunkCallback reads it through currentCallbackOf.
     */
    private ListUpdateCallback currentListUpdateCallback;
    /**
     * Unwrapped target given at construction. With the adapter constructor it is an
     * AdapterListUpdateCallback over that adapter.
     */
    private final ListUpdateCallback outerListUpdateCallback;
    /**
     * Kept in a field because addWeakCallback holds callbacks weakly, so this strong reference
     * keeps it alive. Reusing one object also lets submit remove exactly what onDataSetChanged
     * added. Change events are passed on with a null payload.
     */
    private final PagedList.Callback pageChunkCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            currentCallbackOf(PagedAsyncGroupOffsetHelper.this).onChanged(position, count, null);
        }

        @Override
        public void onInserted(int position, int count) {
            currentCallbackOf(PagedAsyncGroupOffsetHelper.this).onInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            currentCallbackOf(PagedAsyncGroupOffsetHelper.this).onRemoved(position, count);
        }
    };

    public PagedAsyncGroupOffsetHelper(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<I> diffDelegate) {
        super(adapter, diffDelegate);
        this.outerListUpdateCallback = new AdapterListUpdateCallback(adapter);
    }

    public PagedAsyncGroupOffsetHelper(ListUpdateCallback callback, DiffUtil.ItemCallback<I> diffDelegate) {
        super(callback, diffDelegate);
        this.outerListUpdateCallback = callback;
    }

    public PagedAsyncGroupOffsetHelper(ListUpdateCallback callback, IndexBasedDataSetCallback<T> dataSetCallback, Executor uiThread, Executor backgroundThread) {
        super(callback, dataSetCallback, uiThread, backgroundThread);
        this.outerListUpdateCallback = callback;
    }

    @Override
    public DiffUtil.DiffResult calculateDiffResult(T oldList, T newList, IndexBasedDataSetCallback<T> diffDelegate, CancellationSignal cancellationSignal) throws OperationCanceledException {
        // The cancellation signal can stop this computation with OperationCanceledException before
        // a result is returned.
        return PagedListDiffHelper.computeDiff(oldList, newList, diffDelegate, cancellationSignal, false);
    }

    @Override
    public void dispatchDiffResults(T oldList, T newList, DiffUtil.DiffResult result, ListUpdateCallback updateCallback) {
        // Replays the result against the entries() PagedLists of both sets rather than the sets
        // themselves.
        PagedListDiffHelper.dispatchDiff(updateCallback, oldList.entries(), newList.entries(), result);
    }

    @Override
    public void onDataSetChanged(T newList) {
        // The target is chosen before the page callback is attached below, so the first page event
        // already reaches the new target.
        if(newList != null) {
            GroupOffsetHelper groupOffsetHelper = getDelegate();
            // Page positions go through GroupOffsettingListUpdateCallback only when the delegate
            // reports groups; otherwise they reach the outer callback unchanged.
            currentListUpdateCallback = getDelegate().getHasGroups() ? new GroupOffsettingListUpdateCallback(outerListUpdateCallback,
                    groupOffsetHelper) : outerListUpdateCallback;
        } else {
            currentListUpdateCallback = null;
        }
        if (newList != null) {
            newList.entries().addWeakCallback(pageChunkCallback);
        }
    }

    @Override
    public boolean submit(T entryList) {
        T current = getCurrentDataSet();
        if(current != null) {
            // Detach before super.submit, so the outgoing list's later page loads stop being
            // forwarded.
            current.entries().removeWeakCallback(pageChunkCallback);
        }
        boolean changed = super.submit(entryList);
        // The same set again stays current (a pending diff is only cancelled), so it keeps its page callback.
        if (!changed && current != null && current == entryList) {
            current.entries().addWeakCallback(pageChunkCallback);
        }
        return changed;
    }

    public I getItem(int adjustedPosition, boolean trigger){
        I diffEntry = super.getItem(adjustedPosition);
        // Maps the adjusted position to a position in the PagedList. When this gives -1, no load
        // is requested, but the item from super.getItem is still returned.
        int originalPosition = getDelegate().getDatasetPosition(adjustedPosition);
        if (originalPosition != -1) {
            PagedList<?> entryList = getCurrentDataSet().entries();
            // Requests loading of the page around the item unless the list can no longer change.
            if (trigger && !entryList.isImmutable()) {
                entryList.loadAround(originalPosition);
            }
        }
        return diffEntry;
    }

    /**
     * Static accessor that the anonymous pageChunkCallback uses to read the current target. It
     * returns null when no set is current.
     */
    public static ListUpdateCallback currentCallbackOf(PagedAsyncGroupOffsetHelper offsetHelper) {
        return offsetHelper.currentListUpdateCallback;
    }
}
