package com.jallevo.ui.account;

import java.util.List;

import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.jre;
import unnamed.jy0;
import unnamed.kj2;
import unnamed.m68;
import unnamed.nog;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Row content for the lazy list. It places an item's content inside a box.
 */
public final class AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4 implements tg6 {

    final List items;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((m68) obj, ((Number) obj2).intValue(), (ih2) obj3, ((Number) obj4).intValue());
        return eng.a;
    }

    /**
     * Row body. The item is looked up by index in the same list that supplied the count. The row
     * is skipped when the item scope and index are unchanged and bit 0 is clear: 146 = 2+16.
     */
    public final void invoke(m68 itemScope, int index, ih2 $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(itemScope) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.c(index) ? 32 : 16;
        }
        if (!$composer.r(($dirty & 147) != 146, $dirty & 1)) {
            $composer.O();
            return;
        }
        if (yh2.m()) {
            yh2.q(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        AccountSettingsItem item = (AccountSettingsItem) this.items.get(index);
        $composer.Y(1690033051);
        // The row is wrapped in a box whose bounds, 0 dp and 480 dp, are passed to jre.x.
        uaa itemModifier = jre.x(uaa.a_4, xo4.m(0), xo4.m(480));
        q19 measurePolicy = jy0.i(gh.a_4.o(), false);
        int compositeKeyHash = Long.hashCode(rf2.b($composer, 0));
        kj2 currentCompositionLocalMap = $composer.t();
        uaa modifier = hh2.e($composer, itemModifier);
        sg2.a uiNode = sg2.e_3;
        zf6<sg2> factory = uiNode.b();
        if ($composer.l() == null) {
            rf2.d();
        }
        $composer.L();
        // While inserting, a new box node is created from the factory. Otherwise the existing node
        // is reused and updated.
        if ($composer.h()) {
            $composer.I(factory);
        } else {
            $composer.u();
        }
        ih2 updater = nog.c($composer);
        nog.i(updater, measurePolicy, uiNode.d());
        nog.i(updater, currentCompositionLocalMap, uiNode.f());
        nog.f(updater, compositeKeyHash, uiNode.c());
        nog.g(updater, uiNode.a());
        nog.i(updater, modifier, uiNode.e());
        qy0 scopeInstance = qy0.a;
        // Renders the item's own content. The call must stay between node start and y(), so the
        // content becomes a child of the box.
        item.getContent().invoke($composer, 0);
        $composer.y();
        // Closes the group opened by Y(1690033051). Leaving it unpaired would unbalance the
        // composition.
        $composer.S();
        if (yh2.m()) {
            yh2.p();
        }
    }

    public AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4(List list) {
        this.items = list;
    }
}
