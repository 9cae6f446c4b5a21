/*
 * Adds item selection to a mutable adapter, keying each selection by a typed id from
 * getTypedItemId rather than by position, so selections follow items when the data changes. A
 * MultiSelector holds the ids, the enabled flag and the registered change listeners. The adapter
 * maps positions to ids for every query and leaves storage, counting and state saving to the
 * selector. Bulk changes such as select-all toggling and clearing refresh views with
 * notifyDataSetChanged, while single setSelected calls do not.
 */
package com.jallevo.base.adapter.selection;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.base.adapter.SaveStateAdapter;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.SelectionHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class BaseSelectableAdapter<T, I> extends MutableAdapter<T> implements SelectableAdapter<I>,
        SelectionHolder<T>, SaveStateAdapter {

    private MultiSelector<I> multiSelector;
    /**
     * Listeners this adapter registered on the selector, kept so a null listener can remove
     * exactly those.
     */
    private Set<Selection.OnSelectionChangedListener> addedListeners;

    protected BaseSelectableAdapter(List<T> initialData) {
        super(initialData);
        addedListeners = new HashSet<Selection.OnSelectionChangedListener>();
        multiSelector = new MultiSelector<I>();
    }

    public BaseSelectableAdapter() {
        this(new ArrayList<T>());
    }

    @Override
    public int getSelectionCount() {
        return multiSelector.selectionCount();
    }

    @Override
    public void toggleSelectAll() {
        int count = getCount();
        // If not every item is selected, the selection is cleared first so the toggles below
        // select all. For example, 2 of 5 selected becomes 5 of 5, while 5 of 5 toggles back to
        // none.
        if (multiSelector.selectionCount() != count) {
            multiSelector.clear();
        }

        for (int i = 0; i < count; i++) {
            multiSelector.toggleSelection(getTypedItemId(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectionEnabled() {
        return multiSelector.isEnabled();
    }

    @Override
    public void setSelectionEnabled(boolean enabled) {
        multiSelector.setEnabled(enabled);
    }

    @Override
    public boolean isSelected(int position) {
        return multiSelector.isSelected(getTypedItemId(position));
    }

    @Override
    public void setSelected(int position, boolean selected) {
        multiSelector.setSelected(getTypedItemId(position), selected);
    }

    @NonNull
    public Collection<I> getSelectionIds() {
        return multiSelector.getSelection();
    }

    @Override
    public @NonNull Collection<T> getSelection() {
        int selectionCount = getSelectionCount();
        if (selectionCount == 0) {
            return Collections.<T>emptyList();
        }

        List<T> selection = new ArrayList<T>(selectionCount);

        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (isSelected(i)) {
                selection.add(getItem(i));
            }

            // Stops scanning once all counted selections are found; ids with no matching item keep
            // the loop running to the end.
            if (selection.size() == selectionCount) {
                break;
            }
        }
        return selection;
    }

    @Override
    public void setItems(Collection<T> items) {
        super.setItems(items);
        int count = getCount();
        List<I> typedIds = new ArrayList<I>(count);
        for (int i = 0; i < count; i++) {
            typedIds.add(getTypedItemId(i));
        }
        // Hands the ids of every item now held to the selector so its selection can be matched
        // against the new data.
        multiSelector.intersect(typedIds);
    }

    @Override
    public void clearSelections() {
        multiSelector.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnSelectionChangedListener(@Nullable Selection.OnSelectionChangedListener listener) {
        // Null removes every listener added here. A non-null listener is added alongside earlier
        // ones, and the set keeps the same one from being registered twice.
        if (listener == null) {
            Iterator<Selection.OnSelectionChangedListener> iterator = addedListeners.iterator();
            while (iterator.hasNext()) {
                multiSelector.removeOnSelectionChangedListener(iterator.next());
                iterator.remove();
            }
        } else if (addedListeners.add(listener)) {
            multiSelector.addOnSelectionChangedListener(listener);
        }
    }

    /**
     * The selection id of the item at the given position.
     */
    public abstract I getTypedItemId(int position);

    @Override
    public long getItemId(int position) {
        // Always 0; item identity for selection comes from getTypedItemId instead.
        return 0L;
    }

    @Override
    public void restoreInstanceState(Parcelable savedState) {
        multiSelector.restoreSelectionStates(savedState);
    }

    @Override
    public Parcelable saveInstanceState() {
        return multiSelector.saveSelectionStates();
    }
}
