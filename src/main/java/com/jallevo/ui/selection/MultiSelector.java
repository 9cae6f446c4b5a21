/*
 * Keeps the set of selected items for a list, an enabled flag, and two weakly held listener sets.
 * Each mutator (setSelected, setSelection, filter, intersect, clear) changes the backing HashSet
 * and calls notifySelectionChanged only when the contents changed, or, for setSelection, when the
 * old or new selection is non-empty. Between beginBulkSelection and endBulkSelection those calls
 * are only counted, and the outermost end sends one notification. setEnabled alone drives the
 * state listeners. SavedState carries the flag and items through a Parcel, and
 * restoreSelectionStates feeds them back through setSelection.
 */
package com.jallevo.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallevo.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

public class MultiSelector<I> implements Selection<I>{

    @Override
    public Object[] toArray() {
        return mSelections.toArray();
    }

    /**
     * The copy shares no listeners with this instance; it starts with empty listener sets.
     */
    @Override
    public MultiSelector<I> clone() {
        return new MultiSelector<I>(this);
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return mSelections.toArray(a);
    }

    /**
     * Snapshot of the enabled flag and the selected items, written to a Parcel in writeToParcel
     * and read back in the same order by the Parcel constructor.
     */
    public static class SavedState<I> implements Parcelable{
        private final boolean isSelectable;
        private final ArrayList<I> selectedPositions;

        public  static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Copies the items into a new list, so later changes to the live selection do not alter
         * the snapshot.
         */
        public SavedState(boolean isSelectable, Collection<I> selectedPositions) {
            this.isSelectable = isSelectable;
            this.selectedPositions = new ArrayList<>(selectedPositions);
        }

        public SavedState(Parcel source) {
            this.isSelectable = source.readByte() != 0;
            this.selectedPositions = new ArrayList<>();
            source.readList(this.selectedPositions, null);
        }

        public static boolean isSelectable(SavedState state) {
            return state.isSelectable;
        }

