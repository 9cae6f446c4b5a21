/*
 * Computes and dispatches DiffUtil results between two paged lists by comparing only the loaded
 * span of each list's storage. Leading and trailing null placeholders are counted and cut off, so
 * DiffUtil positions are offsets into the middle of each storage. dispatchDiff hands the same two
 * storages to PagedStorageDiffHelper so the result maps back onto full list positions. A shared
 * AtomicBoolean lets another thread stop a comparison that is still running.
 */
package android.arch.paging;

import android.support.annotation.Nullable;
import android.support.v4.os.OperationCanceledException;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class PagedListDiffHelper {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private PagedListDiffHelper() {

    }

    public static <T> DiffUtil.DiffResult computeDiff(PagedList<T> oldList,
                                             PagedList<T> newList,
                                             DiffUtil.ItemCallback<T> diffCallback,
                                             AtomicBoolean cancellationSignal) {
        // Moves are detected by default; the overload below lets callers turn that off.
        return computeDiff(oldList.mStorage, newList.mStorage, diffCallback, cancellationSignal, true);
    }

    public static <T> DiffUtil.DiffResult computeDiff(PagedList<T> oldList,
                                             PagedList<T> newList,
                                             DiffUtil.ItemCallback<T> diffCallback,
                                             AtomicBoolean cancellationSignal,
                                             boolean detectMoves) {
        return computeDiff(oldList.mStorage, newList.mStorage, diffCallback, cancellationSignal, detectMoves);
    }

    public static <T> void dispatchDiff(ListUpdateCallback callback,
                                       PagedList<T> oldList,
                                       PagedList<T> newList,
                                       DiffUtil.DiffResult diffResult) {
        // The result must come from computeDiff on these same two lists, because its positions are
        // relative to their trimmed spans.
        PagedStorageDiffHelper.dispatchDiff(callback, oldList.mStorage, newList.mStorage, diffResult);
    }

    private static <T> DiffUtil.DiffResult computeDiff(final PagedStorage<T> mOldList,
                                              final PagedStorage<T> mNewList,
                                              final DiffUtil.ItemCallback<T> diffCallback,
                                              final AtomicBoolean cancellationSignal,
                                              boolean detectMoves) {
        // For example, a storage of 100 items with 20 leading and 30 trailing nulls gives an
        // offset of 20 and a size of 50, so DiffUtil position 0 reads storage index 20.
        final int oldOffset = mOldList.computeLeadingNulls();
        final int newOffset = mNewList.computeLeadingNulls();
        final int oldSize = mOldList.size() - oldOffset - mOldList.computeTrailingNulls();
        final int newSize = mNewList.size() - newOffset - mNewList.computeTrailingNulls();
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {

            private void throwIfCanceled() {
                // A true flag means keep going. Once another thread sets it to false, the next
                // item comparison throws OperationCanceledException out of calculateDiff to the
                // caller.
                if(!cancellationSignal.get()) throw new OperationCanceledException();
            }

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
                throwIfCanceled();
                T oldItem = mOldList.get(oldItemPosition + oldOffset);
                T newItem = mNewList.get(newItemPosition + newOffset);
                // The reference check covers the same object and two nulls; a single null never
                // matches, so diffCallback only ever receives non-null items.
                if (oldItem == newItem) {
                    return true;
                } else if (oldItem == null || newItem == null) {
                    return false;
                } else {
                    return diffCallback.areItemsTheSame(oldItem, newItem);
                }
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                throwIfCanceled();
                T oldItem = mOldList.get(oldItemPosition + oldOffset);
                T newItem = mNewList.get(newItemPosition + newOffset);
                if (oldItem == newItem) {
                    return true;
                } else if (oldItem == null || newItem == null) {
                    return false;
                } else {
                    return diffCallback.areContentsTheSame(oldItem, newItem);
                }
            }

            @Override
            @Nullable
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = mOldList.get(oldItemPosition + oldOffset);
                T newItem = mNewList.get(newItemPosition + newOffset);
                // A null on either side gives no payload; otherwise diffCallback decides it.
                if (oldItem == null || newItem == null) {
                    return null;
                }
                return diffCallback.getChangePayload(oldItem, newItem);
            }
        }, detectMoves);
    }
}
