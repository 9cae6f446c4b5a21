package com.jallevo.base.adapter.selection;

import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.SelectionHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewHolderAdapter that implements {@link SelectionHolder} and {@link SelectableAdapter} by delegating them to a
 * {@link Selection} instance which tracks the selection.
 *
 * This class will automatically clear any selection when {@link #clearItems()} is called, and will intersect
 * the selection with the new items when {@link #setItems(List, DiffUtil.DiffResult)} is called
 * with null {@code DiffResult} argument.
 *
 * This behaviour can be changed by overriding {@link #onItemsUpdated(List)} in subclasses.
 */
public abstract class SelectableViewHolderAdapter<T, I, VH extends RecyclerView.ViewHolder & SelectableViewHolder> 
        extends ArrayListMutableRecyclerAdapter<T, VH> implements SelectableAdapter, SelectionHolder<T> {

    /**
     * Marker payload: when onBindViewHolder gets a non-empty payload list, it skips the full
     * rebind and updates only the selection state.
     */
    private final static List<Object> PAYLOAD_SELECTION_CHANGE = Collections.singletonList("payload");

    private final Selection<I> selection;

    private Selection.OnSelectionChangedListener selectionChangedListener;

    /**
     * Forwards changes to the single outer listener; the null check covers a listener that was
     * never set or was set to null.
     */
    private final Selection.OnSelectionChangedListener innerChangeListener = () -> {
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged();
        }
    };

    /**
     * State changes of the selection reach the outer listener as ordinary selection changes.
     */
    private final Selection.OnSelectionStateChangedListener innerStateListener = state -> innerChangeListener.onSelectionChanged();

    public SelectableViewHolderAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        this(itemCallback, (Selection<I>) new MultiSelector<I>());
    }

    public SelectableViewHolderAdapter(DiffUtil.ItemCallback<T> itemCallback, Selection<I> selection) {
        super(itemCallback);
        this.selection = selection;
        // The selection keeps both listeners, and this class never removes them.
        selection.addOnSelectionChangedListener(innerChangeListener);
        selection.addOnSelectionStateChangedListener(innerStateListener);
    }

    /**
     * Returns the unique identifier of the given item.
     */
    public abstract I getTypedItemId(T item);

    /**
     * Selects every item, or clears the selection when every item is selected already.
     */
    @Override
    public void toggleSelectAll() {
        int itemCount = getItemCount();
        if (getSelectionCount() == itemCount) {
            selection.clear();
        } else {
            for (int i = 0; i < itemCount; i++) {
                selection.setSelected(getTypedItemId(getItem(i)), true);
            }
        }
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTION_CHANGE);
    }

    /**
     * The selection (enabled flag and selected ids) as a parcelable, for the older callers that keep
     * it across recreation; the ids must be values a Parcel can write.
     */
    public Parcelable saveInstanceState() {
        return new MultiSelector.SavedState<>(selection.isEnabled(), selection);
    }

    /**
     * Brings back a selection written by saveInstanceState(); other values are ignored.
     */
    @SuppressWarnings("unchecked")
    public void restoreInstanceState(Parcelable state) {
        if (state instanceof MultiSelector.SavedState) {
            MultiSelector.SavedState<I> savedState = (MultiSelector.SavedState<I>) state;
            setSelectionEnabled(MultiSelector.SavedState.isSelectable(savedState));
            selection.clear();
            selection.addAll(MultiSelector.SavedState.getSelectedPositions(savedState));
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTION_CHANGE);
        }
    }

    @Override
    public void clearItems() {
        super.clearItems();
        clearSelections();
    }

    @Override
    public void clearSelections() {
        selection.clear();
        // The payload limits the rebind of every row to the selection state.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTION_CHANGE);
    }

    @Override
    public int getSelectionCount() {
        return selection.selectionCount();
    }

    @Override
    public boolean isSelected(int position) {
        // Selection is tracked by item id, not position, so it follows an item when it moves.
        return selection.isSelected(getTypedItemId(getItem(position)));
    }

    @Override
    public boolean isSelectionEnabled() {
        return selection.isEnabled();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Selection state is bound on every bind, payload-only ones included; the full bind runs
        // only when there are no payloads.
        holder.setSelectable(selection.isEnabled());
        holder.setSelected(selection.isSelected(getTypedItemId(getItem(position))));

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onItemsUpdated(List<? extends T> items) {
        // An empty list drops the whole selection; clear is skipped when nothing is selected.
        if (items.isEmpty() && !selection.isEmpty()) {
            selection.clear();
        }
    }

    /**
     * Returns the underlying selection object.
     *
     * @return The instance of the selection which is used internally to track the selection state of the items.
     */
    public Selection<I> selector(){
        return selection;
    }

    @Override
    public void setItems(final List<? extends T> items, DiffUtil.DiffResult diff) {
        if (diff != null) {
            // Updates are dispatched before super.setItems, so positions still refer to the old
            // list and getItem returns the items being removed.
            diff.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // Insertion position doesn't matter
                }

                @Override
                public void onRemoved(int position, int count) {
                    int end = position + count;
                    // The deselections of one removed range are grouped into a single bulk
                    // operation.
                    selection.beginBulkSelection();
                    for (int i = position; i < end; i++) {
                        setSelected(i, false);
                    }
                    selection.endBulkSelection();
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    // This should not trigger the selection change
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    // This should not trigger the selection change
                }
            });
        }
        super.setItems(items, diff);

        if(diff == null) {
            // Without a diff, the selection is narrowed to ids in the new list; for example, a
            // selection of {a, b} with items [b, c] leaves {b}.
            selection.intersect(com.jallevo.utils.Collections.transform(items, this::getTypedItemId));
        }
    }

    /**
     * Sets a listener that will be notified when the selection changes.
     *
     * @param listener Selection change listener.
     */
    @Override
    public void setOnSelectionChangedListener(Selection.OnSelectionChangedListener listener){
        selectionChangedListener = listener;
    }

    @Override
    public void setSelected(int position, boolean selected) {
        T item = getItem(position);
        // Rows are notified only when the selection reports a change, so selecting an item that is
        // already selected does nothing.
        if(selection.setSelected(getTypedItemId(item), selected)){
            notifyItemChanged(position, PAYLOAD_SELECTION_CHANGE);
        }
    }

    @Override
    public void setSelectionEnabled(boolean enabled) {
        // No-op when the value is unchanged, which avoids rebinding every row.
        if(enabled != selection.isEnabled()){
            selection.setEnabled(enabled);
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTION_CHANGE);
        }
    }

    @Override
    public List<T> getSelection() {
        // Items are returned in adapter order, and the loop stops once the count is reached; ids
        // missing from the items give a shorter list.
        int selectionCount = getSelectionCount();
        if(selectionCount == 0){
            return Collections.emptyList();
        }

        List<T> selectedItem = new ArrayList<>(selectionCount);
        for (int i = 0, items = getItemCount(); i < items; i++) {
            if(isSelected(i)) {
                selectedItem.add(getItem(i));
            }
            if(selectedItem.size() == selectionCount){
                break;
            }
        }

        return selectedItem;
    }
}
