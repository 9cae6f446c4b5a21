/*
 * Builds the card for one document type at a given index of the compact lazy row. The row hands in
 * the item scope and the index. The body reads the type from the captured entry list, sizes the
 * card to the captured width and draws it through DocumentTypeCard. The captured creatingType sets
 * every card's state: while it is non-null, all cards are disabled and the one equal to it shows
 * progress. The click handler is remembered per item and is rebuilt only when the callback or the
 * type changes.
 */
package com.jallevo.ui.files.documents;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$4
        implements Function4 {
    final List $items;
    final float $cardWidth$inlined;
    final DocumentType $creatingType$inlined;
    final Function1 $onTypeClick$inlined;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int $changed) {
        int $dirty;
        // 4 or 2 records the item scope as changed or unchanged in the first parameter slot. If
        // the caller has already filled that slot, no comparison runs.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs when a masked slot reports a change or bit 0 forces a recomposition.
        // Otherwise skipToGroupEnd keeps the card composed last time.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            DocumentType type = (DocumentType) $items.get(index);
            composer.startReplaceableGroup(-1767935506);
            Modifier cardModifier = SizeKt.width(Modifier.Companion, $cardWidth$inlined);
            DocumentType creatingType = $creatingType$inlined;
            boolean enabled = creatingType == null;
            boolean isLoading = type == creatingType;
            // The single | lets both changed calls run every time, so each keeps its own slot in a
            // fixed order. A new callback instance or a different ordinal replaces the stored
            // handler. Otherwise the same instance reaches DocumentTypeCard, so it can skip.
            boolean invalid = composer.changed($onTypeClick$inlined) | composer.changed(type.ordinal());
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new CreateDocumentDialogKt$CompactCreateDocumentDialogContent$1$2$1$1$2$1$1($onTypeClick$inlined,
                        type);
                composer.updateRememberedValue(onClick);
            }
            CreateDocumentDialogKt.DocumentTypeCard(type, enabled, isLoading, (Function0) onClick, cardModifier, composer, 0, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$4(List items,
            float cardWidth, DocumentType creatingType, Function1 onTypeClick) {
        $items = items;
        $cardWidth$inlined = cardWidth;
        $creatingType$inlined = creatingType;
        $onTypeClick$inlined = onTypeClick;
    }
}
