/*
 * Builds and remembers a DataSetSelectionState that pairs a selection with the data-set source it
 * selects from. The state object is recreated whenever the selection or the source argument
 * changes, and otherwise survives recomposition. Its count, all-selected and active values are
 * derived states, so they are recomputed only when the snapshot values they read change, and
 * composition readers are invalidated only when a result changes.
 */
package com.jallevo.compose;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.selection.Selection;
import com.jallevo.selection.SelectionKt;
import com.jallevo.utils.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DataSetSelectionStateKt {
    /**
     * Returns the remembered state for selection s and dataSetSource, both of which must be
     * non-null. The bits in i & 14 carry the selection's change flags from the caller.
     */
    public static final <T, S extends Selection<T>> DataSetSelectionState<T, S> rememberDataSetSelectionState(final S s, final DataSetSource<? extends IndexBasedDataSet<T, ?>, ?> dataSetSource, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(s, "selection");
        Intrinsics.checkNotNullParameter(dataSetSource, "source");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1488037818, i, -1, "com.jallevo.compose.rememberDataSetSelectionState (DataSetSelectionState.kt:18)");
        }
        // The selection is compared only when the caller's flags leave it uncertain. Flags 0 give
        // 0 ^ 6 = 6, which is greater than 4 and triggers a comparison; flags 2 (same) give 4 and
        // skip it; flags 4 (changed) skip the comparison, but the second clause reports a change
        // directly. The non-short-circuit | makes changed(dataSetSource) run on every call.
        boolean zChanged = ((((i & 14) ^ 6) > 4 && composer.changed(s)) || (i & 6) == 4) | composer.changed(dataSetSource);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // The derived states read the source and selection stored at construction, so a new
            // source or selection needs a new instance, which the check above provides.
            final class RememberedDataSetSelectionState implements DataSetSelectionState<T, S> {
                private final androidx.compose.runtime.State<Boolean> allSelected$delegate;
                private final DataSetSource<? extends IndexBasedDataSet<T, ?>, ?> source;
                private final androidx.compose.runtime.State<Boolean> selectionActive$delegate;
                private final androidx.compose.runtime.State<Integer> selectionCount$delegate;

                RememberedDataSetSelectionState(DataSetSource<? extends IndexBasedDataSet<T, ?>, ?> dataSetSource2, S s2) {
                    this.source = dataSetSource2;
                    this.selection = s2;
                    final RememberedDataSetSelectionState self = this;
                    // Counts the selection's elements.
                    this.selectionCount$delegate = SnapshotStateKt.derivedStateOf(new Function0<Integer>() {
                        @Override
                        public Integer invoke() {
                            return Integer.valueOf(compute());
                        }

                        public final int compute() {
                            return self.getSelection().getElements().size();
                        }
                    });
                    // Compares the selection size with the data set's total item count, using 0
                    // when the source has no data set. With no data set, an empty selection
                    // therefore counts as all selected (0 == 0), while any non-empty selection
                    // does not.
                    this.allSelected$delegate = SnapshotStateKt.derivedStateOf(new Function0<Boolean>() {
                        @Override
                        public Boolean invoke() {
                            return Boolean.valueOf(compute());
                        }

                        public final boolean compute() {
                            IndexBasedDataHolder dataSet = DataSetSource.Companion_2.getDataSet(source);
                            return self.getSelection().getElements().size() == (dataSet != null ? dataSet.getTotalItemCount() : 0);
                        }
                    });
                    final RememberedDataSetSelectionState self2 = this;
                    // True only when the selection is non-empty and the value inside the source's
                    // data-set state is non-null. Either condition failing makes it false.
                    this.selectionActive$delegate = SnapshotStateKt.derivedStateOf(new Function0<Boolean>() {
                        @Override
                        public Boolean invoke() {
                            return Boolean.valueOf(compute());
                        }

                        public final boolean compute() {
                            return SelectionKt.isNotEmpty(self2.getSelection()) && ((State) source.getDataSetState().getValue()).getValue() != null;
                        }
                    });
                }

                @Override
                public boolean getAllSelected() {
                    return ((Boolean) this.allSelected$delegate.getValue()).booleanValue();
                }

                /**
                 * Assigned in the constructor before any derived state can be evaluated, because
                 * the lambdas read it only when their value is requested.
                 */
                private final S selection;

                @Override
                public S getSelection() {
                    return this.selection;
                }

                @Override
                public boolean getSelectionActive() {
                    return ((Boolean) this.selectionActive$delegate.getValue()).booleanValue();
                }

                @Override
                public int getSelectionCount() {
                    return ((Number) this.selectionCount$delegate.getValue()).intValue();
                }

                @Override
                public DataSetSource<? extends IndexBasedDataSet<T, ?>, ?> getSource() {
                    return this.source;
                }
            }
            objRememberedValue = new RememberedDataSetSelectionState(dataSetSource, s);
            composer.updateRememberedValue(objRememberedValue);
        }
        DataSetSelectionState<T, S> state = (DataSetSelectionState<T, S>) objRememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }
}
