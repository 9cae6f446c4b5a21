/*
 * Draws one item of the plain scrolling row and is the per-index content that
 * ScrollableItemRow_rAjV9yQ$lambda$0$0 hands to LazyListScope.items. For an index it reads the
 * item from $items and opens a reusable layout node with a top-start box measure policy and a
 * sized, clipped modifier. It then calls $multipleItemContent$inlined inside that node. The boxed
 * invoke unboxes its arguments and returns Unit. The int overload does the work and may skip it
 * when its change flags allow.
 */
package com.jallevo.widget;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * Item content for the plain row. Each item sits in a box of the fixed item width and ItemHeight,
 * shaped by ClipKt.clip with a shape from MaterialTheme. The caller's content is inside.
 */
public final class CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4 implements Function4 {
    /**
     * The lazy list was given items.size() of this same list as its count, so each index it passes
     * lies inside the list while the list is unchanged.
     */
    final List $items;
    final float val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined;
    /**
     * The caller's item content, called with the item and a reveal flag.
     */
    final Function4 $multipleItemContent$inlined;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each argument has a three-bit slot in the change flags. When slot 0 (mask 6) is empty
        // the caller did not know, so the composer compares itemScope and records 4 for changed or
        // 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 48) does the same for index, recording 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and bit 0, which forces a run,
        // is clear. The pattern 146 includes bit 128, which only the incoming changed value can
        // carry. With changed = 0 and nothing different, dirty is 18, so the body still runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key matches the key of the composableLambdaInstance that wraps this
            // object.
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        Object item = this.$items.get(index);
        // A replace group keeps the item body's slot-table entries together under one key.
        composer.startReplaceGroup(-1688830320);
        // Width comes from the stored item width and height from the shared ItemHeight. The size
        // is applied before the clip, and the clip uses the theme's extraLarge shape.
        Modifier itemModifier = ClipKt.clip(SizeKt.height-3ABfNKs(SizeKt.width-3ABfNKs(Modifier.Companion, this.val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined),
                CarouselSectionComponentKt.ItemHeight), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraLarge());
        // Top-start alignment; false means the box does not pass its minimum constraints on to its
        // children.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The composite key hash is a Long folded to an int for the node.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        // A node can be emitted only when an applier is present; otherwise the call reports an
        // invalid applier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the factory; on later passes the existing
        // node at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // These setters push the measure policy, composition locals, key hash and modifier onto
        // the node opened above.
        Composer updater = Updater.constructor-impl(composer);
        Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Every row item passes true as its reveal flag, unlike the carousel, where the flag
        // depends on item size. The 48 marks that argument's slot as constant, so the callee need
        // not compare it.
        this.$multipleItemContent$inlined.invoke(item, Boolean.TRUE, composer, 48);
        // endNode closes the node opened by startReusableNode, and endReplaceGroup closes the
        // group opened before the modifier was built.
        composer.endNode();
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4(List items, float itemWidth, Function4 multipleItemContent) {
        this.$items = items;
        this.val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined = itemWidth;
        this.$multipleItemContent$inlined = multipleItemContent;
    }
}
