package androidx.paging;

import androidx.annotation.Nullable;
import androidx.core.os.CancellationSignal;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.jallevo.dataset.IndexBasedDataSetCallback;
import com.jallevo.dataset.PagedDataSet;

import kotlin.ranges.IntRange;

/**
 * Diffs paged lists over their loaded region only, leaving out leading and trailing null
 * placeholders, and lets a CancellationSignal stop the diff.
 */
public class PagedListDiffHelper {

    /**
     * Static helpers only; constructing one always throws.
     */
    private PagedListDiffHelper() {
        throw new UnsupportedOperationException();
    }

    public static <T> DiffUtil.DiffResult computeDiff(PagedList<T> oldList, PagedList<T> newList,
                                                      DiffUtil.ItemCallback<T> diffCallback,
                                                      CancellationSignal cancellationSignal) {
        // Same as the overload below with move detection turned on.
        return computeDiff(oldList.mStorage, newList.mStorage, diffCallback, cancellationSignal, true);
    }

    public static <T> DiffUtil.DiffResult computeDiff(PagedList<T> oldList, PagedList<T> newList,
                                                      DiffUtil.ItemCallback<T> diffCallback,
                                                      CancellationSignal cancellationSignal,
                                                      boolean detectMoves) {
        return computeDiff(oldList.mStorage, newList.mStorage, diffCallback, cancellationSignal, detectMoves);
    }

    public static <T extends PagedDataSet<?, ?>> DiffUtil.DiffResult computeDiff(T oldSet, T newSet,
                                                                                 IndexBasedDataSetCallback<T> diffCallback,
                                                                                 CancellationSignal cancellationSignal,
                                                                                 boolean detectMoves) {
        // Bounds of the loaded region. Example: 10 entries with 2 leading and 3 trailing nulls
        // give offset 2 and end 10 - 3 = 7.
        int oldOffset = oldSet.entries().mStorage.computeLeadingNulls();
        int newOffset = newSet.entries().mStorage.computeLeadingNulls();
        int oldEnd = oldSet.entries().size() - oldSet.entries().mStorage.computeTrailingNulls();
        int newEnd = newSet.entries().size() - newSet.entries().mStorage.computeTrailingNulls();

        DiffUtil.Callback utilCallback = new CancellableDiffCallback(IndexBasedDataSetCallback.toDiffUtilCallback(diffCallback, oldSet, newSet, new IntRange(oldOffset, oldEnd), new IntRange(newOffset, newEnd)), cancellationSignal);

        // Throws OperationCanceledException if the signal fires while the diff is running.
        return DiffUtil.calculateDiff(utilCallback, detectMoves);
    }

    /**
     * Pass the same two lists the result was computed from, since its positions leave out the
     * leading placeholders.
     */
    public static <T> void dispatchDiff(ListUpdateCallback callback, PagedList<T> oldList, PagedList<T> newList, DiffUtil.DiffResult diffResult) {
        PagedStorageDiffHelper.dispatchDiff(callback, oldList.mStorage, newList.mStorage, diffResult);
    }

    /**
     * Diff positions count from the first loaded item. Example: 20 entries with 5 leading and 3
     * trailing nulls give offset 5 and size 12, so position 0 reads index 5.
     */
    private static <T> DiffUtil.DiffResult computeDiff(PagedStorage<T> oldList, PagedStorage<T> newList, DiffUtil.ItemCallback<T> diffCallback, CancellationSignal cancellationSignal, boolean detectMoves) {
        int oldOffset = oldList.computeLeadingNulls();
        int newOffset = newList.computeLeadingNulls();
        int oldSize = oldList.size() - oldOffset - oldList.computeTrailingNulls();
        int newSize = newList.size() - newOffset - newList.computeTrailingNulls();

        DiffUtil.Callback callback = new CancellableDiffCallback(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldSize;
            }

            @Override
            public int getNewListSize() {
                return newSize;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Shift each diff position back by its list's leading-null count to index into
                // storage.
                T oldItem = oldList.get(oldItemPosition + oldOffset);
                T newItem = newList.get(newItemPosition + newOffset);
                // If neither object is null use the callback... otherwise consider them different if
                // they are not both null.
                return oldItem == newItem
                        || (oldItem != null && newItem != null && diffCallback.areItemsTheSame(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition + oldOffset);
                T newItem = newList.get(newItemPosition + newOffset);
                // If neither object is null use the callback... otherwise consider them different if
                // they are not both null.
                return oldItem == newItem
                        || (oldItem != null && newItem != null && diffCallback.areContentsTheSame(oldItem, newItem));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition + oldOffset);
                T newItem = newList.get(newItemPosition + newOffset);
                if (oldItem != null && newItem != null) {
                    return diffCallback.getChangePayload(oldItem, newItem);
                }

                // If either old or the new is null, there is no change payload.
                return null;
            }
        }, cancellationSignal);

        // Throws OperationCanceledException if the signal fires while the diff is running.
        return DiffUtil.calculateDiff(callback, detectMoves);

    }

}
