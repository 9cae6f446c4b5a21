/*
 * Renders a titled section through ComponentSectionContainer. The action slot gets a text button
 * when a click callback is given, and the body slot shows the empty, single or multiple item
 * content depending on list size. With two or more items, SectionItems reads the maximum width
 * from BoxWithConstraints and picks an item width share from the width checks. On expanded widths,
 * when every item fits, it shows a plain LazyRow; otherwise it shows a
 * HorizontalMultiBrowseCarousel whose items get a label flag derived from how far they are
 * expanded. Each composable here builds change flags from its arguments, skips its body when
 * nothing changed, and registers a scope lambda. That lambda calls it again with bit 0 set when it
 * must recompose.
 */
package com.jallevo.widget;

import com.jallevo.compose.adaptive.Material3AdaptiveUtilsKt;
import com.jallevo.ui.ComponentSectionContainerKt;

import java.util.List;

import androidx.compose.material3.carousel.CarouselState;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.carousel.CarouselStateKt;
import androidx.compose.material3.carousel.CarouselKt;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.carousel.CarouselItemInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.carousel.CarouselItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class CarouselSectionComponentKt {
    /**
     * Share of the box's maximum width given to each item when isCompactWidth reports true. For
     * example, 400dp of width gives a 292dp item.
     */
    private static final float CompactItemWidthFraction = 0.73f;
    /**
     * Share used when isAtLeastExpandedWidth reports true. Since 1/0.35 rounds up to 3, up to
     * three items can use the plain row.
     */
    private static final float ExpandedItemWidthFraction = 0.35f;
    /**
     * An item's label flag turns true once its carousel size reaches this share of its maximum
     * size.
     */
    private static final float LabelRevealSizeFraction = 0.95f;
    /**
     * Share used for widths that are neither compact nor expanded.
     */
    private static final float MediumItemWidthFraction = 0.6f;
    /**
     * Package-visible because the plain row's item content also sizes its box with it.
     */
    static final float ItemHeight = Dp.constructor-impl(204);
    private static final float ItemSpacing = Dp.constructor-impl(8);
    private static final float ContentHorizontalPadding = Dp.constructor-impl(16);
    /**
     * Lower and upper bounds handed to the carousel for its smaller, partly shown items.
     */
    private static final float MinSmallItemWidth = Dp.constructor-impl(56);
    private static final float MaxSmallItemWidth = Dp.constructor-impl(120);

    /**
     * Renders the section: a TextButton is shown in the action slot when onActionClick is not
     * null, and the body picks its content by item count. Bit 0 of defaults means modifier was not
     * supplied, and Modifier.Companion is used instead. changed carries what the caller already
     * knows about each argument.
     */
    public static final <T> void CarouselSectionComponent(Modifier modifier, String title, List<? extends T> items, Function0<Unit> onActionClick,
            Function2<? super Composer, ? super Integer, Unit> emptyStateContent,
            Function3<? super T, ? super Composer, ? super Integer, Unit> singleItemContent,
            Function4<? super T, ? super Boolean, ? super Composer, ? super Integer, Unit> multipleItemContent, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // Every argument except modifier and onActionClick must be non-null; a null one throws
        // before any composition starts.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(emptyStateContent, "emptyStateContent");
        Intrinsics.checkNotNullParameter(singleItemContent, "singleItemContent");
        Intrinsics.checkNotNullParameter(multipleItemContent, "multipleItemContent");
        Composer restartComposer = composer.startRestartGroup(2137376338);
        int modifierDefaulted = defaults & 1;
        Modifier actualModifier;
        // A defaulted modifier sets slot 0 to 6. The skip test reads that as unchanged, because
        // its mask keeps only bit 1 of the slot.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Each later argument fills its own three-bit slot, with the lower value meaning same:
        // 16/32 for title, 128/256 for items, and so on up to 524288/1048576 for
        // multipleItemContent.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Lists and functions are checked with changedInstance, so a new list object with
            // equal contents still counts as changed.
            dirty |= restartComposer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onActionClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(emptyStateContent) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(singleItemContent) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(multipleItemContent) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. 599186 is the pattern
        // with every slot reading same, so the body is skipped only when all arguments are
        // unchanged and no forced run is asked for.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // The default is resolved only here, when the body runs; the skip branch keeps the raw
            // argument.
            actualModifier = modifierDefaulted != 0 ? Modifier.Companion : actualModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2137376338, dirty, -1, "com.jallevo.widget.CarouselSectionComponent (CarouselSectionComponent.kt:41)");
            }
            // The action lambda fills the RowScope slot and the body lambda fills the
            // PaddingValues slot. rememberComposableLambda keeps one instance per key and updates
            // its body, so the captured arguments stay current. The flags forward the modifier and
            // title slots and mark both lambda slots as 3. Defaults 12 sets bits 2 and 3, the
            // positions of the two null arguments.
            ComponentSectionContainerKt.ComponentSectionContainer(actualModifier, title, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1084343756, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (containerScope, contentComposer, contentChanged) -> CarouselSectionComponent$lambda$0(
                    onActionClick, containerScope, contentComposer, contentChanged), restartComposer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1222351976, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, contentComposer, contentChanged) -> CarouselSectionComponent$lambda$1(
                    items, emptyStateContent, singleItemContent, multipleItemContent, contentPadding, contentComposer,
                    contentChanged), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x36000 | dirty & 0x70, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The registered lambda replays the call with the original arguments and defaults. It
        // passes changed with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captured after the default is resolved. Because defaults is passed on unchanged, a
            // defaulted modifier resolves to Modifier.Companion again on the next run.
            Modifier finalModifier = actualModifier;
            scope.updateScope((scopeComposer, force) -> CarouselSectionComponent$lambda$2(finalModifier, title, items, onActionClick,
                    emptyStateContent, singleItemContent, multipleItemContent, changed, defaults, scopeComposer, force));
        }
    }

    /**
     * Action slot content: a TextButton with the shared label lambda from ComposableSingletons,
     * shown only when onActionClick is not null.
     */
    private static final Unit CarouselSectionComponent$lambda$0(Function0 onActionClick, RowScope containerScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(containerScope, "$this$ComponentSectionContainer");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1084343756, changed, -1, "com.jallevo.widget.CarouselSectionComponent.<anonymous> (CarouselSectionComponent.kt:46)");
            }
            // The two branches use different replace-group keys. Switching between having and not
            // having a callback then swaps the slot-table content instead of mixing it.
            if (onActionClick != null) {
                composer.startReplaceGroup(-1235740305);
                // Mask 11 leaves start, top and bottom at their defaults, so only the 8dp end
                // padding is set.
                ButtonKt.TextButton(onActionClick, PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0f, 0.0f, Dp.constructor-impl(8), 0.0f, 11, null), false, null, null, null, null, null, null, ComposableSingletons$CarouselSectionComponentKt.INSTANCE.getLambda$_1036692084$common_compose_release(), composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-1237599282);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot content: chooses what to show from the item count, with each case in its own
     * replace group.
     */
    private static final Unit CarouselSectionComponent$lambda$1(List items, Function2 emptyStateContent, Function3 singleItemContent, Function4 multipleItemContent, PaddingValues contentPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "$unused$var$");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222351976, changed, -1, "com.jallevo.widget.CarouselSectionComponent.<anonymous> (CarouselSectionComponent.kt:56)");
            }
            if (items.isEmpty()) {
                composer.startReplaceGroup(2140791883);
                emptyStateContent.invoke(composer, 0);
                composer.endReplaceGroup();
            } else if (items.size() == 1) {
                composer.startReplaceGroup(2140793529);
                singleItemContent.invoke(CollectionsKt.single(items), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2140795340);
                SectionItems(items, multipleItemContent, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CarouselSectionComponent$lambda$2(Modifier modifier, String title, List items, Function0 onActionClick, Function2 emptyStateContent, Function3 singleItemContent, Function4 multipleItemContent, int changed, int defaults, Composer composer, int force) {
        CarouselSectionComponent(modifier, title, items, onActionClick, emptyStateContent, singleItemContent, multipleItemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows items in a full-width LazyRow with 16dp horizontal padding and 8dp spacing, each item
     * itemWidth wide. The list content lambda is remembered and rebuilt only when items, itemWidth
     * or multipleItemContent change.
     */
    private static final <T> void ScrollableItemRow_rAjV9yQ(List<? extends T> items, float itemWidth, Function4<? super T, ? super Boolean, ? super Composer, ? super Integer, Unit> multipleItemContent, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1053667045);
        // Same three-bit slot scheme: items in mask 6, itemWidth in mask 48, multipleItemContent
        // in mask 384.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(items) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(itemWidth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(multipleItemContent) ? 256 : 128;
        }
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1053667045, dirty, -1, "com.jallevo.widget.ScrollableItemRow (CarouselSectionComponent.kt:127)");
            }
            Modifier rowModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            // Mask 2 leaves the vertical value at its default, so only the 16dp horizontal padding
            // is set.
            PaddingValues contentPadding = PaddingKt.PaddingValues-YgX7TsA$default(ContentHorizontalPadding, 0.0f, 2, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.spacedBy-0680j_4(ItemSpacing);
            // 32 under mask 112 means itemWidth changed, and 256 under mask 896 means
            // multipleItemContent changed; items is compared again directly. The non-short-circuit
            // | runs every check on each pass, which keeps the composer's slot reads in step.
            boolean invalid = (dirty & 112) == 32 | restartComposer.changedInstance(items) | (dirty & 896) == 256;
            Object content = restartComposer.rememberedValue();
            // The empty sentinel means nothing has been remembered yet, as on first composition.
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = (Function1<LazyListScope, Unit>) lazyRow -> ScrollableItemRow_rAjV9yQ$lambda$0$0(items, itemWidth, multipleItemContent, lazyRow);
                restartComposer.updateRememberedValue(content);
            }
            // Defaults mask 490 has bits 1, 3 and 5 through 8 set, so LazyRow uses its own
            // defaults for those positions.
            LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, restartComposer, 24966, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> ScrollableItemRow_rAjV9yQ$lambda$1(items, itemWidth, multipleItemContent, changed, scopeComposer, force));
        }
    }

    /**
     * Registers one lazy item per list element with no key, so items are identified by position.
     * Content types come from the function that returns null, and each item's UI comes from the
     * wrapper keyed 802480018.
     */
    private static final Unit ScrollableItemRow_rAjV9yQ$lambda$0$0(List items, float itemWidth, Function4 multipleItemContent, LazyListScope lazyRow) {
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1 contentType = CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1.INSTANCE;
        lazyRow.items(items.size(), null,
                new CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$3(contentType, items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                new CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4(items, itemWidth, multipleItemContent)));
        return Unit.INSTANCE;
    }

    private static final Unit ScrollableItemRow_rAjV9yQ$lambda$1(List items, float itemWidth, Function4 multipleItemContent, int changed, Composer composer, int force) {
        ScrollableItemRow_rAjV9yQ(items, itemWidth, multipleItemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out two or more items across the full width. BoxWithConstraints supplies the maximum
     * width that the body reads.
     */
    private static final <T> void SectionItems(List<? extends T> items, Function4<? super T, ? super Boolean, ? super Composer, ? super Integer, Unit> multipleItemContent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1002242942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(multipleItemContent) ? 32 : 16;
        }
        // Skipped only when both slots read same (18) and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1002242942, dirty, -1, "com.jallevo.widget.SectionItems (CarouselSectionComponent.kt:71)");
            }
            // Defaults mask 6 leaves positions 1 and 2, the box's alignment and min-constraint
            // arguments, at their defaults.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(18678228, true,
                    (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (boxScope, boxComposer, boxChanged) -> SectionItems$lambda$0(items, multipleItemContent, boxScope, boxComposer, boxChanged),
                    restartComposer, 54), restartComposer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> SectionItems$lambda$1(items, multipleItemContent, changed, scopeComposer, force));
        }
    }

    /**
     * Chooses the item width and the layout, plain row or multi-browse carousel, from the measured
     * maximum width and the width checks.
     */
    private static final Unit SectionItems$lambda$0(List items, Function4 multipleItemContent, BoxWithConstraintsScope boxScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(18678228, changed, -1, "com.jallevo.widget.SectionItems.<anonymous> (CarouselSectionComponent.kt:73)");
            }
            // The width checks sit in their own replace group.
            composer.startReplaceGroup(769909191);
            // Share of the available width taken by one item, per window width class.
            float widthFraction;
            if (Material3AdaptiveUtilsKt.isCompactWidth(composer, 0)) {
                widthFraction = CompactItemWidthFraction;
            } else if (Material3AdaptiveUtilsKt.isAtLeastExpandedWidth(composer, 0)) {
                widthFraction = ExpandedItemWidthFraction;
            } else {
                widthFraction = MediumItemWidthFraction;
            }
            composer.endReplaceGroup();
            // For example, a 1000dp maximum width with the expanded share 0.35 gives a 350dp item.
            float itemWidth = Dp.constructor-impl(boxScope.getMaxWidth() * widthFraction);
            // How many items of that share fit across: ceil(1/0.35) is 3, while ceil(1/0.73) and
            // ceil(1/0.6) are both 2.
            int visibleCount = (int) (float) Math.ceil(1.0f / widthFraction);
            // On wide screens, items that all fit are shown in a plain scrolling row instead of a carousel.
            if (Material3AdaptiveUtilsKt.isAtLeastExpandedWidth(composer, 0) && items.size() <= visibleCount) {
                composer.startReplaceGroup(-1902077066);
                ScrollableItemRow_rAjV9yQ(items, itemWidth, multipleItemContent, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1901851572);
                // The count function is remembered per list instance, so the carousel state reads
                // the size of the current list.
                boolean invalid = composer.changedInstance(items);
                Object itemCount = composer.rememberedValue();
                if (invalid || itemCount == Composer.Companion.getEmpty()) {
                    itemCount = (Function0<Integer>) () -> SectionItems$lambda$0$0$0(items);
                    composer.updateRememberedValue(itemCount);
                }
                // Default mask 1 lets initialItem take its default; the item count comes from the
                // remembered function.
                CarouselState carouselState = CarouselStateKt.rememberCarouselState(0, (Function0) itemCount, composer, 0, 1);
                float padding = ContentHorizontalPadding;
                // Mask 10 leaves top and bottom at their defaults, giving 16dp of start and end
                // padding.
                PaddingValues contentPadding = PaddingKt.PaddingValues-a9UjIt4$default(padding, 0.0f, padding, 0.0f, 10, null);
                // The carousel gets itemWidth as its preferred item width, 8dp spacing and the
                // small-item bounds. Defaults mask 52 makes positions 2, 4 and 5 (modifier, fling
                // behaviour and the scroll flag) use their defaults.
                CarouselKt.HorizontalMultiBrowseCarousel-zCIJ0Nk(carouselState, itemWidth, null, ItemSpacing, null, false, MinSmallItemWidth, MaxSmallItemWidth, contentPadding,
                        (Function4) ComposableLambdaKt.rememberComposableLambda(-2064898961, true,
                        (Function4<CarouselItemScope, Integer, Composer, Integer, Unit>) (carouselScope, index, itemComposer, itemChanged) -> SectionItems$lambda$0$1(
                        multipleItemContent, items, carouselScope, index, itemComposer, itemChanged), composer, 54),
                        composer, CarouselState.$stable | 0x36d80c00, 52);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final int SectionItems$lambda$0$0$0(List items) {
        return items.size();
    }

    /**
     * Per carousel item: builds a box of ItemHeight masked to the extraLarge shape through the
     * carousel's maskClip. It then calls multipleItemContent with the item and whether its label
     * should show.
     */
    private static final Unit SectionItems$lambda$0$1(Function4 multipleItemContent, List items, CarouselItemScope carouselScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(carouselScope, "$this$HorizontalMultiBrowseCarousel");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2064898961, changed, -1, "com.jallevo.widget.SectionItems.<anonymous>.<anonymous> (CarouselSectionComponent.kt:101)");
        }
        CarouselItemInfo itemInfo = carouselScope.getCarouselItemInfo();
        // The derived state is remembered per CarouselItemInfo. Reading it below subscribes this
        // item, so it recomposes when the boolean flips, not on every size change.
        boolean invalid = composer.changed(itemInfo);
        Object revealState = composer.rememberedValue();
        if (invalid || revealState == Composer.Companion.getEmpty()) {
            revealState = SnapshotStateKt.derivedStateOf(() -> SectionItems$lambda$0$1$0$0(itemInfo));
            composer.updateRememberedValue(revealState);
        }
        State labelRevealed = (State) revealState;
        // Only the height is set here; the carousel decides the width.
        Modifier itemModifier = carouselScope.maskClip(SizeKt.height-3ABfNKs(Modifier.Companion, ItemHeight), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraLarge(), composer,
                changed << 6 & 896 | 6);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created on first composition and the existing one is reused afterwards.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor-impl(composer);
        Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // items.get(index) relies on the carousel's index staying below the count returned by the
        // remembered size function.
        multipleItemContent.invoke(items.get(index), SectionItems$lambda$0$1$1(labelRevealed), composer, 0);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    // The label shows once the item is almost fully expanded.
    private static final boolean SectionItems$lambda$0$1$0$0(CarouselItemInfo itemInfo) {
        float maxSize = itemInfo.getMaxSize();
        // A maxSize of 0, before the item is measured, gives false instead of dividing by zero.
        // Otherwise a size of 196 out of 200 (0.98) shows the label and 180 out of 200 (0.9) does
        // not.
        return maxSize > 0.0f && itemInfo.getSize() / maxSize >= LabelRevealSizeFraction;
    }

    private static final boolean SectionItems$lambda$0$1$1(State<Boolean> labelRevealed) {
        // Reading the value during composition is what subscribes the item to changes of the
        // derived state.
        return labelRevealed.getValue().booleanValue();
    }

    private static final Unit SectionItems$lambda$1(List items, Function4 multipleItemContent, int changed, Composer composer, int force) {
        SectionItems(items, multipleItemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
