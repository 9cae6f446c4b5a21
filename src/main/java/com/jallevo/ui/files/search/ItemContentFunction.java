/*
 * Draws the row for one selected folder. LazyColumn calls it with the item scope, index and
 * composer; it takes the entry at that index and renders SelectedFolderItem with a remove callback
 * bound to that entry's id.
 */
package com.jallevo.ui.files.search;

import com.jallevo.file.DetailedCloudEntry;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

// Renders one selected folder row of the LazyColumn.
public final class ItemContentFunction implements Function4 {
    final List $items;
    final Function1 $onRemoveFolder;

    public ItemContentFunction(List list, Function1 function1) {
        this.$items = list;
        this.$onRemoveFolder = function1;
    }

    @Override
    public Object invoke(Object lazyItemScope, Object num, Object composer, Object num2) {
        invoke((LazyItemScope) lazyItemScope, ((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int i) {
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(lazyItemScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // Skips when both the scope and index slots report unchanged (2 + 16 = 146 with the 128
        // bit of the mask unset by callers here) and the force bit is clear.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index stays below the count passed to items, which is the size of this same
            // list.
            final DetailedCloudEntry folder = (DetailedCloudEntry) this.$items.get(index);
            // The replace group gives the remembered callback its own slot area within this row.
            composer.startReplaceGroup(842223892);
            final Function1 function1 = this.$onRemoveFolder;
            // The remove callback is rebuilt when the callback or the folder instance changes, so
            // it never sends an outdated id.
            boolean invalid$iv = composer.changed(function1) | composer.changedInstance(folder);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Function0<Unit> function0 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        function1.invoke(folder.getId());
                    }
                };
                composer.updateRememberedValue(function0);
                it$iv = function0;
            }
            // A null modifier with default bit 1 set makes SelectedFolderItem use
            // Modifier.Companion.
            InFolderFiltersBottomSheetKt.SelectedFolderItem(null, folder, (Function0) it$iv, composer, 0, 1);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
