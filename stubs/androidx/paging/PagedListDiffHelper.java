// Stand-in for the PagedListDiffHelper that the media grid's GroupedDataSetOffsetHelper imports
// from androidx.paging (a paging 2 era helper, in no served paging artifact): diffs two PagedLists
// position by position, placeholders (null items) included, and can be cancelled.
package androidx.paging;

import androidx.core.os.OperationCanceledException;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PagedListDiffHelper {

    private PagedListDiffHelper() {
    }

    /**
     * Diffs snapshots of both lists. The work goes on while keepRunning is true; once it is false,
     * the next comparison throws OperationCanceledException.
     */
    public static <T> DiffUtil.DiffResult computeDiff(PagedList<T> oldList, PagedList<T> newList,
                                                      DiffUtil.ItemCallback<T> diffCallback,
                                                      AtomicBoolean keepRunning, boolean detectMoves) {
        final List<T> oldItems = oldList.snapshot();
        final List<T> newItems = newList.snapshot();
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                checkRunning(keepRunning);
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    // Two placeholders stand for the same unloaded item.
                    return oldItem == newItem;
                }
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                checkRunning(keepRunning);
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return diffCallback.areContentsTheSame(oldItem, newItem);
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = newItems.get(newItemPosition);
                return oldItem == null || newItem == null ? null : diffCallback.getChangePayload(oldItem, newItem);
            }
        }, detectMoves);
    }

    /**
     * Diffs the entries of two paged data sets, index by index over snapshots of their lists
     * (placeholders included, so the positions are those of the lists): two placeholders stand
     * for the same unloaded item; loaded items are compared by the data set callback. Cancelling
     * the signal ends the diff with OperationCanceledException.
     */
    public static <T extends com.jallevo.dataset.PagedDataSet<?, ?>> DiffUtil.DiffResult computeDiff(
            T oldSet, T newSet, com.jallevo.dataset.IndexBasedDataSetCallback<T> diffCallback,
            androidx.core.os.CancellationSignal cancellationSignal, boolean detectMoves) {
        final List<?> oldItems = oldSet.entries().snapshot();
        final List<?> newItems = newSet.entries().snapshot();
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldItems.get(oldItemPosition);
                Object newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return diffCallback.areItemsTheSame(oldSet, newSet, oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldItems.get(oldItemPosition);
                Object newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return diffCallback.areContentsTheSame(oldSet, newSet, oldItemPosition, newItemPosition);
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldItems.get(oldItemPosition);
                Object newItem = newItems.get(newItemPosition);
                return oldItem == null || newItem == null ? null
                        : diffCallback.getChangePayload(oldSet, newSet, oldItemPosition, newItemPosition);
            }
        };
        return DiffUtil.calculateDiff(new CancellableDiffCallback(callback, cancellationSignal), detectMoves);
    }

    /**
     * Sends the changes of a result from computeDiff for these two lists to the callback.
     */
    public static <T> void dispatchDiff(ListUpdateCallback callback, PagedList<T> oldList,
                                        PagedList<T> newList, DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(callback);
    }

    private static void checkRunning(AtomicBoolean keepRunning) {
        if (keepRunning != null && !keepRunning.get()) {
            throw new OperationCanceledException();
        }
    }
}
