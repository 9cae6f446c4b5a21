/*
 * Composes a toolbar row of caller-supplied items inside a themed Surface and moves items that do
 * not fit into a trailing overflow slot. The public entry resolves defaults and change flags, then
 * passes the resolved values to the Surface content, which remembers a SubcomposeLayout measure
 * policy. That policy subcomposes and measures the overflow content and every item. It then
 * decides how many items fit, first with the preferred spacing and then with the minimum spacing.
 * It returns a fixed-height layout whose placement step positions the visible items and, when some
 * are hidden, the overflow slot. A restart lambda re-enters the entry with the same arguments on
 * recomposition.
 */
package com.jallevo.widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.layout.Placeable;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.material3.SurfaceKt;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class OverflowToolbarMenuKt {
    /**
     * modifier, shape, maxVisibleItems, minSpacing and spacing are optional and are selected by
     * bits 1, 2, 8, 16 and 32 of defaults; items, itemId, overflowItem and itemContent must be
     * non-null. changed carries change bits supplied by the caller, and dirty merges them with
     * this composer's own comparisons. Each parameter has three bits, in argument order: modifier
     * uses 2 and 4, shape uses 16 and 32, items uses 128 and 256, and so on.
     */
    public static final <T> void OverflowToolbarMenu_oKE7A98(Modifier modifier, Shape shape, List<? extends T> items, int maxVisibleItems, float minSpacing,
            float spacing, Function1<? super T, ? extends Object> itemId, Function2<? super Composer, ? super Integer, Unit> overflowItem,
            Function3<? super T, ? super Composer, ? super Integer, Unit> itemContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(overflowItem, "overflowItem");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1625028126);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot (6 here), and the skip test reads
            // that as unchanged.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer compares the value only when the caller left the slot empty; 4 marks a
            // change and 2 marks an equal value.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        int shapeDefault = defaults & 2;
        if (shapeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(shape) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Lists and lambdas are compared by instance, so a new list with equal contents still
            // counts as changed.
            dirty |= composerStartRestartGroup.changedInstance(items) ? 256 : 128;
        }
        int maxItemsDefault = defaults & 8;
        if (maxItemsDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(maxVisibleItems) ? 2048 : 1024;
        }
        int minSpacingDefault = defaults & 16;
        if (minSpacingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(minSpacing) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 32;
        if (spacingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(spacing) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(itemId) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(overflowItem) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(itemContent) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        Shape currentShape;
        // The masked value equals 38347922 only when every slot holds its "equal" bit and bit 0 is
        // clear. Any other pattern, such as one slot at 4, reports a change to shouldExecute;
        // otherwise the whole body may be skipped.
        if (composerStartRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (shapeDefault != 0) {
                // The default rectangle shape is stored in the composition on the first pass and
                // read back on later passes instead of being fetched again.
                Object rememberedShape = composerStartRestartGroup.rememberedValue();
                if (rememberedShape == Composer.Companion.getEmpty()) {
                    rememberedShape = RectangleShapeKt.getRectangleShape();
                    composerStartRestartGroup.updateRememberedValue(rememberedShape);
                }
                currentShape = (Shape) rememberedShape;
            } else {
                currentShape = shape;
            }
            if (maxItemsDefault != 0) {
                // Integer.MAX_VALUE leaves the item count limited only by the available width.
                maxVisibleItems = Integer.MAX_VALUE;
            }
            if (minSpacingDefault != 0) {
                // A zero minimum spacing disables the second fitting pass in the measure policy.
                minSpacing = Dp.constructor-impl(0);
            }
            // A zero spacing means placement always uses equal-width slots, because the
            // fixed-spacing branch needs a spacing of at least 1 px.
            float currentSpacing = spacingDefault != 0 ? Dp.constructor-impl(0) : spacing;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1625028126, dirty, -1, "com.jallevo.widget.OverflowToolbarMenu (OverflowToolbarMenu.kt:80)");
            }
            // The background is the theme's surface color. The content lambda captures the
            // resolved values, not the raw and possibly defaulted parameters.
            long surfaceColor = MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable).getSurface();
            Shape contentShape = currentShape;
            float contentMinSpacing = minSpacing;
            float contentSpacing = currentSpacing;
            int contentMaxItems = maxVisibleItems;
            // dirty & 14 forwards the modifier's change bits as the Surface's first parameter
            // slot.
            SurfaceKt.Surface(currentModifier, null, surfaceColor, 0L, 0.0f, 0.0f, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1859496573, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> OverflowToolbarMenu_oKE7A98$lambda$1(contentShape,
                    contentMinSpacing, contentSpacing, overflowItem, items, itemId, itemContent, contentMaxItems, contentComposer,
                    (int) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Written back so the restart lambda captures the resolved spacing; maxVisibleItems
            // and minSpacing were already overwritten above.
            spacing = currentSpacing;
        } else {
            // Nothing changed, so the previous content is kept, and the raw parameters are
            // captured for the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        }
        // endRestartGroup may return null, and then no restart is registered; otherwise the scope
        // receives a lambda that re-runs this function with the same arguments.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            Shape scopeShape = currentShape;
            int scopeMaxItems = maxVisibleItems;
            float scopeMinSpacing = minSpacing;
            float scopeSpacing = spacing;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> OverflowToolbarMenu_oKE7A98$lambda$2(scopeModifier, scopeShape, items,
                    scopeMaxItems, scopeMinSpacing, scopeSpacing, itemId, overflowItem, itemContent, changed, defaults, scopeComposer,
                    (int) scopeChanged));
        }
    }

    /**
     * Surface content. It builds a modifier sized by SizeKt.fillMax with its fraction at the
     * default, clips it to the shape, and reuses the remembered measure policy unless one of the
     * policy's captured inputs changed. shape is left out of that check because only the modifier
     * uses it, not the policy.
     */
    private static final Unit OverflowToolbarMenu_oKE7A98$lambda$1(Shape shape, float minSpacing, float spacing, Function2 overflowItem, List items,
            Function1 itemId, Function3 itemContent, int maxVisibleItems, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1859496573, changed, -1,
                        "com.jallevo.widget.OverflowToolbarMenu.<anonymous> (OverflowToolbarMenu.kt:85)");
            }
            Modifier layoutModifier = ClipKt.clip(SizeKt.fillMax(Modifier.Companion, 0.0f, 1, null), shape);
            // Uses the non-short-circuit | so every changed call runs; each call reads and records
            // a remembered slot, and skipping some would misalign the later reads.
            boolean invalid = composer.changed(minSpacing) | composer.changed(spacing) | composer.changed(overflowItem)
                    | composer.changedInstance(items) | composer.changed(itemId) | composer.changed(itemContent)
                    | composer.changed(maxVisibleItems);
            Object measurePolicy = composer.rememberedValue();
            if (invalid || measurePolicy == Composer.Companion.getEmpty()) {
                Function2 newMeasurePolicy = (Function2<SubcomposeMeasureScope, Constraints, MeasureResult>) (scope, constraints) ->
                        OverflowToolbarMenu_oKE7A98$lambda$1$0$0(minSpacing, spacing, items, maxVisibleItems, overflowItem, itemId,
                        itemContent, scope, constraints);
                composer.updateRememberedValue(newMeasurePolicy);
                measurePolicy = newMeasurePolicy;
            }
            SubcomposeLayoutKt.SubcomposeLayout(layoutModifier, (Function2) measurePolicy, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Measure policy; all sizes are in pixels. The layout takes the full incoming max width and a
     * fixed 64 dp height, and items must fit within that width minus 16 dp of padding on each
     * side. Every item is subcomposed and measured on every pass, even items that end up hidden,
     * because their widths decide how many fit.
     */
    private static final MeasureResult OverflowToolbarMenu_oKE7A98$lambda$1$0$0(float minSpacing, float spacing, List items, int maxVisibleItems,
            Function2 overflowItem, Function1 itemId, Function3 itemContent, SubcomposeMeasureScope $this$SubcomposeLayout,
            Constraints constraints) {
        Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
        int layoutWidth = Constraints.getMaxWidth(constraints.getValue());
        int horizontalPadding = $this$SubcomposeLayout.roundToPx(Dp.constructor-impl(16));
        int layoutHeight = $this$SubcomposeLayout.roundToPx(Dp.constructor-impl(64));
        int availableWidth = layoutWidth - horizontalPadding * 2;
        // Copies the constraints with minWidth set to 0 and the other bounds kept, so items and
        // the overflow can be narrower than the toolbar's minimum width.
        long itemConstraints = Constraints.copy$default(constraints.getValue(), 0, 0, 0, 0, 14, null);
        int minSpacingPx = $this$SubcomposeLayout.roundToPx(minSpacing);
        int spacingPx = $this$SubcomposeLayout.roundToPx(spacing);
        // The overflow content is subcomposed under the fixed key "overflow". first() throws if
        // that content emits no layout, and only its first measurable is measured and placed.
        Placeable overflowPlaceable = CollectionsKt.first($this$SubcomposeLayout.subcompose("overflow",
                (Function2<? super Composer, ? super Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1137061494, true,
                (Function2<Composer, Integer, Unit>) (overflowComposer, overflowChanged) -> OverflowToolbarMenu_oKE7A98$lambda$1$0$0$0(overflowItem,
                overflowComposer, (int) overflowChanged))))
                .measure(itemConstraints);
        // Pairs each item with its measured placeable, in list order. The key is "action_" +
        // itemId(item), so two items with equal ids share one key.
        ArrayList measuredItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            measuredItems.add(TuplesKt.to(item,
                    CollectionsKt.first($this$SubcomposeLayout.subcompose("action_" + itemId.invoke(item),
                    (Function2<? super Composer, ? super Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(185490966, true,
                    (Function2<Composer, Integer, Unit>) (itemComposer, itemChanged) -> OverflowToolbarMenu_oKE7A98$lambda$1$0$0$1$0(itemContent,
                    item, itemComposer, (int) itemChanged)))).measure(itemConstraints)));
        }
        int visibleCount;
        // Example for the preferred-spacing pass: width 300, four items 80 wide, overflow 40 wide,
        // spacing 20. Four items need 320 + 3 × 20 = 380. Three items plus the overflow need 280 +
        // 3 × 20 = 340. Two items plus the overflow need 200 + 2 × 20 = 240, so two stay visible.
        if (spacingPx > 0) {
            // Drop items from the end until they fit with the preferred spacing, counting the overflow slot when items are hidden.
            int fittingCount = RangesKt.coerceAtMost(measuredItems.size(), maxVisibleItems);
            while (true) {
                // Reaching zero leaves only the overflow slot, and that slot alone is never
                // checked against the width.
                if (fittingCount <= 0) {
                    fittingCount = 0;
                    break;
                }
                int hasOverflow;
                if (fittingCount < measuredItems.size()) {
                    hasOverflow = 1;
                } else {
                    hasOverflow = 0;
                }
                int slotCount = fittingCount + hasOverflow;
                Iterator iterator = measuredItems.subList(0, fittingCount).iterator();
                int contentWidth = 0;
                while (iterator.hasNext()) {
                    contentWidth += ((Placeable) ((Pair) iterator.next()).getSecond()).getWidth();
                }
                int totalWidth = contentWidth + (hasOverflow != 0 ? overflowPlaceable.getWidth() : 0);
                int spacingWidth;
                // n slots have n - 1 gaps, so a single slot needs no spacing.
                if (slotCount > 1) {
                    slotCount--;
                    spacingWidth = slotCount * spacingPx;
                } else {
                    spacingWidth = 0;
                }
                if (totalWidth + spacingWidth <= availableWidth) {
                    break;
                }
                fittingCount--;
            }
            // Either all items fit with no overflow, or fittingCount is already at most
            // maxVisibleItems and the clamp leaves it unchanged.
            if (measuredItems.size() <= fittingCount) {
                visibleCount = measuredItems.size();
            } else {
                visibleCount = RangesKt.coerceAtMost(fittingCount, maxVisibleItems);
            }
        } else {
            // Without a preferred spacing, the count is capped only by maxVisibleItems and the
            // width check is left to the minimum-spacing pass.
            visibleCount = RangesKt.coerceAtMost(measuredItems.size(), maxVisibleItems);
        }
        int overflowSlot;
        // The labeled block exits early once a count fits. overflowSlot is 1 on both exits and is
        // cleared afterwards only if every item is visible.
        fitting: {
            // Make sure the visible items still fit when separated by the minimum spacing.
            if (minSpacingPx > 0) {
                // The pass counts down from the earlier result, so it can hide more items but
                // never show more. With the numbers above and a minimum spacing of 40, two items
                // plus the overflow need 200 + 2 × 40 = 280 ≤ 300, so both stay.
                for (; visibleCount > 0; visibleCount--) {
                    Iterable candidateItems = measuredItems.subList(0, visibleCount);
                    int hasOverflow;
                    if (visibleCount < measuredItems.size()) {
                        hasOverflow = 1;
                    } else {
                        hasOverflow = 0;
                    }
                    int slotCount = visibleCount + hasOverflow;
                    int contentWidth = 0;
                    for (Pair pair : (Iterable<Pair>) candidateItems) {
                        contentWidth += ((Placeable) pair.getSecond()).getWidth();
                    }
                    int totalWidth = contentWidth + (hasOverflow != 0 ? overflowPlaceable.getWidth() : 0);
                    overflowSlot = 1;
                    int spacingWidth;
                    if (slotCount > 1) {
                        slotCount--;
                        spacingWidth = minSpacingPx * slotCount;
                    } else {
                        spacingWidth = 0;
                    }
                    if (totalWidth + spacingWidth <= availableWidth) {
                        break fitting;
                    }
                }
            }
            overflowSlot = 1;
        }
        // This also covers an empty item list: visibleCount 0 equals the size, so no overflow is
        // shown.
        if (visibleCount >= measuredItems.size()) {
            overflowSlot = 0;
        }
        List visibleItems = measuredItems.subList(0, visibleCount);
        // The overflow counts as one more slot, so totalSlots is zero only for an empty item list.
        int totalSlots = visibleCount + overflowSlot;
        int showOverflow = overflowSlot;
        // The layout always takes the full max width and 64 dp of height, whatever the items
        // measure; the alignment-lines argument is left at its default.
        return MeasureScope.layout$default($this$SubcomposeLayout, layoutWidth, layoutHeight, null,
                (Function1<Placeable.PlacementScope, Unit>) placementScope -> OverflowToolbarMenu_oKE7A98$lambda$1$0$0$4(totalSlots, visibleItems,
                showOverflow != 0, overflowPlaceable, availableWidth, spacingPx, horizontalPadding, layoutHeight, placementScope), 4, null);
    }

    /**
     * Hosts the overflow content inside its own subcomposition and skips it when the changed flags
     * allow.
     */
    private static final Unit OverflowToolbarMenu_oKE7A98$lambda$1$0$0$0(Function2 overflowItem, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1137061494, changed, -1,
                        "com.jallevo.widget.OverflowToolbarMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OverflowToolbarMenu.kt:99)");
            }
            overflowItem.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hosts itemContent for one item inside that item's own subcomposition, passing the item and a
     * changed value of 0.
     */
    private static final Unit OverflowToolbarMenu_oKE7A98$lambda$1$0$0$1$0(Function3 itemContent, Object item, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(185490966, changed, -1,
                        "com.jallevo.widget.OverflowToolbarMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OverflowToolbarMenu.kt:104)");
            }
            itemContent.invoke(item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Placement step. slotCount counts the visible items plus the overflow, and spacing is the
     * preferred spacing in pixels. maxSpacing is the widest equal gap that the free width allows.
     * A preferred spacing from 1 px up to, but not including, maxSpacing gives fixed gaps around a
     * centered row. Anything else, including 0 or a single slot, falls back to equal-width slots.
     */
    private static final Unit OverflowToolbarMenu_oKE7A98$lambda$1$0$0$4(int slotCount, List visibleItems, boolean showOverflow,
            Placeable overflowPlaceable, int availableWidth, int spacing, int horizontalPadding, int layoutHeight,
            Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        if (slotCount == 0) {
            return Unit.INSTANCE;
        }
        Iterator iterator = visibleItems.iterator();
        int index = 0;
        int contentWidth = 0;
        while (iterator.hasNext()) {
            contentWidth += ((Placeable) ((Pair) iterator.next()).getSecond()).getWidth();
        }
        int totalWidth = contentWidth + (showOverflow ? overflowPlaceable.getWidth() : 0);
        int maxSpacing = slotCount > 1 ? (availableWidth - totalWidth) / (slotCount - 1) : 0;
        // Example: width 300, two 80-wide items plus a 40-wide overflow, spacing 20. maxSpacing is
        // (300 - 200) / 2 = 50, and the row spans 200 + 2 × 20 = 240, so x starts 30 px right of
        // the padding.
        if (1 <= spacing && spacing < maxSpacing) {
            // Fixed spacing between slots, with the whole row centered.
            int x = horizontalPadding + (availableWidth - (totalWidth + (slotCount - 1) * spacing)) / 2;
            Iterator placeIterator = visibleItems.iterator();
            while (placeIterator.hasNext()) {
                Placeable placeable = (Placeable) ((Pair) placeIterator.next()).component2();
                // Each placeable is centered vertically in the 64 dp height; a taller one gets a
                // negative y and overflows the top and bottom edges.
                Placeable.PlacementScope.place$default($this$layout, placeable, x, (layoutHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
                x += placeable.getWidth() + spacing;
            }
            if (showOverflow) {
                Placeable.PlacementScope.place$default($this$layout, overflowPlaceable, x, (layoutHeight - overflowPlaceable.getHeight()) / 2,
                        0.0f, 4, null);
            }
        } else {
            // Equal-width slots, each placeable centered within its slot.
            int slotWidth = availableWidth / slotCount;
            // Integer division drops the remainder, so up to slotCount - 1 px stay empty at the
            // right. With the same three slots and spacing 0, each slot is 100 wide and an 80-wide
            // item sits 10 px into its slot.
            for (Object entry : visibleItems) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Placeable placeable = (Placeable) ((Pair) entry).component2();
                Placeable.PlacementScope.place$default($this$layout, placeable, index * slotWidth + horizontalPadding + (slotWidth - placeable.getWidth()) / 2,
                        (layoutHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
                index = nextIndex;
            }
            if (showOverflow) {
                // The overflow takes the slot directly after the last visible item.
                Placeable.PlacementScope.place$default($this$layout, overflowPlaceable,
                        visibleItems.size() * slotWidth + horizontalPadding + (slotWidth - overflowPlaceable.getWidth()) / 2,
                        (layoutHeight - overflowPlaceable.getHeight()) / 2, 0.0f, 4, null);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It re-runs the composable with the values captured at the end of the last
     * pass and the original defaults mask, so defaulted parameters are resolved again. changed | 1
     * sets bit 0 before updateChangedFlags adjusts the flags.
     */
    private static final Unit OverflowToolbarMenu_oKE7A98$lambda$2(Modifier modifier, Shape shape, List items, int maxVisibleItems, float minSpacing,
            float spacing, Function1 itemId, Function2 overflowItem, Function3 itemContent, int changed, int defaults, Composer composer,
            int scopeChanged) {
        OverflowToolbarMenu_oKE7A98(modifier, shape, items, maxVisibleItems, minSpacing, spacing, itemId, overflowItem, itemContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
