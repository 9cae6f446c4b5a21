package com.jallevo.ui.account;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;

import java.util.List;

import unnamed.ahd;
import unnamed.ay;
import unnamed.bb8;
import unnamed.bg6;
import unnamed.bx1;
import unnamed.c20;
import unnamed.eng;
import unnamed.fbg;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.k18;
import unnamed.kj2;
import unnamed.l87;
import unnamed.mhb;
import unnamed.mj2;
import unnamed.nog;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.py0;
import unnamed.q19;
import unnamed.qa8;
import unnamed.r9h;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.srd;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.w2d;
import unnamed.x38;
import unnamed.xg1;
import unnamed.xo4;
import unnamed.ya8;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Composables for the account settings screen: the screen itself, plus Button and Item, which add
 * rows to an AccountSettingsScope.
 */
public final class AccountSettingsScreenKt {

    /**
     * Shows a top bar with a back action above a lazy list. Each component adds rows to one shared
     * scope, and only the scope's visible items are listed. Bit 1 of $default means modifier was
     * left out; bit 4 means contentPadding was left out.
     */
    public static final void AccountSettingsScreen(uaa modifier, r9h contentWindowInsets, mhb contentPadding, List<ScopedUIComponent<AccountSettingsScope>> components, zf6<eng> onBackClick, ih2 $composer, int $changed, int $default) {
        po7.h(contentWindowInsets, "contentWindowInsets");
        po7.h(components, "components");
        po7.h(onBackClick, "onBackClick");
        ih2 $composer2 = $composer.j(326793211);
        int $dirty = $changed;
        uaa modifier2;
        mhb paddingValues2;
        // Each parameter has three bits in $dirty. Slot i starts at bit 3*i+1, so modifier uses
        // 2/4 and contentWindowInsets uses 16/32. The higher value means changed and the lower
        // means unchanged. A defaulted parameter is marked static with both bits (6).
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.X(modifier) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.X(contentWindowInsets) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            paddingValues2 = contentPadding;
        } else if (($changed & 384) == 0) {
            paddingValues2 = contentPadding;
            $dirty |= $composer2.X(contentPadding) ? 256 : 128;
        } else {
            paddingValues2 = contentPadding;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.H(components) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.H(onBackClick) ? 16384 : 8192;
        }
        uaa modifier3;
        mhb paddingValues3;
        // The body is skipped only when bit 0 is clear and every slot reads unchanged: 9362 =
        // 2+16+128+1024+8192.
        if (!$composer2.r(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer2.O();
            modifier3 = modifier2;
            paddingValues3 = paddingValues2;
        } else {
            uaa modifier4 = ($default & 1) != 0 ? uaa.a_4 : modifier2;
            mhb contentPaddings = paddingValues2;
            if (($default & 4) != 0) {
                // The default padding is remembered across recompositions
                Object rememberedPadding = $composer2.F();
                if (rememberedPadding == ih2.a_4.a()) {
                    rememberedPadding = ihb.g(0.0F, 0.0F, 3, null);
                    $composer2.v(rememberedPadding);
                }
                contentPaddings = (mhb) rememberedPadding;
            }
            if (yh2.m()) {
                yh2.q(326793211, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen (AccountSettingsScreen.kt:62)");
            }
            // One lazy list state feeds both the list and the top bar's scroll source, so the bar
            // follows list scrolling.
            ya8 rememberLazyListState = bb8.c(0, 0, $composer2, 0, 3);
            ScrollSource rememberScrollSource = ScrollAwareContainerKt.rememberScrollSource(rememberLazyListState, $composer2, 0);
            bx1 topBar = ix1.e(1098238143, true,
                    (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1(rememberScrollSource, onBackClick, innerComposer, (int) innerChanged),
                    $composer2, 54);
            mhb finalContentPadding = contentPaddings;
            // Moves contentWindowInsets from slot 1 to slot 8 of srd.f, its ninth argument. For
            // example, bit 4 (16) << 21 lands on bit 25, inside the mask 234881024. $dirty & 14
            // passes the modifier's slot through unchanged.
            int dirtyShifted = $dirty << 21;
            srd.f(modifier4, (pg6) topBar, null, null, null, 0, 0L, 0L, contentWindowInsets,
                    (rg6) ix1.e(109489290, true,
                    (rg6<mhb, ih2, Integer, eng>) (innerPadding, innerComposer, innerChanged) -> AccountSettingsScreen$lambda$2(components, rememberLazyListState, finalContentPadding, innerPadding, innerComposer, (int) innerChanged),
                    $composer2, 54),
                    $composer2, ($dirty & 14) | 805306416 | (dirtyShifted & 234881024), 252);
            if (yh2.m()) {
                yh2.p();
            }
            paddingValues3 = contentPaddings;
            modifier3 = modifier4;
        }
        // The restart lambda calls the screen again with the same arguments and $default, so
        // defaults are resolved again on every restart.
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, innerChanged) -> AccountSettingsScreen$lambda$3(modifier3, contentWindowInsets, paddingValues3, components, onBackClick, $changed, $default, innerComposer, (int) innerChanged));
        }
    }

    private static final eng AccountSettingsScreen$lambda$1(final ScrollSource $scrollSource, final zf6<eng> onBackClick, ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(1098238143, $changed, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:69)");
            }
            // The bar sits in a scroll-aware container anchored at Gravity.Top and driven by the
            // list's scroll source.
            uaa containerModifier = jre.C(uaa.a_4, null, false, 3, null);
            k09 theme = k09.a;
            int themeFlags = k09.b;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a($composer, themeFlags).d0(), theme.a($composer, themeFlags).f0(), 0.0F, 0.0F, $scrollSource, Gravity.Top,
                    (tg6) ix1.e(-739228383, true,
                    (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (containerScope, state, innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1$0(onBackClick, containerScope, state, innerComposer, (int) innerChanged),
                    $composer, 54),
                    $composer, 14155782, 24);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    /**
     * Bar content. Its colors come from the container state `it`, so a state change recomposes the
     * bar. The receiver is not tracked in $dirty.
     */
    private static final eng AccountSettingsScreen$lambda$1$0(final zf6<eng> onBackClick, py0 $this$ScrollAwareContainer, ScrollAwareContainerState it, ih2 $composer, int $changed) {
        int $dirty;
        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        if (($changed & 48) == 0) {
            $dirty = $changed | ($composer.X(it) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if (!$composer.r(($dirty & 145) != 144, $dirty & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-739228383, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous>.<anonymous> (AccountSettingsScreen.kt:76)");
            }
            ay.r(ComposableSingletons$AccountSettingsScreenKt.INSTANCE.getLambda$1907106525$account_release(), null,
                    (pg6) ix1.e(-2097516133, true,
                    (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1$0$0(onBackClick, innerComposer, (int) innerChanged),
                    $composer, 54),
                    null, 0.0F, null, fbg.a.h(it.getContainerColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, $composer, fbg.k << 18, 62),
                    null, $composer, 390, 186);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng AccountSettingsScreen$lambda$1$0$0(final zf6<eng> onBackClick, ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(-2097516133, $changed, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous>.<anonymous>.<anonymous> (AccountSettingsScreen.kt:79)");
            }
            // The navigation button calls onBackClick directly and does nothing else.
            l87.c(onBackClick, null, false, null, null, null, ComposableSingletons$AccountSettingsScreenKt.INSTANCE.getLambda$1876012605$account_release(), $composer, 1572864, 62);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    /**
     * Scaffold body. It adds the outer contentPadding to the scaffold's inner padding and builds
     * the list from the components.
     */
    private static final eng AccountSettingsScreen$lambda$2(List components, final ya8 $scrollState, mhb $contentPadding, mhb innerPadding, ih2 $composer, int $changed) {
        int $dirty;
        po7.h(innerPadding, "innerPadding");
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(innerPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (!$composer.r(($dirty & 19) != 18, $dirty & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(109489290, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:92)");
            }
            $composer.Y(2139994821);
            k18 direction = $composer.p(mj2.l());
            // The combined padding is rebuilt when innerPadding reports a change (slot 0 equals
            // 4), when the layout direction changes, or when contentPadding is not equal to its
            // last value.
            boolean changed = (($dirty & 14) == 4) | $composer.c(direction.ordinal()) | $composer.X($contentPadding);
            // Combined outer and scaffold padding, recomputed when either or the layout direction changes
            Object cachedPadding = $composer.F();
            if (changed || cachedPadding == ih2.a_4.a()) {
                // The sides are summed per side. For example, an outer top of 8 dp plus a scaffold
                // top of 64 dp gives 72 dp. The horizontal sides are resolved for the current
                // layout direction.
                float top = xo4.m($contentPadding.d() + innerPadding.d());
                cachedPadding = ihb.h(xo4.m(ihb.k($contentPadding, direction) + ihb.k(innerPadding, direction)), top,
                        xo4.m(ihb.j($contentPadding, direction) + ihb.j(innerPadding, direction)), xo4.m($contentPadding.a() + innerPadding.a()));
                $composer.v(cachedPadding);
            }
            mhb contentPadding2 = (mhb) cachedPadding;
            $composer.S();
            // A list of components that is not equal to the previous one gets a fresh, empty
            // scope, which the components then fill again.
            boolean changed2 = $composer.X(components);
            Object cachedScope = $composer.F();
            if (changed2 || cachedScope == ih2.a_4.a()) {
                cachedScope = new DefaultAccountSettingsScope();
                $composer.v(cachedScope);
            }
            final DefaultAccountSettingsScope scope = (DefaultAccountSettingsScope) cachedScope;
            $composer.Y(2140016837);
            // Each component runs inside a group keyed by getId(), so its state moves with it when
            // the list is reordered. Components add their rows during this composition, before the
            // list reads getVisibleItems().
            for (ScopedUIComponent component : (List<ScopedUIComponent>) components) {
                $composer.K(1680829910, component.getId());
                component.getContent().invoke(scope, $composer, 0);
                $composer.V();
            }
            $composer.S();
            uaa listModifier = jre.f(uaa.a_4, 0.0F, 1, null);
            gh.b alignment = gh.a_4.g();
            // The list content lambda is cached per scope, so a new scope also produces a new
            // lambda.
            boolean changed3 = $composer.X(scope);
            Object cachedContent = $composer.F();
            if (changed3 || cachedContent == ih2.a_4.a()) {
                cachedContent = (bg6<qa8, eng>) lazyListScope -> AccountSettingsScreen$lambda$2$3$0(scope, lazyListScope);
                $composer.v(cachedContent);
            }
            x38.c(listModifier, $scrollState, contentPadding2, false, null, alignment, null, false, null, (bg6) cachedContent, $composer, 196614, 472);
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    /**
     * Each visible item becomes one lazy row, keyed by its key. The lazy list rejects duplicate
     * keys, so visible items need distinct keys.
     */
    private static final eng AccountSettingsScreen$lambda$2$3$0(DefaultAccountSettingsScope scope, qa8 $this$LazyColumn) {
        po7.h($this$LazyColumn, "$this$LazyColumn");
        // The list is read once here, so the row count and all index lookups refer to the same
        // list.
        List<AccountSettingsItem> visibleItems = scope.getVisibleItems();
        AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 = AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1.INSTANCE;
        AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 accountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 = AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1.INSTANCE;
        $this$LazyColumn.c(visibleItems.size(),
                accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 != null
                ? new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$2(accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1, visibleItems) : null,
                new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$3(accountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1, visibleItems),
                (tg6) ix1.c(802480018, true, new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4(visibleItems)));
        return eng.a;
    }

    private static final eng AccountSettingsScreen$lambda$3(uaa modifier, r9h contentWindowInsets, mhb contentPadding, List components, zf6 onBackClick, int $changed, int $default, ih2 $composer, int changed) {
        AccountSettingsScreen(modifier, contentWindowInsets, contentPadding, components, onBackClick, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }

    /**
     * Adds a clickable row that shows title. When bit 4 of $default is set, enabled defaults to
     * true.
     */
    public static final void Button(AccountSettingsScope accountSettingsScope, String key, String title, boolean enabled, zf6<eng> onClick, ih2 composer, int $changed, int $default) {
        po7.h(accountSettingsScope, "<this>");
        po7.h(key, "key");
        po7.h(title, "title");
        po7.h(onClick, "onClick");
        ih2 composer2 = composer.j(-912642769);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.X(accountSettingsScope) : composer2.H(accountSettingsScope)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.X(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.X(title) ? 256 : 128;
        }
        if (($default & 4) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer2.a(enabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer2.H(onClick) ? 16384 : 8192;
        }
        if (!composer2.r(($dirty & 9363) != 9362, $dirty & 1)) {
            composer2.O();
        } else {
            if (($default & 4) != 0) {
                enabled = true;
            }
            if (yh2.m()) {
                yh2.q(-912642769, $dirty, -1, "com.jallevo.ui.account.Button (AccountSettingsScreen.kt:140)");
            }
            // Remaps slots for the scope's Item call: key goes to 0, enabled to 1, and the scope
            // to 3. The 384 marks the new lambda as static in slot 2.
            accountSettingsScope.Item(key, enabled,
                    (pg6) ix1.e(370493005, true,
                    (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> Button$lambda$0(onClick, title, innerComposer, (int) innerChanged),
                    composer2, 54),
                    composer2, (($dirty >> 3) & 14) | 384 | (($dirty >> 6) & 112) | (($dirty << 9) & 7168));
            if (yh2.m()) {
                yh2.p();
            }
        }
        // Captures enabled after its default has been applied. Because $default is passed along
        // unchanged, a restart applies the default again anyway.
        final boolean enabledValue = enabled;
        rud endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, innerChanged) -> Button$lambda$1(accountSettingsScope, key, title, enabledValue, onClick, $changed, $default, innerComposer, (int) innerChanged));
        }
    }

    private static final eng Button$lambda$0(zf6 $onClick, final String $title, ih2 $composer, int $changed) {
        if (!$composer.r(($changed & 3) != 2, $changed & 1)) {
            $composer.O();
        } else {
            if (yh2.m()) {
                yh2.q(370493005, $changed, -1, "com.jallevo.ui.account.Button.<anonymous> (AccountSettingsScreen.kt:141)");
            }
            uaa.a companion = uaa.a_4;
            // The row fills the width and is given 72 dp through jre.k. This happens before the
            // clickable is added, so the whole sized area responds to taps.
            uaa rowModifier = jre.k(jre.h(companion, 0.0F, 1, null), xo4.m(72), 0.0F, 2, null);
            boolean changed = $composer.X($onClick);
            Object cachedClick = $composer.F();
            // The click wrapper is cached and rebuilt only when onClick changes.
            if (changed || cachedClick == ih2.a_4.a()) {
                cachedClick = (zf6<eng>) () -> Button$lambda$0$0$0($onClick);
                $composer.v(cachedClick);
            }
            uaa clickableModifier = xg1.p(rowModifier, false, null, null, null, (zf6) cachedClick, 15, null);
            gh.c verticalAlignment = gh.a_4.i();
            q19 measurePolicy = ugd.b(c20.a.e(), verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(rf2.b($composer, 0));
            kj2 currentCompositionLocalMap = $composer.t();
            uaa modifier = hh2.e($composer, clickableModifier);
            sg2.a uiNode = sg2.e_3;
            zf6<sg2> factory = uiNode.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            $composer.L();
            // While inserting, a new node is created from the factory. Otherwise the existing node
            // is reused and only updated below.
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
            ahd scopeInstance = ahd.a;
            oyf.j($title, jre.h(companion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 262140);
            // Closes the node opened by L(). Every L() needs exactly one y().
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        }
        return eng.a;
    }

    private static final eng Button$lambda$0$0$0(zf6 onClick) {
        onClick.invoke();
        return eng.a;
    }

    private static final eng Button$lambda$1(AccountSettingsScope accountSettingsScope, String key, String title, boolean enabled, zf6 onClick, int $changed, int $default, ih2 composer, int changed) {
        Button(accountSettingsScope, key, title, enabled, onClick, composer, w2d.a($changed | 1), $default);
        return eng.a;
    }

    /**
     * Adds content under key as an item that is always enabled.
     */
    public static final void Item(AccountSettingsScope accountSettingsScope, String key, pg6<? super ih2, ? super Integer, eng> content, ih2 composer, int $changed) {
        po7.h(accountSettingsScope, "<this>");
        po7.h(key, "key");
        po7.h(content, "content");
        ih2 composer2 = composer.j(-2028926624);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.X(accountSettingsScope) : composer2.H(accountSettingsScope)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.X(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.H(content) ? 256 : 128;
        }
        if (!composer2.r(($dirty & 147) != 146, $dirty & 1)) {
            composer2.O();
        } else {
            if (yh2.m()) {
                yh2.q(-2028926624, $dirty, -1, "com.jallevo.ui.account.Item (AccountSettingsScreen.kt:136)");
            }
            // The 48 marks the literal true as static in slot 1. key moves to slot 0, content
            // stays in slot 2, and the scope goes to slot 3.
            accountSettingsScope.Item(key, true, content, composer2, (($dirty >> 3) & 14) | 48 | ($dirty & 896) | (($dirty << 9) & 7168));
            if (yh2.m()) {
                yh2.p();
            }
        }
        rud endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, innerChanged) -> Item$lambda$0(accountSettingsScope, key, content, $changed, innerComposer, (int) innerChanged));
        }
    }

    private static final eng Item$lambda$0(AccountSettingsScope accountSettingsScope, String key, pg6 content, int $changed, ih2 composer, int changed) {
        Item(accountSettingsScope, key, content, composer, w2d.a($changed | 1));
        return eng.a;
    }
}
