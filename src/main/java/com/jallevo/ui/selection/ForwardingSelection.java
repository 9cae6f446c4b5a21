/*
 * Base class for decorators. Every Selection method is passed unchanged to a wrapped selection, so
 * a subclass overrides only the calls it wants to change or observe. The wrapped instance is fixed
 * at construction and is exposed through delegate(). Listeners registered here are held by the
 * wrapped selection, so they also see changes made directly on it.
 */
package com.jallevo.ui.selection;

import com.jallevo.utils.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public abstract class ForwardingSelection<T> implements Selection<T> {
    private static final long serialVersionUID = 1468893733823946806L;
    private final Selection<T> delegate;

    public ForwardingSelection(Selection<T> selection) {
        // Checked once here, because every forwarded call uses the delegate without a check of its
        // own.
        this.delegate = (Selection) Preconditions.checkNotNull(selection);
    }

    /**
     * Lets subclasses reach the wrapped selection directly, bypassing their own overrides.
     */
    public Selection<T> delegate() {
        return this.delegate;
    }

    @Override // com.jallevo.ui.selection.Selection
    public void addOnSelectionChangedListener(Selection.OnSelectionChangedListener listener) {
        this.delegate.addOnSelectionChangedListener(listener);
    }

    @Override // com.jallevo.ui.selection.Selection
    public void addOnSelectionStateChangedListener(Selection.OnSelectionStateChangedListener listener) {
        this.delegate.addOnSelectionStateChangedListener(listener);
    }

    @Override // com.jallevo.ui.selection.Selection
    public void beginBulkSelection() {
        this.delegate.beginBulkSelection();
    }

    @Override // com.jallevo.ui.selection.Selection
    public void clear() {
        this.delegate.clear();
    }

    @Override // com.jallevo.ui.selection.Selection
    public void endBulkSelection() {
        this.delegate.endBulkSelection();
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean filter(Predicate<T> predicate) {
        return this.delegate.filter(predicate);
    }

    @Override // com.jallevo.ui.selection.Selection
    public Collection<T> getSelection() {
        return this.delegate.getSelection();
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean intersect(Iterable<T> iterable) {
        return this.delegate.intersect(iterable);
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean isSelected(T item) {
        return this.delegate.isSelected(item);
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    @Override // com.jallevo.ui.selection.Selection
    public void removeOnSelectionChangedListener(Selection.OnSelectionChangedListener listener) {
        // Removal must pass the same listener instance that was added, because the delegate holds
        // the registration.
        this.delegate.removeOnSelectionChangedListener(listener);
    }

    @Override // com.jallevo.ui.selection.Selection
    public void removeOnSelectionStateChangedListener(Selection.OnSelectionStateChangedListener listener) {
        this.delegate.removeOnSelectionStateChangedListener(listener);
    }

    @Override // com.jallevo.ui.selection.Selection
    public int selectionCount() {
        return this.delegate.selectionCount();
    }

    @Override // com.jallevo.ui.selection.Selection
    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean setSelected(T item, boolean selected) {
        return this.delegate.setSelected(item, selected);
    }

    @Override // com.jallevo.ui.selection.Selection
    public boolean setSelection(Iterable<T> elements) {
        return this.delegate.setSelection(elements);
    }

    @Override
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public <T1> T1[] toArray(T1[] a) {
        return this.delegate.toArray(a);
    }
}