        public static ArrayList getSelectedPositions(SavedState state) {
            return state.selectedPositions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SavedState)) return false;
            SavedState<?> that = (SavedState<?>)o;
            // Compares items regardless of order: [a, b] and [b, a] are equal, since each contains
            // the other's items and the sizes match.
            return isSelectable == that.isSelectable
                    && selectedPositions.containsAll(that.selectedPositions)
                    && (selectedPositions.size() == that.selectedPositions.size());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(isSelectable ? (byte) 1 : (byte) 0);
            dest.writeList(selectedPositions);
        }
    }

    private static final long serialVersionUID = -6013723785349432208L;
    private Set<I> mSelections;
    private boolean isSelectable;
    /**
     * Depth of open bulk blocks; bulkChangeCount holds the notifications deferred since the
     * outermost beginBulkSelection.
     */
    private int bulkStartCount;
    private long bulkChangeCount;
    private final Set<OnSelectionChangedListener> listeners;
    private final Set<OnSelectionStateChangedListener> stateListeners;

    public MultiSelector(){
        mSelections = new HashSet<>();
        bulkStartCount = 0;
        bulkChangeCount = 0;
        // Backed by a WeakHashMap, so a registered listener is only weakly held and can disappear
        // once nothing else references it.
        listeners = Collections.newSetFromMap(new WeakHashMap());
        stateListeners = Collections.newSetFromMap(new WeakHashMap());
    }

    private MultiSelector(MultiSelector<I> other){
        mSelections = new HashSet<>(other.mSelections);
        isSelectable = other.isSelectable;
        bulkStartCount = other.bulkStartCount;
        bulkChangeCount = other.bulkChangeCount;
        listeners = Collections.newSetFromMap(new WeakHashMap());
        stateListeners = Collections.newSetFromMap(new WeakHashMap());
    }

    private void notifySelectionChanged(){
        if(bulkStartCount > 0){
            bulkChangeCount++;
        }else{
            for(OnSelectionChangedListener listener : listeners){
                if(listener != null){
                    listener.onSelectionChanged();
                }
            }
        }
    }

    @Override
    public void addOnSelectionChangedListener(OnSelectionChangedListener listener) {
        // onAdded runs only when the listener was not already registered; adding it twice calls
        // onAdded once.
        if(listeners.add(Preconditions.checkNotNull(listener)) && listener instanceof StatefulListener){
            ((StatefulListener)listener).onAdded(this);
        }
    }

    @Override
    public void addOnSelectionStateChangedListener(OnSelectionStateChangedListener listener) {
        if(stateListeners.add(Preconditions.checkNotNull(listener)) && listener instanceof StatefulListener){
            ((StatefulListener)listener).onAdded(this);
        }
    }

    @Override
    public void beginBulkSelection() {
        // Only the outermost begin resets the pending count; for example, begin then begin gives
        // depth 2 with the count reset once.
        if(bulkStartCount == 0){
            bulkChangeCount = 0;
        }
        bulkStartCount++;
    }

    @Override
    public void clear() {
        if(!mSelections.isEmpty()){
            mSelections.clear();
            notifySelectionChanged();
        }
    }

    @Override
    public void endBulkSelection() {
        int previousCount = bulkStartCount;
        if(previousCount == 0){
            throw new IllegalStateException("beginBulkSelection() not called.");
        }
        // Example: begin, two changes (count 2), end drops depth to 0 and notifies once. Nested:
        // begin, begin, one change; the inner end leaves depth 1, so this call only raises the
        // count to 2, and the outer end notifies once.
        bulkStartCount = previousCount - 1;

        // Nested levels keep counting the pending changes; the outermost one notifies the listeners
        if(previousCount > 0 && bulkChangeCount > 0){
            notifySelectionChanged();
        }
    }

    @Override
    public boolean filter(Predicate<I> predicate) {
        boolean changed = false;
        Iterator<I> iterator = mSelections.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException; listeners get at
        // most one notification however many items go.
        while (iterator.hasNext()){
            I item = iterator.next();
            if(!predicate.test(item)){
                iterator.remove();
                changed = true;
            }
        }

        if(changed){
            notifySelectionChanged();
        }
        return changed;
    }

    @Override
    public Collection<I> getSelection() {
        // A live read-only view of the current set; intersect replaces that set, so a view taken
        // before it keeps showing the old one.
        return Collections.unmodifiableCollection(mSelections);
    }

    @Override
    public boolean intersect(Iterable<I> iterable) {
        // Nothing to narrow, so there is no notification even when the argument is empty.
        if(mSelections.isEmpty()){
            return false;
        }

        boolean changed;
        // The shortcut applies only to empty Collections; an empty plain Iterable reaches the loop
        // and ends with the same empty result.
        if(iterable instanceof Collection && ((Collection)iterable).isEmpty()){
            mSelections.clear();
            changed = true;
        }else{
            Set<I> commonElements = new HashSet<>();
            for(I element : iterable){
                if(mSelections.contains(element)){
                    commonElements.add(element);
                }
            }
            // commonElements is a subset of the old set, so a size change is the only way it can
            // differ. Example: {a, b, c} against [b, d, b] keeps {b}, 3 versus 1, so changed.
            changed = mSelections.size() != commonElements.size();
            mSelections = commonElements;
        }

        if(changed){
            notifySelectionChanged();
        }
        return changed;
    }

    @Override
    public boolean isEnabled() {
        return isSelectable;
    }


    @Override
    public boolean isSelected(I item) {
        return mSelections.contains(item);
    }

    @Override
    public Iterator<I> iterator() {
        return mSelections.iterator();
    }

    @Override
    public void removeOnSelectionChangedListener(OnSelectionChangedListener listener) {
        if(listeners.remove(Preconditions.checkNotNull(listener)) && listener instanceof StatefulListener){
            ((StatefulListener)listener).onRemoved(this);
        }
    }

    @Override
    public void removeOnSelectionStateChangedListener(OnSelectionStateChangedListener listener) {
        if(stateListeners.remove(Preconditions.checkNotNull(listener)) && listener instanceof StatefulListener){
            ((StatefulListener)listener).onRemoved(this);
        }
    }

    public void restoreSelectionStates(Parcelable state) {
        // Throws ClassCastException unless state is a SavedState. The flag is set directly, so
        // state listeners are not told, while setSelection notifies the content listeners.
        SavedState<I> savedState = (SavedState<I>) state;
        this.isSelectable = SavedState.isSelectable(savedState);
        this.setSelection(SavedState.getSelectedPositions(savedState));
    }

    public Parcelable saveSelectionStates() {
        return new SavedState<>(isSelectable, getSelection());
    }

    @Override
    public int selectionCount() {
        return mSelections.size();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if(isSelectable != enabled){
            isSelectable = enabled;
            for(OnSelectionStateChangedListener listener: stateListeners){
                if(listener != null){
                    listener.onSelectionStateChanged(enabled);
                }
            }
        }
    }

    @Override
    public boolean setSelected(I item, boolean selected) {
        boolean changed;
        if(selected){
            // The Set's add and remove results tell whether anything changed, so reselecting a
            // selected item returns false.
            changed = mSelections.add(item);
        }else{
            changed = mSelections.remove(item);
        }

        if(changed){
            notifySelectionChanged();
        }

        return changed;
    }

    @Override
    public boolean setSelection(Iterable<I> iterable) {
        int oldSize = selectionCount();
        mSelections.clear();
        int newSize = 0;
        if(iterable instanceof Collection){
            Collection<I> collection = (Collection<I>) iterable;
            newSize = collection.size();
            if(newSize > 0){
                mSelections.addAll(collection);
            }
        }else{
            for(I item : iterable){
                mSelections.add(item);
                newSize++;
            }
        }

        // Reports a change whenever the old or new selection is non-empty, even if the contents
        // are identical: replacing {a} with [a] returns true and notifies; only empty to empty
        // gives false.
        boolean changed = oldSize != 0 || newSize != 0;
        if(changed){
            notifySelectionChanged();
        }
        return changed;
    }

    public boolean toggleSelection(I item){
        // setSelected itself ignores the enabled flag; only this method checks it, returning false
        // and changing nothing when disabled.
        if(isSelectable){
            boolean isSelected = isSelected(item);
            setSelected(item, !isSelected);
            return true;
        }
        return false;
    }

}
