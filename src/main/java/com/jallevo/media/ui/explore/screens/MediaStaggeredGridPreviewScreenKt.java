package com.jallevo.media.ui.explore.screens;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.widget.CollapsingToolbarScaffoldKt;

import unnamed.a1g;
import unnamed.aq1;
import unnamed.bf7;
import unnamed.bw0;
import unnamed.cd9;
import unnamed.d52;
import unnamed.ekd;
import unnamed.fb6;
import unnamed.hfa;
import unnamed.hw0;
import unnamed.igf;
import unnamed.iq6;
import unnamed.iw0;
import unnamed.izb;
import unnamed.kf7;
import unnamed.lfa;
import unnamed.ls5;
import unnamed.m1g;
import unnamed.m28;
import unnamed.m42;
import unnamed.mf7;
import unnamed.mqc;
import unnamed.n0g;
import unnamed.n42;
import unnamed.ns5;
import unnamed.p62;
import unnamed.t00;
import unnamed.ug;
import unnamed.vd7;
import unnamed.vr5;
import unnamed.x32;
import unnamed.xef;
import unnamed.xr5;
import unnamed.y22;
import unnamed.y64;
import unnamed.yud;

public final class MediaStaggeredGridPreviewScreenKt {
    /**
     * Each parameter has its own bit slot in $dirty: modifier 0x6, gridInsets 0x30, title 0x180,
     * isLoading 0xC00, collapsingImageContent 0x6000, gridContent 0x30000, onBackPressed 0x180000.
     * A slot the caller already filled in $changed is not checked again.
     */
    public static final void MediaStaggeredGridPreviewScreen(cd9 modifier, n0g gridInsets, String title, boolean isLoading,
            ns5<? super hw0, ? super n42, ? super Integer, xef> collapsingImageContent, xr5<? super bf7, xef> gridContent,
            vr5<xef> onBackPressed, n42 $composer, int $changed, int $default) {
        int $dirty = $changed;
        iq6.h(gridInsets, "gridInsets");
        iq6.h(title, "title");
        iq6.h(collapsingImageContent, "collapsingImageContent");
        iq6.h(gridContent, "gridContent");
        iq6.h(onBackPressed, "onBackPressed");
        n42 $composer2 = $composer.i(249074977);
        int useDefaultModifier = $default & 1;
        cd9 modifier2;
        if (useDefaultModifier != 0) {
            // A defaulted modifier marks its slot with 6 without checking it, because the default
            // is only substituted later, inside the body.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // The modifier slot gets 4 or 2 depending on the check. Bit 2 on its own is the value
            // the skip test treats as unchanged.
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.W(gridInsets) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.W(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.a(isLoading) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.G(collapsingImageContent) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.G(gridContent) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.G(onBackPressed) ? 1048576 : 524288;
        }
        // The first argument is false only when $dirty masked with 0x92493 equals 0x92492
        // (599186). That means every slot holds the "unchanged" pattern and bit 0 is clear. Only
        // then is the else branch taken.
        if ($composer2.q((0x92493 & $dirty) != 599186, $dirty & 1)) {
            if (useDefaultModifier != 0) {
                // The default modifier is applied only here, on the branch that draws. The restart
                // lambda passes $default back in, so the default is resolved again on every
                // re-run.
                modifier2 = cd9.a_4;
            }
            if (d52.m()) {
                d52.q(249074977, $dirty, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen (MediaStaggeredGridPreviewScreen.kt:38)");
            }
            kf7 gridState = mf7.b(0, 0, $composer2, 0, 3);
            // The toolbar title is hidden while loading
            String toolbarTitle = !isLoading ? title : null;
            // The flags forward the modifier slot ($dirty & 0xE). They also shift
            // collapsingImageContent's slot left by 15 (0xE000 becomes 0x70000000) so the scaffold
            // sees it at its own parameter position.
            CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold_3C3GJkM(modifier2, gridState, 0.0F, 0.0F, toolbarTitle,
                    (ls5) aq1.e(1633475864, true,
                    (ls5<n42, Integer, xef>) ($composer3, changed) -> BackButton(onBackPressed, $composer3,
                    (int) changed), $composer2, 54), null, null, null, collapsingImageContent, null, null, null, 0, 0L, 0L,
                    null,
                    (ns5) aq1.e(1348680418, true,
                    (ns5<lfa, n42, Integer, xef>) (contentPadding, $composer3, changed) -> ScreenContent(isLoading,
                    gridInsets, gridState, gridContent, contentPadding, $composer3, (int) changed), $composer2, 54),
                    $composer2, $dirty & 0xe | 0x30000 | $dirty << 15 & 0x70000000, 12582912, 130508);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer2.N();
        }
        mqc endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            // The resolved modifier is copied to an effectively final local because the lambda
            // below captures it.
            cd9 modifier4 = modifier2;
            // Re-runs the whole screen with the same arguments. Bit 0 is forced on in $changed.
            endRestartGroup.a(($composer3, changed) -> {
                MediaStaggeredGridPreviewScreen(modifier4, gridInsets, title, isLoading, collapsingImageContent,
                        gridContent, onBackPressed, $composer3, izb.a($changed | 1), $default);
                return xef.a;
            });
        }
    }

    private static final xef BackButton(vr5 onBackPressed, n42 $composer, int $changed) {
        // Skips only when bits 0x3 equal 2 exactly, i.e. nothing reported changed and bit 0 is
        // clear.
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (d52.m()) {
                d52.q(1633475864, $changed, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen.<anonymous> (MediaStaggeredGridPreviewScreen.kt:46)");
            }
            fb6.c(onBackPressed, null, false, null, null, null,
                    ComposableSingletons$MediaStaggeredGridPreviewScreenKt.INSTANCE.getLambda$_587970758$media_release(),
                    $composer, 1572864, 62);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef ScreenContent(boolean isLoading, n0g gridInsets, kf7 gridState, xr5 gridContent,
            lfa contentPadding, n42 $composer, int $changed) {
        iq6.h(contentPadding, "contentPadding");
        // contentPadding is the only argument here that is checked per call. The others are
        // captured by the lambda that calls this.
        if (($changed & 6) == 0) {
            $changed |= $composer.W(contentPadding) ? 4 : 2;
        }
        // Mask 0x13 covers the contentPadding slot plus bit 0. The value 18 is the only one that
        // takes the else branch.
        if ($composer.q(($changed & 0x13) != 18, $changed & 1)) {
            if (d52.m()) {
                d52.q(1348680418, $changed, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen.<anonymous> (MediaStaggeredGridPreviewScreen.kt:57)");
            }
            // The two branches use different numeric keys, -880655689 and -879959336. Keep them
            // distinct so the grid and the loading screen are never treated as the same content.
            if (!isLoading) {
                $composer.X(-880655689);
                // contentPadding is applied to the outer box, not to the grid. The grid gets its
                // own padding below.
                cd9 boxModifier = hfa.l(ekd.f(cd9.a_4, 0.0F, 1, null), contentPadding);
                m28 boxMeasurePolicy = bw0.i(ug.a_4.o(), false);
                int compoundKeyHash = Long.hashCode(y22.b($composer, 0));
                p62 currentCompositionLocalMap = $composer.s();
                cd9 materializedModifier = m42.e($composer, boxModifier);
                x32.a node = x32.e_3;
                vr5<x32> nodeConstructor = node.b();
                if ($composer.k() == null) {
                    y22.d();
                }
                // These steps run in a fixed sequence on either a newly created node or a reused
                // one. Keep the order when editing.
                $composer.K();
                if ($composer.g()) {
                    $composer.H(nodeConstructor);
                } else {
                    $composer.t();
                }
                n42 $this$Layout = igf.c($composer);
                igf.i($this$Layout, boxMeasurePolicy, node.d());
                igf.i($this$Layout, currentCompositionLocalMap, node.f());
                igf.f($this$Layout, compoundKeyHash, node.c());
                igf.g($this$Layout, node.a());
                igf.i($this$Layout, materializedModifier, node.e());
                iw0 boxScope = iw0.a;
                // Grid padding combines gridInsets with another insets value, so callers pass only
                // the extra insets for the grid.
                lfa gridPadding = a1g.g(a1g.f(m1g.d(n0g.a_4, $composer, 6), gridInsets), $composer, 0);
                yud.a columns = new yud.a(y64.o(148), null);
                // The same spacing value, 2, is used for the gaps in both directions of the grid.
                float spacing = 2;
                vd7.c(columns, null, gridState, gridPadding, false, y64.o(spacing), t00.a.r(y64.o(spacing)), null, false,
                        null, gridContent, $composer, 102432768, 0, 658);
                $composer.x();
                $composer.R();
            } else {
                $composer.X(-879959336);
                LoadingScreenKt.LoadingScreen_WPi__2c(ekd.f(hfa.l(cd9.a_4, contentPadding), 0.0F, 1, null), null, 0L,
                        $composer, 0, 6);
                $composer.R();
            }
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }
}
