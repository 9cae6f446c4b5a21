package com.jallevo.library.base.adapter.selection;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles multiple selection mode when working with Adapter.
 *
 * @param <I> ID type to use - it is very important that it has a valid implementation of Object#equals
 */
public class MultiSelector<I> {
    /**
     * Only toggleSelection checks this flag; setSelected, setSelectedIds and clearSelections
     * change the selection even when it is false.
     */
    private boolean mIsSelectable;
    private Set<I> mSelections = new HashSet<>();
    private SelectableAdapter.OnSelectionChangedListener listener;

    public void setOnSelectionChangedListener(SelectableAdapter.OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setSelectable(boolean isSelectable) {
        mIsSelectable = isSelectable;
    }

    public void setSelected(I id, boolean isSelected) {
        // Set.add and Set.remove return true only when the set actually changed, so re-selecting a
        // selected ID or deselecting an unselected one sends no notification.
        if (isSelected ? mSelections.add(id) : mSelections.remove(id)) {
            notifySelectionChanged();
        }
    }

    public boolean isSelected(I id) {
        return mSelections.contains(id);
    }

    public void clearSelections() {
        // Clearing an already empty selection stays silent.
        if (!mSelections.isEmpty()) {
            mSelections.clear();
            notifySelectionChanged();
        }
    }

    public int getSelectionCount() {
        return mSelections.size();
    }

    public Collection<I> getSelectedIds() {
        // The copy is a snapshot: later selection changes don't show in it, and callers can't
        // modify the set through it. Order follows HashSet iteration, not selection order.
        return Collections.unmodifiableCollection(new ArrayList<>(mSelections));
    }

    /**
     * Toggles whether the passed item ID is selected (if selection is enabled). The return value
     * indicates whether an action was performed.
     *
     * @param id The ID to toggle the selection to
     * @return true if the selection was toggled, else false
     */
    public boolean toggleSelection(I id) {
        // When selection is disabled, nothing changes and no listener call is made.
        if (mIsSelectable) {
            setSelected(id, !isSelected(id));
            return true;
        }
        return false;
    }

    /**
     * Update the selected items in the selector.
     *
     * @param newItems The Collection with the supplied items
     */
    public void updateSelections(final Collection<I> newItems) {
        // Keep only the selections that are still present among the new items
        Set<I> newSelectedIds = new HashSet<>();
        // This only removes selections, never adds any. For example, selected {1, 2, 3} and
        // newItems [2, 3, 4] give {2, 3}. Duplicates in newItems collapse into one.
        for (I newItemId : newItems) {
            if (mSelections.contains(newItemId)) {
                newSelectedIds.add(newItemId);
            }
        }

        // The set is replaced rather than edited in place, and the listener is notified even if
        // nothing was dropped.
        mSelections = newSelectedIds;
        notifySelectionChanged();
    }

    /**
     * Save the current selection states to a Parcelable.
     *
     * @return the saved states.
     */
    @NonNull
    public Parcelable saveSelectionStates() {
        return new MultiSelector.SavedState<>(mIsSelectable, getSelectedIds());
    }

    /**
     * Restore the saved selection states from a Parcelable.
     *
     * @param savedState The saved selection states.
     */
    @SuppressWarnings({"unchecked", "unused"})
    public void restoreSelectionStates(@NonNull Parcelable savedState) {
        // Throws ClassCastException unless the Parcelable came from saveSelectionStates. The
        // element type is unchecked, so restoring IDs of another type fails only later.
        MultiSelector.SavedState<I> typedState = (MultiSelector.SavedState<I>) savedState;
        this.mIsSelectable = typedState.isSelectable;
        setSelectedIds(typedState.selectedPositions);
    }

    public void setSelectedIds(@NonNull Collection<I> selected) {
        // This replaces the selection rather than merging into it, and it always notifies.
        mSelections.clear();
        mSelections.addAll(selected);

        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            // Listeners get only the new count, not which IDs changed.
            listener.onSelectionChanged(mSelections.size());
        }
    }

    public static class SavedState<I> implements Parcelable {

        /**
         * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState<>(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private boolean isSelectable;
        private ArrayList<I> selectedPositions;

        protected SavedState(boolean isSelectable, Collection<I> selectedPositions) {
            this.isSelectable = isSelectable;
            this.selectedPositions = new ArrayList<>(selectedPositions);
        }

        /**
         * Reads in the same order writeToParcel writes: the flag byte first, then the list.
         */
        protected SavedState(Parcel in) {
            this.isSelectable = in.readByte() != 0;
            this.selectedPositions = new ArrayList<>();
            in.readList(selectedPositions, SavedState.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isSelectable ? (byte) 1 : (byte) 0);
            // Elements must be types Parcel.writeList can write, such as String, Long or
            // Parcelable; otherwise writing throws at runtime.
            dest.writeList(selectedPositions);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MultiSelector.SavedState)) {
                return false;
            }

            MultiSelector.SavedState<I> other = (MultiSelector.SavedState<I>) o;
            // Comparison ignores order: same flag, same size, and this list contains every element
            // of the other.
            if (isSelectable != other.isSelectable
                    || !selectedPositions.containsAll(other.selectedPositions)
                    || selectedPositions.size() != other.selectedPositions.size()) {
                return false;
            }

            return true;
        }
    }
}
