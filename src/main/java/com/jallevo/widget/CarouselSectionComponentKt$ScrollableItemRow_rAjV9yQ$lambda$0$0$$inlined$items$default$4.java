package com.jallevo.widget;

import java.util.List;

import unnamed.eng;
import unnamed.gh;
import unnamed.hh1;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.m68;
import unnamed.nog;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Item content for the plain row. Each item sits in a box of the fixed item width and ItemHeight,
 * shaped by hh1.a with a shape from k09. The caller's content is inside.
 */
public final class CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4 implements tg6 {
    final List $items;
    final float val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined;
    final tg6 $multipleItemContent$inlined;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((m68) itemScope, ((Number) index).intValue(), (ih2) composer, ((Number) changed).intValue());
        return eng.a;
    }

    public final void invoke(m68 itemScope, int index, ih2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.X(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        // 147 covers bit 0 and the low bit of the first three slots. The item is skipped only when
        // scope and index both report unchanged and bit 0 is clear.
        if (!composer.r((dirty & 147) != 146, dirty & 1)) {
            composer.O();
            return;
        }
        if (yh2.m()) {
            yh2.q(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // index must be below $items.size(), which is the count the row was given.
        Object item = this.$items.get(index);
        composer.Y(-1688830320);
        uaa itemModifier = hh1.a(jre.i(jre.w(uaa.a_4, this.val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined),
                CarouselSectionComponentKt.ItemHeight), k09.a.d(composer, k09.b).b());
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
        // The reveal flag is always true here because every item in the plain row has its full
        // width. Passing 48 fills the flag's slot, so the constant is never compared.
        this.$multipleItemContent$inlined.invoke(item, Boolean.TRUE, composer, 48);
        composer.y();
        composer.S();
        if (yh2.m()) {
            yh2.p();
        }
    }

    public CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$4(List items, float itemWidth, tg6 multipleItemContent) {
        this.$items = items;
        this.val$$$v$c$androidx_compose_ui_unit_Dp$_itemWidth$0$inlined = itemWidth;
        this.$multipleItemContent$inlined = multipleItemContent;
    }
}
