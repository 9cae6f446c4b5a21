package com.jallevo.base.adapter.selection;

import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.ui.selection.MultiSelector;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * MultiSelector implementation that can store references to known ViewStates and uses them to automatically
 * bind state of ViewHolders that are visible when the selection state changes in any way.
 */
public class ViewHolderMultiSelector<I> extends MultiSelector<I> {

    /**
     * Holders are held weakly in both maps, so collected holders drop out; the two maps stay in
     * step, one id per holder.
     */
    private final Map<I, WeakReference<SelectableViewHolder>> idToHolderMap;
    private final Map<SelectableViewHolder, I> holderToIdMap;

    public ViewHolderMultiSelector() {
        this.idToHolderMap = new HashMap<>();
        this.holderToIdMap = new WeakHashMap<>();
    }

    private void bindHolderState(I itemId, SelectableViewHolder holder){
        holder.setSelectable(isEnabled());
        holder.setSelected(isSelected(itemId));
    }

    /**
     * Only holders that are still reachable in the weak-keyed map are rebound.
     */
    private void rebindAllHolders() {
        for (Map.Entry<SelectableViewHolder, I> entry : holderToIdMap.entrySet()) {
            SelectableViewHolder holder = entry.getKey();
            I itemId = entry.getValue();
            bindHolderState(itemId, holder);
        }
    }

    private void trackHolder(I itemId, SelectableViewHolder holder) {
        // A holder reused for another item loses its old id mapping first, so the old id never
        // points at a holder showing something else.
        I oldId = holderToIdMap.get(holder);
        if (oldId != null && getHolder(oldId) == holder) {
            idToHolderMap.remove(oldId);
        }

        idToHolderMap.put(itemId, new WeakReference<>(holder));
        holderToIdMap.put(holder, itemId);
    }

    /**
     * Call this method from the binding function of the Adapter and use it to cache the ViewHolder and
     * later update its bound state.
     */
    public void bindViewHolder(I itemId, SelectableViewHolder viewHolder) {
        trackHolder(itemId, viewHolder);
        bindHolderState(itemId, viewHolder);
    }

    @Override
    public void clear() {
        super.clear();
        rebindAllHolders();
    }

    /**
     * Drops only holder tracking; the selection state itself stays as it is.
     */
    public void clearTrackedHolders(){
        idToHolderMap.clear();
        holderToIdMap.clear();
    }

    /**
     * Returns a bound ViewHolder for a specific item id.
     *
     * @return The ViewHolder or null if there is none bound to the requested item id.
     */
    public SelectableViewHolder getHolder(I itemId) {
        WeakReference<SelectableViewHolder> holder = idToHolderMap.get(itemId);
        if (holder == null) {
            return null;
        }

        SelectableViewHolder result = holder.get();

        // A cleared weak reference is removed here, lazily.
        if (result == null) {
            idToHolderMap.remove(itemId);
        }

        return result;
    }

    @Override
    public boolean intersect(Iterable<I> ids) {
        boolean isIntersected = super.intersect(ids);
        // Holders are rebound only when the intersection changed the selection.
        if (isIntersected) {
            rebindAllHolders();
        }

        return isIntersected;
    }

    /**
     * Used to invalidate the UI state of the currently known ViewHolders without changing the underlying selection
     * state. This method can be useful when the Adapter is not informed about all visual state changes and the user
     * needs to struct a state-update on its own.
     */
    public void invalidateHolderStates(){
        rebindAllHolders();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        rebindAllHolders();
    }

    @Override
    public boolean setSelected(I itemId, boolean isSelected) {
        return setSelected(itemId, isSelected, true);
    }

    public boolean setSelected(I itemId, boolean isSelected, boolean invalidateHolder){
        boolean selectionChanged = super.setSelected(itemId, isSelected);
        // With false the caller updates the holder itself; this sets only the selected flag, not
        // the selectable one.
        if(invalidateHolder) {
            SelectableViewHolder holder = getHolder(itemId);
            if (holder != null) {
                holder.setSelected(isSelected);
            }
        }

        return selectionChanged;
    }

    @Override
    public boolean setSelection(Iterable<I> ids) {
        boolean selectionChanged = super.setSelection(ids);
        if (selectionChanged) {
            rebindAllHolders();
        }

        return selectionChanged;
    }

    /**
     * Call this method from the unbinding function of the Adapter to remove the caches ViewStates.
     */
    public void unbindViewHolder(SelectableViewHolder viewStateHolder) {
        I itemId = holderToIdMap.remove(viewStateHolder);

        // A holder that was never tracked leaves both maps unchanged.
        if (itemId != null) {
            WeakReference<SelectableViewHolder> current = idToHolderMap.get(itemId);
            if (current != null && current.get() == viewStateHolder) {
                idToHolderMap.remove(itemId);
            }
        }
    }
}
