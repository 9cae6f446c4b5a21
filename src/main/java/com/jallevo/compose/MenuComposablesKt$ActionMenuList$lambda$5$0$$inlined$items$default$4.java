/*
 * Row content for the action list: given a row index, it takes that action from $visibleActions
 * and composes $actionRow with the item scope and the action inside a replaceable group. The
 * scope's and the index's change bits decide whether the row runs or is skipped, and the trace
 * calls fire only while tracing is active.
 */
package com.jallevo.compose;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$4 implements Function4 {
    final List $visibleActions;
    final Function4 $actionRow;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int $dirty;
        // When the caller sent no bits for the scope (bits 1–2), the composer compares it: 4 means
        // changed, 2 unchanged. The index follows in bits 4–5, with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The row may skip only when the masked bits equal 146 (2 + 16 + 128) and bit 0 is clear.
        // For example, a changed index puts 32 in place of 16, the result differs from 146, and
        // the row runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Object item$iv = this.$visibleActions.get(index);
            $composer.startReplaceGroup(229166194);
            // Only the scope's bits (& 0xe) are passed on. The action gets no bits, which leaves
            // actionRow to compare the action itself.
            this.$actionRow.invoke($this$items, item$iv, $composer, $dirty & 0xe);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipping keeps the row's earlier output in place.
        $composer.skipToGroupEnd();
    }

    public MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$4(List $visibleActions, Function4 function4) {
        this.$visibleActions = $visibleActions;
        this.$actionRow = function4;
    }
}
