/*
 * Composes one cell of the memories grid for a given index. The untyped invoke unboxes its
 * arguments and delegates. The typed invoke folds the item scope and the index into change flags
 * and skips when nothing changed. Otherwise it reads the entry, the selection mode and whether
 * that entry is selected, remembers a toggle callback bound to the selection state, and passes
 * these to the media grid cell with the captured click handler.
 */
package com.jallevo.ui;

import com.jallevo.compose.DataSetSelectionState;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.selection.KeyedSelection;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import kotlin.Unit;

public final class MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$4
        implements Function4 {
    final List $items;
    final DataSetSelectionState $selectionState$inlined;
    final Function1 $onItemClick$inlined;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyStaggeredGridItemScope) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyStaggeredGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each argument has its own three-bit slot: the scope reports 4 if it changed and 2 if
        // not, and the index reports 32 or 16. A slot the caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps the force bit and the low bit of three slots, and 146 is the pattern where
        // all three read unchanged and force is clear. Only then is the cell skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-334987442, dirty, -1,
                        "androidx.compose.foundation.lazy.staggeredgrid.items.<anonymous> (LazyStaggeredGridDsl.kt:400)");
            }
            DetailedCloudEntry entry = (DetailedCloudEntry) $items.get(index);
            // The replace group keeps this cell's remembered callback in its own slot range.
            composer.startReplaceGroup(279224781);
            boolean selectionActive = $selectionState$inlined.getSelectionActive();
            boolean selected = ((KeyedSelection) $selectionState$inlined.getSelection()).isSelected(entry);
            Function1 onItemClick = $onItemClick$inlined;
            boolean selectionStateChanged = composer.changed($selectionState$inlined);
            Object onSelectedChange = composer.rememberedValue();
            // A new callback is built only on first composition or when the selection state object
            // differs from last time. Otherwise the remembered instance is reused, so the cell
            // receives a stable lambda.
            if (selectionStateChanged || onSelectedChange == Composer.Companion.getEmpty()) {
                onSelectedChange = new MemoriesOverviewScreenKt$MemoriesOverviewScreen$4$1$1$1$3$1$1(
                        $selectionState$inlined);
                composer.updateRememberedValue(onSelectedChange);
            }
            MediaGridKt.StaggeredMediaGridCell(null, entry, selectionActive, selected, onItemClick,
                    (Function2) onSelectedChange, false, composer, 0, 65);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$4(List items,
            DataSetSelectionState selectionState, Function1 onItemClick) {
        $items = items;
        $selectionState$inlined = selectionState;
        $onItemClick$inlined = onItemClick;
    }
}
