package com.jallevo.ui;

import com.jallevo.compose.material3.TopAppBarContainerKt;
import com.jallevo.compose.material3.TopAppBarContainerState;

import unnamed.ay;
import unnamed.bx1;
import unnamed.c20;
import unnamed.eng;
import unnamed.fbg;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ibg;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.py0;
import unnamed.q19;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xu;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Composable top bar for the home screen: a search bar holding an account icon, with navigation
 * and action slots, inside a TopAppBarContainer.
 */
public final class HomeScreenTopAppBarKt {
    /**
     * Bit i of $default marks parameter i as defaulted. For example, 0x40 means onSearchClick uses
     * the shared no-op callback and 0x80 does the same for onAccountClick.
     */
    public static final void HomeScreenTopAppBar_njYn8yo(uaa modifier, ibg shape, long backgroundColor, long contentColor,
            pg6<? super ih2, ? super Integer, eng> navigationIcon, rg6<? super ygd, ? super ih2, ? super Integer, eng> actions,
            zf6<eng> onSearchClick, zf6<eng> onAccountClick, ih2 $composer, int $changed, int $default) {
        int dirty = $changed;
        ih2 composer = $composer.j(635315514);
        // Collect the change flags of every parameter.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        }
        int shapeDefault = $default & 2;
        ibg shape2;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            shape2 = shape;
        } else if (($changed & 0x30) == 0) {
            shape2 = shape;
            dirty |= composer.X(shape) ? 32 : 16;
        } else {
            shape2 = shape;
        }
        if (($changed & 0x180) == 0) {
            int colorFlag;
            if (($default & 4) == 0 && composer.d(backgroundColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if (($changed & 0xc00) == 0) {
            int colorFlag;
            if (($default & 8) == 0 && composer.d(contentColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int navigationIconDefault = $default & 0x10;
        pg6 navigationIcon2;
        if (navigationIconDefault != 0) {
            dirty |= 0x6000;
            navigationIcon2 = navigationIcon;
        } else if (($changed & 0x6000) == 0) {
            navigationIcon2 = navigationIcon;
            dirty |= composer.H(navigationIcon) ? 16384 : 8192;
        } else {
            navigationIcon2 = navigationIcon;
        }
        int actionsDefault = $default & 0x20;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.H(actions) ? 131072 : 65536;
        }
        int onSearchClickDefault = $default & 0x40;
        if (onSearchClickDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.H(onSearchClick) ? 1048576 : 524288;
        }
        int onAccountClickDefault = $default & 0x80;
        if (onAccountClickDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.H(onAccountClick) ? 8388608 : 4194304;
        }
        rg6 actions2;
        zf6 onAccountClick2;
        zf6 onSearchClick2;
        uaa modifier2;
        // Skip the body when nothing changed.
        if (composer.r((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.J();
            if (($changed & 1) != 0 && !composer.R()) {
                composer.O();
                // Defaulted colors have their slots cleared because the value comes from k09, not
                // from the caller.
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                modifier2 = modifier;
                actions2 = actions;
                onSearchClick2 = onSearchClick;
                onAccountClick2 = onAccountClick;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = uaa.a_4;
                } else {
                    modifier2 = modifier;
                }
                if (shapeDefault != 0) {
                    // A defaulted shape is passed on as null to TopAppBarContainer.
                    shape2 = null;
                }
                if (($default & 4) != 0) {
                    backgroundColor = k09.a.a(composer, k09.b).a();
                    dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    contentColor = k09.a.a(composer, k09.b).f0();
                    dirty &= ~0x1c00;
                }
                if (navigationIconDefault != 0) {
                    navigationIcon2 = ComposableSingletons$HomeScreenTopAppBarKt.INSTANCE.getLambda$_1570607627$home_release();
                }
                if (actionsDefault != 0) {
                    actions2 = ComposableSingletons$HomeScreenTopAppBarKt.INSTANCE.getLambda$101018195$home_release();
                } else {
                    actions2 = actions;
                }
                if (onSearchClickDefault != 0) {
                    // The no-op callback is created once and stored. Later recompositions get the
                    // same instance back, so the child never sees a new callback identity.
                    Object remembered = composer.F();
                    // The lambda is built only when the slot still holds the ih2.a_4.a() sentinel.
                    if (remembered == ih2.a_4.a()) {
                        remembered = (zf6<eng>) () -> HomeScreenTopAppBar_njYn8yo$lambda$0$0();
                        composer.v(remembered);
                    }
                    onSearchClick2 = (zf6) remembered;
                } else {
                    onSearchClick2 = onSearchClick;
                }
                if (onAccountClickDefault != 0) {
                    Object remembered = composer.F();
                    if (remembered == ih2.a_4.a()) {
                        remembered = (zf6<eng>) () -> HomeScreenTopAppBar_njYn8yo$lambda$1$0();
                        composer.v(remembered);
                    }
                    onAccountClick2 = (zf6) remembered;
                } else {
                    onAccountClick2 = onAccountClick;
                }
            }
            composer.z();
            if (yh2.m()) {
                yh2.q(635315514, dirty, -1, "com.jallevo.ui.HomeScreenTopAppBar (HomeScreenTopAppBar.kt:25)");
            }
            pg6 navigationIcon$iv = navigationIcon2;
            rg6 actions$iv = actions2;
            zf6 onSearchClick$iv = onSearchClick2;
            zf6 onAccountClick$iv = onAccountClick2;
            // The flags move each slot into the container's numbering. Shape goes from bits 4-6
            // (0x70) to bits 19-21 (0x380000), which is the container's seventh parameter, by <<
            // 15. A $default of 50 (bits 1, 4, 5) marks the three 0.0F arguments as defaulted.
            TopAppBarContainerKt.TopAppBarContainer_Y_t_o4o(modifier2, 0.0F, backgroundColor, contentColor, 0.0F, 0.0F, shape2,
                    (tg6) ix1.e(406817712, true,
                    (tg6<py0, TopAppBarContainerState, ih2, Integer, eng>) (containerScope, state, composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2(navigationIcon$iv,
                    actions$iv, onSearchClick$iv, onAccountClick$iv, containerScope, state, composer2, (int) changed2), composer, 54), composer,
                    dirty & 0xe | 0xc00000 | dirty & 0x380 | dirty & 0x1c00 | dirty << 15 & 0x380000, 50);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
            modifier2 = modifier;
            actions2 = actions;
            onSearchClick2 = onSearchClick;
            onAccountClick2 = onAccountClick;
        }
        // A non-null scope gets a lambda that re-runs this function with the same arguments and
        // masks.
        rud scope = composer.m();
        if (scope != null) {
            uaa modifier$iv = modifier2;
            ibg shape$iv = shape2;
            long backgroundColor$iv = backgroundColor;
            long contentColor$iv = contentColor;
            pg6 navigationIcon$iv = navigationIcon2;
            rg6 actions$iv = actions2;
            zf6 onSearchClick$iv = onSearchClick2;
            zf6 onAccountClick$iv = onAccountClick2;
            scope.a((composer2, force) -> HomeScreenTopAppBar_njYn8yo$lambda$3(modifier$iv, shape$iv, backgroundColor$iv,
                    contentColor$iv, navigationIcon$iv, actions$iv, onSearchClick$iv, onAccountClick$iv, $changed, $default,
                    composer2, (int) force));
        }
    }

    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$0$0() {
        return eng.a;
    }

    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$1$0() {
        return eng.a;
    }

    /**
     * Content of the container: one full-width row holding the app bar, with the search bar as its
     * title.
     */
    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$2(pg6 navigationIcon, rg6 actions, zf6 onSearchClick,
            zf6 onAccountClick, py0 $this$TopAppBarContainer, TopAppBarContainerState state, ih2 $composer, int $changed) {
        po7.h($this$TopAppBarContainer, "$this$TopAppBarContainer");
        po7.h(state, "state");
        // The body is skipped only when $changed & 0x81 equals 128 exactly, meaning bit 7 is set
        // and bit 0 is clear.
        if ($composer.r(($changed & 0x81) != 128, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(406817712, $changed, -1, "com.jallevo.ui.HomeScreenTopAppBar.<anonymous> (HomeScreenTopAppBar.kt:32)");
            }
            uaa rowModifier = xu.b(jre.h(uaa.a_4, 0.0F, 1, null), null, null, 3, null);
            q19 measurePolicy = pr1.a(c20.a.k(), gh.a_4.k(), $composer, 0);
            // Long.hashCode folds the key to an int by XOR of its halves. For example,
            // 0x1_0000_0002 becomes 3.
            int compositeKeyHash = Long.hashCode(rf2.b($composer, 0));
            kj2 localMap = $composer.t();
            uaa materialized = hh2.e($composer, rowModifier);
            sg2.a companion = sg2.e_3;
            zf6<sg2> constructor = companion.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            // Emit the row layout node and apply its properties.
            $composer.L();
            if ($composer.h()) {
                $composer.I(constructor);
            } else {
                $composer.u();
            }
            ih2 nodeComposer = nog.c($composer);
            nog.i(nodeComposer, measurePolicy, companion.d());
            nog.i(nodeComposer, localMap, companion.f());
            nog.f(nodeComposer, compositeKeyHash, companion.c());
            nog.g(nodeComposer, companion.a());
            nog.i(nodeComposer, materialized, companion.e());
            vr1 rowScope = vr1.a;
            bx1 title = ix1.e(348687458, true,
                    (pg6<ih2, Integer, eng>) (composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2$0$0(onSearchClick, onAccountClick, composer2,
                    (int) changed2), $composer, 54);
            fbg defaults = fbg.a;
            pp1.a colorCompanion = pp1.b;
            // Both container colors come from the same pp1.b.g() value, so the scrolled and
            // unscrolled states share one color. The theme's U() is also given twice.
            long containerColor = colorCompanion.g();
            long scrolledContainerColor = colorCompanion.g();
            k09 theme = k09.a;
            int themeStable = k09.b;
            ay.r((pg6) title, null, navigationIcon, actions, 0.0F, null,
                    defaults.h(containerColor, scrolledContainerColor, theme.a($composer, themeStable).U(), 0L, theme.a($composer, themeStable).U(), 0L, $composer, fbg.k << 18 | 0x36, 40), null, $composer, 6,
                    178);
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    /**
     * Title slot: a search bar that opens search through onSearchClick and carries the account
     * icon.
     */
    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$2$0$0(zf6 onSearchClick, zf6 onAccountClick, ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(348687458, $changed, -1,
                        "com.jallevo.ui.HomeScreenTopAppBar.<anonymous>.<anonymous>.<anonymous> (HomeScreenTopAppBar.kt:39)");
            }
            SearchBarKt.SearchBar(null, onSearchClick, k09.a.e($composer, k09.b).a(), null,
                    (pg6) ix1.e(1190079558, true,
                    (pg6<ih2, Integer, eng>) (composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2$0$0$0(onAccountClick, composer2, (int) changed2),
                    $composer, 54), $composer, 24576, 9);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    /**
     * Trailing content of the search bar: the account icon wired to onAccountClick.
     */
    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$2$0$0$0(zf6 onAccountClick, ih2 $composer, int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1190079558, $changed, -1,
                        "com.jallevo.ui.HomeScreenTopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreenTopAppBar.kt:43)");
            }
            AccountIconKt.AccountIcon_sW7UJKQ(null, 0L, null, onAccountClick, $composer, 0, 7);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng HomeScreenTopAppBar_njYn8yo$lambda$3(uaa modifier, ibg shape, long backgroundColor, long contentColor,
            pg6 navigationIcon, rg6 actions, zf6 onSearchClick, zf6 onAccountClick, int $changed, int $default, ih2 $composer, int $force) {
        // Setting bit 0 makes the masked dirty value differ from 4793490, so the body is not
        // skipped on the re-run.
        HomeScreenTopAppBar_njYn8yo(modifier, shape, backgroundColor, contentColor, navigationIcon, actions, onSearchClick,
                onAccountClick, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }
}
