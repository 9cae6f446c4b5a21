package com.jallevo.ui.explore.faces;

import com.jallevo.ui.explore.ClusterInfoDefaults;
import com.jallevo.widget.CollapsingToolbarGridScreenKt;

import unnamed.bg6;
import unnamed.bx1;
import unnamed.c20;
import unnamed.d2f;
import unnamed.eah;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.l87;
import unnamed.mhb;
import unnamed.od8;
import unnamed.py0;
import unnamed.r9h;
import unnamed.rg6;
import unnamed.rud;
import unnamed.rv4;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.xd8;
import unnamed.xo4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zd8;
import unnamed.zf6;

/**
 * Screen for one face cluster: a staggered grid under a collapsing toolbar, titled with the
 * cluster name, with a more-options action.
 */
public final class FaceClusterInfoScreenKt {
    public static final void FaceClusterInfoScreen(uaa modifier, String clusterName, xd8 gridState,
            boolean showFastScroller, boolean isSelectionMode, r9h contentPadding,
            rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingImageContent,
            rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingToolbarContent,
            bg6<? super od8, eng> gridContent,
            tg6<? super py0, ? super Boolean, ? super ih2, ? super Integer, eng> gridContentBackground,
            zf6<eng> onBackPressed, zf6<eng> onMoreOptionsClick, ih2 $composer, int $changed, int $changed1,
            int $default) {
        // Slots in $changed, 3 bits each and in parameter order, cover modifier to
        // gridContentBackground. onBackPressed (0x6) and onMoreOptionsClick (0x30) sit in
        // $changed1. $default marks modifier 1, title 2, gridState 4, selection 0x10, padding 0x20
        // and background 0x200.
        int dirty = $changed;
        ih2 composer = $composer.j(-812691084);
        int modifierDefaulted = $default & 1;
        uaa resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
        }
        int titleDefaulted = $default & 2;
        // 32 is the higher flag of the onMoreOptionsClick slot in dirty1.
        int moreOptionsChangedFlag = 32;
        String title;
        if (titleDefaulted != 0) {
            dirty |= 0x30;
            title = clusterName;
        } else {
            title = clusterName;
            if (($changed & 0x30) == 0) {
                dirty |= composer.X(clusterName) ? 32 : 16;
            }
        }
        xd8 resolvedGridState;
        if (($changed & 0x180) == 0) {
            int stateFlag;
            if (($default & 4) == 0) {
                resolvedGridState = gridState;
                if (composer.X(gridState)) {
                    stateFlag = 256;
                } else {
                    stateFlag = 128;
                }
            } else {
                resolvedGridState = gridState;
                // A defaulted grid state always gets the lower flag, since it is created below.
                stateFlag = 128;
            }
            dirty |= stateFlag;
        } else {
            resolvedGridState = gridState;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.a(showFastScroller) ? 2048 : 1024;
        }
        int selectionDefaulted = $default & 0x10;
        if (selectionDefaulted != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.a(isSelectionMode) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.X(contentPadding) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composer.H(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.H(collapsingToolbarContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.H(gridContent) ? 67108864 : 33554432;
        }
        int backgroundDefaulted = $default & 0x200;
        if (backgroundDefaulted != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.H(gridContentBackground) ? 536870912 : 268435456;
        }
        int partialDirty1;
        if (($changed1 & 6) == 0) {
            partialDirty1 = $changed1 | (composer.H(onBackPressed) ? 4 : 2);
        } else {
            partialDirty1 = $changed1;
        }
        int dirty1 = ($changed1 & 0x30) == 0
                ? partialDirty1 | (!composer.H(onMoreOptionsClick) ? 16 : moreOptionsChangedFlag)
                : partialDirty1;
        tg6 resolvedBackground;
        r9h resolvedPadding;
        // The argument is false only when all ten slots hold their lower flags (0x12492492 =
        // 306783378) and dirty1 equals 18 (0x12) under mask 0x13. Any other value runs the body.
        if (composer.r((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.J();
            // With bit 0 of $changed set and gallery.R() false, the caller's values are kept, and
            // only the defaulted slots are cleared.
            if (($changed & 1) != 0 && !com.jallevo.ui.gallery.R()) {
                composer.O();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedBackground = gridContentBackground;
                resolvedPadding = contentPadding;
            } else {
                // Defaults are an empty modifier, no title, a grid state from zd8.b, selection
                // off, padding from eah.e, and a shared background lambda.
                resolvedModifier = modifierDefaulted != 0 ? uaa.a_4 : resolvedModifier;
                if (titleDefaulted != 0) {
                    title = null;
                }
                if (($default & 4) != 0) {
                    resolvedGridState = zd8.b(0, 0, composer, 0, 3);
                    dirty &= ~0x380;
                }
                isSelectionMode = selectionDefaulted != 0 ? false : isSelectionMode;
                if (($default & 0x20) != 0) {
                    resolvedPadding = eah.e(xo4.m(0), 0.0F, 0.0F, 0.0F, 14, null);
                    dirty &= ~0x70000;
                } else {
                    resolvedPadding = contentPadding;
                }
                if (backgroundDefaulted != 0) {
                    resolvedBackground = ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$_181977644$gallery_release();
                } else {
                    resolvedBackground = gridContentBackground;
                }
            }
            composer.z();
            if (yh2.m()) {
                yh2.q(-812691084, dirty, dirty1,
                        "com.jallevo.ui.explore.faces.FaceClusterInfoScreen (FaceClusterInfoScreen.kt:37)");
            }
            ClusterInfoDefaults defaults;
            d2f.a cells = new d2f.a((defaults = ClusterInfoDefaults.INSTANCE).getStaggeredGridMinCellWidth_D9Ej5fM(), null);
            long backgroundColor = rv4.c.c();
            // dirty >> 15 & 0xe moves the padding slot (0x70000) into the first slot of
            // contentPadding. 0x30 is a fixed flag.
            mhb gridContentPadding = defaults.contentPadding(resolvedPadding, composer, dirty >> 15 & 0xe | 0x30);
            c20.f gridArrangement = defaults.getGridArrangement();
            float gridSpacing_D9Ej5fM = defaults.getGridSpacing_D9Ej5fM();
            // The header action captures only onMoreOptionsClick and is keyed 2121058761.
            bx1 headerActions = ix1.e(2121058761, true,
                    (rg6<ygd, ih2, Integer, eng>) (scope, actionsComposer, actionsChanged) -> FaceClusterInfoScreen$lambda$0(
                    onMoreOptionsClick, scope, actionsComposer, (int) actionsChanged), composer, 54);
            rg6<mhb, ih2, Integer, eng> fastScrollerContent = ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$581878595$gallery_release();
            int dirtyShl3 = dirty << 3;
            int dirtyShr18 = dirty >> 18;
            int dirtyShr12 = dirty >> 12;
            // Each slot is shifted to the matching argument's slot. For example, title moves from
            // 0x70 to 0x1c00 (fourth argument) with << 6, and onBackPressed moves from dirty1 0xe
            // to 0x380000. Spacing, headerActions and fastScrollerContent get fixed flags
            // (0x30000000, 0xd80).
            CollapsingToolbarGridScreenKt.CollapsingToolbarStaggeredGridScreen_PJWhDMg(resolvedModifier,
                    resolvedGridState, cells, title, showFastScroller, isSelectionMode, backgroundColor,
                    gridContentPadding, gridArrangement, gridSpacing_D9Ej5fM, collapsingImageContent,
                    collapsingToolbarContent, (rg6) headerActions, fastScrollerContent, gridContent,
                    resolvedBackground, onBackPressed, composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00 | dirtyShl3 & 0xe000
                            | dirtyShl3 & 0x70000,
                    dirtyShr18 & 0xe | 0xd80 | dirtyShr18 & 0x70 | dirtyShr12 & 0xe000 | dirtyShr12 & 0x70000
                            | 0x380000 & dirty1 << 18,
                    0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
            resolvedPadding = contentPadding;
            resolvedBackground = gridContentBackground;
        }
        rud scope = composer.m();
        if (scope != null) {
            uaa finalModifier = resolvedModifier;
            String finalTitle = title;
            xd8 finalGridState = resolvedGridState;
            boolean finalSelectionMode = isSelectionMode;
            r9h finalPadding = resolvedPadding;
            tg6 finalBackground = resolvedBackground;
            scope.a((nextComposer, force) -> FaceClusterInfoScreen$lambda$1(finalModifier, finalTitle,
                    finalGridState, showFastScroller, finalSelectionMode, finalPadding, collapsingImageContent,
                    collapsingToolbarContent, gridContent, finalBackground, onBackPressed, onMoreOptionsClick,
                    $changed, $changed1, $default, nextComposer, (int) force));
        }
    }

    /**
     * Places the more-options action in the toolbar and calls onMoreOptionsClick on click. 62 sets
     * one bit for each of arguments two to six, which are passed as null or false.
     */
    private static final eng FaceClusterInfoScreen$lambda$0(zf6 onMoreOptionsClick,
            ygd $this$CollapsingToolbarStaggeredGridScreen, ih2 $composer, int $changed) {
        // The body is skipped only when the slot check yields 16 and bit 0 is clear.
        if ($composer.r(($changed & 0x11) != 16, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(2121058761, $changed, -1,
                        "com.jallevo.ui.explore.faces.FaceClusterInfoScreen.<anonymous> (FaceClusterInfoScreen.kt:54)");
            }
            l87.c(onMoreOptionsClick, null, false, null, null, null,
                    ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$1813602667$gallery_release(),
                    $composer, 1572864, 62);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng FaceClusterInfoScreen$lambda$1(uaa modifier, String clusterName, xd8 gridState,
            boolean showFastScroller, boolean isSelectionMode, r9h contentPadding, rg6 collapsingImageContent,
            rg6 collapsingToolbarContent, bg6 gridContent, tg6 gridContentBackground, zf6 onBackPressed,
            zf6 onMoreOptionsClick, int $changed, int $changed1, int $default, ih2 $composer, int force) {
        FaceClusterInfoScreen(modifier, clusterName, gridState, showFastScroller, isSelectionMode, contentPadding,
                collapsingImageContent, collapsingToolbarContent, gridContent, gridContentBackground, onBackPressed,
                onMoreOptionsClick, $composer, w2d.a($changed | 1), w2d.a($changed1), $default);
        return eng.a;
    }
}
