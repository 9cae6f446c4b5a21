package com.jallevo.widget;

import com.jallevo.compose.adaptive.Material3AdaptiveUtilsKt;
import com.jallevo.ui.ComponentSectionContainerKt;

import java.util.List;

import unnamed.aa1;
import unnamed.bg6;
import unnamed.c20;
import unnamed.ca1;
import unnamed.d91;
import unnamed.eng;
import unnamed.f21;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.m3f;
import unnamed.mhb;
import unnamed.nog;
import unnamed.o81;
import unnamed.op1;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pwe;
import unnamed.q19;
import unnamed.q81;
import unnamed.qa8;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.uy0;
import unnamed.vy0;
import unnamed.w2d;
import unnamed.x38;
import unnamed.xo4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Titled section whose body depends on how many items there are: an empty state, a single item, or
 * a row or carousel of several.
 */
public final class CarouselSectionComponentKt {
    /**
     * Share of the available width one item takes in compact, expanded and medium windows. The
     * width selection in SectionItems picks one of these.
     */
    private static final float CompactItemWidthFraction = 0.73f;
    private static final float ExpandedItemWidthFraction = 0.35f;
    /**
     * An item counts as revealed once its current size reaches 95% of its largest size.
     */
    private static final float LabelRevealSizeFraction = 0.95f;
    private static final float MediumItemWidthFraction = 0.6f;
    /**
     * Not private because the plain-row item class reads it too.
     */
    static final float ItemHeight = xo4.m(204);
    private static final float ItemSpacing = xo4.m(8);
    private static final float ContentHorizontalPadding = xo4.m(16);
    /**
     * Lower and upper bounds handed to the carousel for its smaller items.
     */
    private static final float MinSmallItemWidth = xo4.m(56);
    private static final float MaxSmallItemWidth = xo4.m(120);

