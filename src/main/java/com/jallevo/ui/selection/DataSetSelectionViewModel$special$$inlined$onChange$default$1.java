/*
 * Observable delegate behind the view model's target data set property. It starts from the initial
 * value it is given, and after each assignment it reports the old and new data sets to the owning
 * view model, which then adjusts its selection.
 */
package com.jallevo.ui.selection;

import com.jallevo.dataset.IndexBasedDataSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class DataSetSelectionViewModel$special$$inlined$onChange$default$1 extends ObservableProperty {
    final DataSetSelectionViewModel viewModel;

    public DataSetSelectionViewModel$special$$inlined$onChange$default$1(Object initialValue, DataSetSelectionViewModel dataSetSelectionViewModel) {
        super(initialValue);
        this.viewModel = dataSetSelectionViewModel;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the new value is stored, so getTargetDataSet already returns newValue during
        // this callback.
        this.viewModel.onDataSetChanged((IndexBasedDataSet) oldValue, (IndexBasedDataSet) newValue);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Accepts every change, including assigning the same value again. The owner ignores a
        // change whose old and new values are the same reference.
        return true;
    }
}
