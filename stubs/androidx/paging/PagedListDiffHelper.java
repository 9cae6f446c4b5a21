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
