/*
 * Defines a selection as a Set of items whose Set methods are built on setSelected, isSelected and
 * selectionCount, so an implementation only needs those plus the listener and bulk methods. The
 * multi-item defaults wrap their loops in beginBulkSelection and endBulkSelection, so listeners
 * can be told once per call.
 */
package com.jallevo.ui.selection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public interface Selection<T> extends SelectionHolder<T>, Selector<T>, Set<T>, Serializable {
    default boolean add(T item){
        return setSelected(item, true);
    }

    /**
     * The finally block closes the bulk block even when setSelected throws; result is true if any
     * single item was newly selected.
     */
    default boolean addAll(Collection<? extends T> items){
        boolean result = false;
        beginBulkSelection();
        try {
            for (T item : items) {
                result |= setSelected(item, true);
            }
        } finally {
            endBulkSelection();
        }
        return result;
    }

    void addOnSelectionChangedListener(OnSelectionChangedListener listener);

    void addOnSelectionStateChangedListener(OnSelectionStateChangedListener listener);

    void beginBulkSelection();

    @Override
    void clear();

    @SuppressWarnings("unchecked")
    @Override
    default boolean contains(Object item){
        return isSelected((T) Objects.requireNonNull(item));
    }

    @Override
    default boolean containsAll(Collection<?> collection){
        for(Object item : collection){
            if(!contains(item)){
                return false;
            }
        }
        return true;
    }

    void endBulkSelection();

    boolean filter(Predicate<T> predicate);

    @Override
    default Collection<T> getSelection() {
        return Collections.unmodifiableCollection(this);
    }

    boolean intersect(Iterable<T> iterable);

    @Override
    default boolean isEmpty() {
        return selectionCount() == 0;
    }

    boolean isEnabled();

    boolean isSelected(T item);

    /**
     * Deselects the item; null throws NullPointerException, as in contains.
     */
    default boolean remove(Object item){
        return setSelected((T) Objects.requireNonNull(item), false);
    }

    @Override
    default boolean removeAll(Collection<?> collection){
        boolean result = false;
        beginBulkSelection();
        try{
            for (Object item : collection) {
                result |= setSelected((T) item, false);
            }
        }finally {
            endBulkSelection();
        }
        return result;
    }

    void removeOnSelectionChangedListener(OnSelectionChangedListener listener);

    void removeOnSelectionStateChangedListener(OnSelectionStateChangedListener listener);

    @Override
    default boolean retainAll(Collection<?> collection){
        boolean result = false;
        beginBulkSelection();
        try{
            // Iterates over a copy, as items get deselected along the way
            Iterator<T> iterator = new ArrayList<>(getSelection()).iterator();
            while(iterator.hasNext() ){
                T object = iterator.next();
                // Each selected item missing from the collection is deselected; for example,
                // selection {a, b, c} retained against [b] deselects a and c and returns true.
                if(!collection.contains(object)){
                    result |= setSelected(object, false);
                }
            }
        }finally {
            endBulkSelection();
        }
        return  result;
    }

    int selectionCount();

    void setEnabled(boolean enabled);

    @Override
    boolean setSelected(T item, boolean isSelected);

    boolean setSelection(Iterable<T> selection);

    @Override
    default int size(){
        return selectionCount();
    }

    /**
     * MultiSelector calls onAdded and onRemoved when a listener implementing this is newly
     * registered or actually removed.
     */
    interface StatefulListener{
        default void onAdded(Selection<?> selection){}
        default void onRemoved(Selection<?> selection){}
    }

    interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    interface OnSelectionStateChangedListener {
        void onSelectionStateChanged(boolean enabled);
    }
}
