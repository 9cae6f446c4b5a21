/*
 * Extends SelectionState with access to the DataSetSource whose data set the selection refers to,
 * and offers selectAll in its companion. selectAll looks up the source's current data set and, if
 * there is one, passes it to SelectionKt.setSelection and returns that call's result. When no data
 * set is available, it returns false and leaves the selection untouched.
 */
package com.jallevo.compose;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.selection.Selection;
import com.jallevo.selection.SelectionKt;

import kotlin.jvm.internal.Intrinsics;

public abstract interface DataSetSelectionState<T, S extends Selection<? extends T>> extends SelectionState<T, S> {
    Companion Companion_2 = Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        public final <T> boolean selectAll(DataSetSelectionState<T, ? extends Selection<T>> dataSetSelectionState) {
            Intrinsics.checkNotNullParameter(dataSetSelectionState, "<this>");
            DataSetSelectionState<T, ? extends Selection<T>> dataSetSelectionState2 = dataSetSelectionState;
            IndexBasedDataSet dataSet = DataSetSource.Companion_2.getDataSet(dataSetSelectionState2.getSource());
            if (dataSet != null) {
                return SelectionKt.setSelection(dataSetSelectionState2.getSelection(), dataSet);
            }
            return false;
        }

        private Companion() {
        }
    }

    DataSetSource<? extends IndexBasedDataSet<T, ?>, ?> getSource();
}