    /**
     * title, items and the three content lambdas are checked at entry. onActionClick may be null,
     * and then no action is shown. Each parameter owns a 3-bit slot in changed, starting at bit 1.
     */
    public static final <T> void CarouselSectionComponent(uaa modifier, String title, List<? extends T> items, zf6<eng> onActionClick,
            pg6<? super ih2, ? super Integer, eng> emptyStateContent,
            rg6<? super T, ? super ih2, ? super Integer, eng> singleItemContent,
            tg6<? super T, ? super Boolean, ? super ih2, ? super Integer, eng> multipleItemContent, ih2 composer, int changed,
            int defaults) {
        int dirty = changed;
        po7.h(title, "title");
        po7.h(items, "items");
        po7.h(emptyStateContent, "emptyStateContent");
        po7.h(singleItemContent, "singleItemContent");
        po7.h(multipleItemContent, "multipleItemContent");
        ih2 restartComposer = composer.j(2137376338);
        int modifierDefaulted = defaults & 1;
        uaa actualModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets its slot filled with 6, so it is never compared.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.X(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.X(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.H(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.H(onActionClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.H(emptyStateContent) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.H(singleItemContent) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.H(multipleItemContent) ? 1048576 : 524288;
        }
        // 0x92493 is 599187. The body is skipped only when every slot reports unchanged (its low
        // bit set) and bit 0 is clear.
        if (restartComposer.r((dirty & 0x92493) != 599186, dirty & 1)) {
            actualModifier = modifierDefaulted != 0 ? uaa.a_4 : actualModifier;
            if (yh2.m()) {
                yh2.q(2137376338, dirty, -1, "com.jallevo.widget.CarouselSectionComponent (CarouselSectionComponent.kt:41)");
            }
            ComponentSectionContainerKt.ComponentSectionContainer(actualModifier, title, null, null,
                    (rg6) ix1.e(-1084343756, true,
                    (rg6<ygd, ih2, Integer, eng>) (containerScope, contentComposer, contentChanged) -> CarouselSectionComponent$lambda$0(
                    onActionClick, containerScope, contentComposer, contentChanged), restartComposer, 54),
                    (rg6) ix1.e(-1222351976, true,
                    (rg6<mhb, ih2, Integer, eng>) (contentPadding, contentComposer, contentChanged) -> CarouselSectionComponent$lambda$1(
                    items, emptyStateContent, singleItemContent, multipleItemContent, contentPadding, contentComposer,
                    contentChanged), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x36000 | dirty & 0x70, 12);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        // The registered lambda replays the call with the original arguments and defaults. It
        // passes changed with bit 0 set through w2d.a.
        rud scope = restartComposer.m();
        if (scope != null) {
            uaa finalModifier = actualModifier;
            scope.a((scopeComposer, force) -> CarouselSectionComponent$lambda$2(finalModifier, title, items, onActionClick,
                    emptyStateContent, singleItemContent, multipleItemContent, changed, defaults, scopeComposer, force));
        }
    }

    /**
     * Header action slot of the section container.
     */
    private static final eng CarouselSectionComponent$lambda$0(zf6 onActionClick, ygd containerScope, ih2 composer, int changed) {
        po7.h(containerScope, "$this$ComponentSectionContainer");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1084343756, changed, -1, "com.jallevo.widget.CarouselSectionComponent.<anonymous> (CarouselSectionComponent.kt:46)");
            }
            // The action button is emitted only for a non-null onActionClick; otherwise this group
            // stays empty.
            if (onActionClick != null) {
                composer.Y(-1235740305);
                f21.p(onActionClick, ihb.r(uaa.a_4, 0.0f, 0.0f, xo4.m(8), 0.0f, 11, null), false, null, null, null, null, null, null, ComposableSingletons$CarouselSectionComponentKt.INSTANCE.getLambda$_1036692084$common_compose_release(), composer, 805306416, 508);
            } else {
                composer.Y(-1237599282);
            }
            composer.S();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Section body; the padding argument is ignored. Zero items show the empty state and exactly
     * one item goes to singleItemContent. Two or more go to SectionItems.
     */
    private static final eng CarouselSectionComponent$lambda$1(List items, pg6 emptyStateContent, rg6 singleItemContent, tg6 multipleItemContent, mhb contentPadding, ih2 composer, int changed) {
        po7.h(contentPadding, "$unused$var$");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1222351976, changed, -1, "com.jallevo.widget.CarouselSectionComponent.<anonymous> (CarouselSectionComponent.kt:56)");
            }
            if (items.isEmpty()) {
                composer.Y(2140791883);
                emptyStateContent.invoke(composer, 0);
                composer.S();
            } else if (items.size() == 1) {
                composer.Y(2140793529);
                singleItemContent.invoke(op1.R0(items), composer, 0);
                composer.S();
            } else {
                composer.Y(2140795340);
                SectionItems(items, multipleItemContent, composer, 0);
                composer.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng CarouselSectionComponent$lambda$2(uaa modifier, String title, List items, zf6 onActionClick, pg6 emptyStateContent, rg6 singleItemContent, tg6 multipleItemContent, int changed, int defaults, ih2 composer, int force) {
        CarouselSectionComponent(modifier, title, items, onActionClick, emptyStateContent, singleItemContent, multipleItemContent, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Plain horizontally scrolling row of fixed-width items. SectionItems uses it only on expanded
     * windows with few items.
     */
    private static final <T> void ScrollableItemRow_rAjV9yQ(List<? extends T> items, float itemWidth, tg6<? super T, ? super Boolean, ? super ih2, ? super Integer, eng> multipleItemContent, ih2 composer, int changed) {
        int dirty = changed;
        ih2 restartComposer = composer.j(1053667045);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.H(items) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.b(itemWidth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.H(multipleItemContent) ? 256 : 128;
        }
        if (restartComposer.r((dirty & 147) != 146, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(1053667045, dirty, -1, "com.jallevo.widget.ScrollableItemRow (CarouselSectionComponent.kt:127)");
            }
            uaa rowModifier = jre.h(uaa.a_4, 0.0f, 1, null);
            mhb contentPadding = ihb.g(ContentHorizontalPadding, 0.0f, 2, null);
            c20.f arrangement = c20.a.r(ItemSpacing);
            // The cached row content is rebuilt when itemWidth, items or multipleItemContent
            // changes, or when nothing is cached yet.
            boolean invalid = (dirty & 112) == 32 | restartComposer.H(items) | (dirty & 896) == 256;
            Object content = restartComposer.F();
            if (invalid || content == ih2.a_4.a()) {
                content = (bg6<qa8, eng>) lazyRow -> ScrollableItemRow_rAjV9yQ$lambda$0$0(items, itemWidth, multipleItemContent, lazyRow);
                restartComposer.v(content);
            }
            x38.e(rowModifier, null, contentPadding, false, arrangement, null, null, false, null, (bg6) content, restartComposer, 24966, 490);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        rud scope = restartComposer.m();
        if (scope != null) {
            scope.a((scopeComposer, force) -> ScrollableItemRow_rAjV9yQ$lambda$1(items, itemWidth, multipleItemContent, changed, scopeComposer, force));
        }
    }

    /**
     * No key function is given (null), and the content type from $1 is null for every item.
     */
    private static final eng ScrollableItemRow_rAjV9yQ$lambda$0$0(List items, float itemWidth, tg6 multipleItemContent, qa8 lazyRow) {
        po7.h(lazyRow, "$this$LazyRow");
        CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1 contentType = CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1.INSTANCE;
        lazyRow.c(items.size(), null,
                new CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$3(contentType, items),
                (tg6) ix1.c(802480018, true,
                new CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4(items, itemWidth, multipleItemContent)));
        return eng.a;
    }

    private static final eng ScrollableItemRow_rAjV9yQ$lambda$1(List items, float itemWidth, tg6 multipleItemContent, int changed, ih2 composer, int force) {
        ScrollableItemRow_rAjV9yQ(items, itemWidth, multipleItemContent, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Chooses between the plain row and a multi-browse carousel. The choice uses the width of the
     * enclosing BoxWithConstraints and the window width class.
     */
    private static final <T> void SectionItems(List<? extends T> items, tg6<? super T, ? super Boolean, ? super ih2, ? super Integer, eng> multipleItemContent, ih2 composer, int changed) {
        ih2 restartComposer = composer.j(1002242942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.H(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.H(multipleItemContent) ? 32 : 16;
        }
        if (restartComposer.r((dirty & 19) != 18, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(1002242942, dirty, -1, "com.jallevo.widget.SectionItems (CarouselSectionComponent.kt:71)");
            }
            uy0.d(jre.h(uaa.a_4, 0.0f, 1, null), null, false,
                    (rg6) ix1.e(18678228, true,
                    (rg6<vy0, ih2, Integer, eng>) (boxScope, boxComposer, boxChanged) -> SectionItems$lambda$0(items, multipleItemContent, boxScope, boxComposer, boxChanged),
                    restartComposer, 54), restartComposer, 3078, 6);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        rud scope = restartComposer.m();
        if (scope != null) {
            scope.a((scopeComposer, force) -> SectionItems$lambda$1(items, multipleItemContent, changed, scopeComposer, force));
        }
    }

    private static final eng SectionItems$lambda$0(List items, tg6 multipleItemContent, vy0 boxScope, ih2 composer, int changed) {
        po7.h(boxScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.X(boxScope) ? 4 : 2;
        }
        if (composer.r((changed & 19) != 18, changed & 1)) {
            if (yh2.m()) {
                yh2.q(18678228, changed, -1, "com.jallevo.widget.SectionItems.<anonymous> (CarouselSectionComponent.kt:73)");
            }
            composer.Y(769909191);
            // Share of the available width taken by one item, per window width class.
            float widthFraction;
            if (Material3AdaptiveUtilsKt.isCompactWidth(composer, 0)) {
                widthFraction = CompactItemWidthFraction;
            } else if (Material3AdaptiveUtilsKt.isAtLeastExpandedWidth(composer, 0)) {
                widthFraction = ExpandedItemWidthFraction;
            } else {
                widthFraction = MediumItemWidthFraction;
            }
            composer.S();
            // Item width is a share of the box width. For example, a 400-wide compact box gives
            // 0.73 × 400 = 292.
            float itemWidth = xo4.m(boxScope.e() * widthFraction);
            // Compact gives ceil(1.37) = 2, medium ceil(1.67) = 2 and expanded ceil(2.86) = 3.
            // Three items at 0.35 each need 105% of the width plus spacing, so that row can still
            // scroll.
            int visibleCount = (int) (float) Math.ceil(1.0f / widthFraction);
            // On wide screens, items that all fit are shown in a plain scrolling row instead of a carousel.
            if (Material3AdaptiveUtilsKt.isAtLeastExpandedWidth(composer, 0) && items.size() <= visibleCount) {
                composer.Y(-1902077066);
                ScrollableItemRow_rAjV9yQ(items, itemWidth, multipleItemContent, composer, 0);
                composer.S();
            } else {
                composer.Y(-1901851572);
                // The count supplier reads items when called. It is rebuilt when items changes, so
                // the carousel counts the current list.
                boolean invalid = composer.H(items);
                Object itemCount = composer.F();
                if (invalid || itemCount == ih2.a_4.a()) {
                    itemCount = (zf6<Integer>) () -> SectionItems$lambda$0$0$0(items);
                    composer.v(itemCount);
                }
                aa1 carouselState = ca1.b(0, (zf6) itemCount, composer, 0, 1);
                float padding = ContentHorizontalPadding;
                // Padding of 16 on the left and right, none at the top or bottom.
                mhb contentPadding = ihb.i(padding, 0.0f, padding, 0.0f, 10, null);
                d91.n(carouselState, itemWidth, null, ItemSpacing, null, false, MinSmallItemWidth, MaxSmallItemWidth, contentPadding,
                        (tg6) ix1.e(-2064898961, true,
                        (tg6<q81, Integer, ih2, Integer, eng>) (carouselScope, index, itemComposer, itemChanged) -> SectionItems$lambda$0$1(
                        multipleItemContent, items, carouselScope, index, itemComposer, itemChanged), composer, 54),
                        composer, aa1.c | 0x36d80c00, 52);
                composer.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final int SectionItems$lambda$0$0$0(List items) {
        return items.size();
    }

    /**
     * One carousel item: a box of ItemHeight, shaped through carouselScope.b. The caller's content
     * receives the live reveal flag.
     */
    private static final eng SectionItems$lambda$0$1(tg6 multipleItemContent, List items, q81 carouselScope, int index, ih2 composer, int changed) {
        po7.h(carouselScope, "$this$HorizontalMultiBrowseCarousel");
        if (yh2.m()) {
            yh2.q(-2064898961, changed, -1, "com.jallevo.widget.SectionItems.<anonymous>.<anonymous> (CarouselSectionComponent.kt:101)");
        }
        o81 itemInfo = carouselScope.a();
        boolean invalid = composer.X(itemInfo);
        Object revealState = composer.F();
        // The derived reveal state is recreated when the item info object changes, and otherwise
        // recomputed from its sizes.
        if (invalid || revealState == ih2.a_4.a()) {
            revealState = pwe.d(() -> SectionItems$lambda$0$1$0$0(itemInfo));
            composer.v(revealState);
        }
        m3f labelRevealed = (m3f) revealState;
        uaa itemModifier = carouselScope.b(jre.i(uaa.a_4, ItemHeight), k09.a.d(composer, k09.b).b(), composer,
                changed << 6 & 896 | 6);
        q19 measurePolicy = jy0.i(gh.a_4.o(), false);
        int compositeKeyHash = Long.hashCode(rf2.b(composer, 0));
        kj2 localMap = composer.t();
        uaa materializedModifier = hh2.e(composer, itemModifier);
        sg2.a nodeCompanion = sg2.e_3;
        zf6<sg2> factory = nodeCompanion.b();
        if (composer.l() == null) {
            rf2.d();
        }
        composer.L();
        if (composer.h()) {
            composer.I(factory);
        } else {
            composer.u();
        }
        ih2 updater = nog.c(composer);
        nog.i(updater, measurePolicy, nodeCompanion.d());
        nog.i(updater, localMap, nodeCompanion.f());
        nog.f(updater, compositeKeyHash, nodeCompanion.c());
        nog.g(updater, nodeCompanion.a());
        nog.i(updater, materializedModifier, nodeCompanion.e());
        qy0 boxScope = qy0.a;
        // index must be below items.size(). The count supplier above reports that same size to the
        // carousel.
        multipleItemContent.invoke(items.get(index), SectionItems$lambda$0$1$1(labelRevealed), composer, 0);
        composer.y();
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    }

    // The label shows once the item is almost fully expanded.
    private static final boolean SectionItems$lambda$0$1$0$0(o81 itemInfo) {
        float maxSize = itemInfo.getMaxSize();
        // A zero max size yields false instead of dividing by zero. Example: max 200 and size 190
        // give 0.95, which reveals; size 189 does not.
        return maxSize > 0.0f && itemInfo.getSize() / maxSize >= LabelRevealSizeFraction;
    }

    /**
     * Reads the state value at this call, so whoever calls it observes reveal changes.
     */
    private static final boolean SectionItems$lambda$0$1$1(m3f<Boolean> labelRevealed) {
        return labelRevealed.getValue().booleanValue();
    }

    private static final eng SectionItems$lambda$1(List items, tg6 multipleItemContent, int changed, ih2 composer, int force) {
        SectionItems(items, multipleItemContent, composer, w2d.a(changed | 1));
        return eng.a;
    }
}
