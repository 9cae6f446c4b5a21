/*
 * Extends the base selection view model with a target data set that the selection follows. Each
 * call to setTargetDataSet goes through an observable delegate, which calls onDataSetChanged with
 * the previous and the new set. That method then prunes the selection, clears it, or disables it.
 * selectAll adds every entry of the current target set to the selection.
 */
package com.jallevo.ui.selection;

import com.jallevo.dataset.IndexBasedDataSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public class DataSetSelectionViewModel<T, S extends Selection<T>> extends BaseSelectionViewModel<T, S> {
    /**
     * Property metadata passed to the delegate on each get and set; index 0 is targetDataSet.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DataSetSelectionViewModel.class, "targetDataSet", "getTargetDataSet()Lcom/jallevo/dataset/IndexBasedDataSet;", 0))};
    public static final int $stable = 8;
    /**
     * The property starts as null, so selectAll does nothing until a data set is assigned.
     */
    private final ReadWriteProperty targetDataSetDelegate = new DataSetSelectionViewModel$special$$inlined$onChange$default$1(null, this);

    public DataSetSelectionViewModel(S selection) {
        super(selection);
        Intrinsics.checkNotNullParameter(selection, "selection");
    }

    public final IndexBasedDataSet<? extends T, ?> getTargetDataSet() {
        return (IndexBasedDataSet) this.targetDataSetDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setTargetDataSet(IndexBasedDataSet<? extends T, ?> indexBasedDataSet) {
        this.targetDataSetDelegate.setValue(this, $$delegatedProperties[0], indexBasedDataSet);
    }

    public final void selectAll() {
        IndexBasedDataSet targetDataSet = getTargetDataSet();
        // Without a target set, selectAll does nothing instead of failing.
        if (targetDataSet != null) {
            getSelection().addAll(targetDataSet.entries());
        }
    }

    // Keeps only still-present entries when the rule is unchanged, otherwise resets the selection.
    final void onDataSetChanged(IndexBasedDataSet<? extends T, ?> oldDataSet, IndexBasedDataSet<? extends T, ?> newDataSet) {
        // Assigning the same instance again is ignored and leaves the selection untouched.
        if (oldDataSet != newDataSet) {
            if (newDataSet != null) {
                // Rules are compared with equals, and a missing previous set counts as a null
                // rule. With an equal rule the selection keeps only entries still present. For
                // example, selection {a,b,c} with new entries {b,c,d} keeps {b,c}. With a
                // different rule the whole selection is cleared.
                if (Intrinsics.areEqual(oldDataSet != null ? oldDataSet.getRule() : null, newDataSet.getRule())) {
                    getSelection().intersect((Iterable<T>) CollectionsKt.toList(newDataSet.entries()));
                    return;
                } else {
                    getSelection().clear();
                    return;
                }
            } else {
                // With no data set there is nothing left to select, so selection mode is turned
                // off as well as emptied.
                getSelection().setEnabled(false);
                getSelection().clear();
            }
        }
    }
}
