/*
 * Adapts a cell's selection toggle to the shared selection. The untyped invoke unboxes the entry
 * and the Boolean and delegates, and the typed invoke writes the flag for that entry into the
 * selection held by the captured DataSetSelectionState. Cells remember one instance and rebuild it
 * only when that state object changes.
 */
package com.jallevo.ui;

import com.jallevo.compose.DataSetSelectionState;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.selection.KeyedSelection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class MemoriesOverviewScreenKt$MemoriesOverviewScreen$4$1$1$1$3$1$1 implements Function2 {
    final DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>> $selectionState;

    @Override
    public Object invoke(Object entry, Object selected) {
        invoke((DetailedCloudEntry) entry, ((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DetailedCloudEntry entry, boolean selected) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // getSelection() is read on every call, so the write always goes to the selection the
        // state object holds at that moment.
        $selectionState.getSelection().setSelected(entry, selected);
    }

    public MemoriesOverviewScreenKt$MemoriesOverviewScreen$4$1$1$1$3$1$1(
            DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>> selectionState) {
        $selectionState = selectionState;
    }
}
