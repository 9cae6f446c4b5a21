/*
 * Adds a target data set to the selection view model and reconciles the selection whenever that
 * set is replaced. When the new set has the same rule, only selected entries still present are
 * kept; a different rule clears the selection; and null both disables and clears it. The property
 * is backed by a Kotlin ObservableProperty, so setTargetDataSet leads through afterChange to
 * onDataSetChanged. selectAll adds every entry of the current set.
 */
package com.jallevo.navigation;

import com.jallevo.ui.selection.Selection;
import com.jallevo.dataset.IndexBasedDataSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class DataSetSelectionViewModel<T, S extends Selection<T>> extends BaseSelectionViewModel<T, S> {

    /**
     * Property metadata that the delegate's getValue and setValue require; index 0 is
     * targetDataSet.
     */
    @SuppressWarnings("unchecked")
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DataSetSelectionViewModel.class, "targetDataSet", "getTargetDataSet()Lcom/jallevo/dataset/IndexBasedDataSet;", 0))};
    public static final int $stable = 8;

    private final ReadWriteProperty<Object, IndexBasedDataSet<? extends T, ?>> targetDataSetDelegate;

    public DataSetSelectionViewModel(S selection) {
        super(selection);
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Starts as null, and beforeChange always returns true, so every assignment is stored and
        // then reported.
        this.targetDataSetDelegate = new ObservableProperty<IndexBasedDataSet<? extends T, ?>>(null) {
            @Override
            protected boolean beforeChange(KProperty<?> property, IndexBasedDataSet<? extends T, ?> oldValue, IndexBasedDataSet<? extends T, ?> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                return true;
            }

            @Override
            protected void afterChange(KProperty<?> property, IndexBasedDataSet<? extends T, ?> oldValue, IndexBasedDataSet<? extends T, ?> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Called after the new value is stored, so getTargetDataSet already returns
                // newValue during reconciliation.
                DataSetSelectionViewModel.this.onDataSetChanged(oldValue, newValue);
            }
        };
    }

    final void onDataSetChanged(IndexBasedDataSet<? extends T, ?> oldValue, IndexBasedDataSet<? extends T, ?> newValue) {
        // Compares by reference: setting the same instance again does nothing, while a distinct
        // set, even if equal, is reconciled.
        if (oldValue != newValue) {
            if (newValue != null) {
                // Same rule: keep only the selected entries still present; otherwise start over.
                Object rule = oldValue != null ? oldValue.getRule() : null;
                if (Intrinsics.areEqual(rule, newValue.getRule())) {
                    // The unchecked cast treats the new set's entries as T values for the
                    // intersection.
                    this.getSelection().intersect((Iterable<T>) newValue.entries());
                } else {
                    this.getSelection().clear();
                }
            } else {
                // Disabled before clearing, so the mode is already off when the items are removed.
                this.getSelection().setEnabled(false);
                this.getSelection().clear();
            }
        }
    }

    public final IndexBasedDataSet<? extends T, ?> getTargetDataSet() {
        return this.targetDataSetDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void selectAll() {
        IndexBasedDataSet<? extends T, ?> targetDataSet = this.getTargetDataSet();
        // Does nothing while no target set is attached.
        if (targetDataSet != null) {
            this.getSelection().addAll(targetDataSet.entries());
        }

    }

    public final void setTargetDataSet(IndexBasedDataSet<? extends T, ?> set) {
        this.targetDataSetDelegate.setValue(this, delegatedProperties[0], set);
    }

}
