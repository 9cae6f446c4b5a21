package com.jallevo.ui.explore.places;

import com.jallevo.ui.explore.ClusterInfoDefaults;
import com.jallevo.widget.CollapsingToolbarGridScreenKt;

import unnamed.bg6;
import unnamed.c20;
import unnamed.d2f;
import unnamed.eah;
import unnamed.eng;
import unnamed.ih2;
import unnamed.mhb;
import unnamed.od8;
import unnamed.po7;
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
import unnamed.yh2;
import unnamed.zd8;
import unnamed.zf6;

public final class PhotoClusterInfoScreenKt {
    /**
     * Photo-cluster screen that delegates to CollapsingToolbarStaggeredGridScreen with
     * ClusterInfoDefaults sizing. Bits of $default mark omitted arguments: 1 modifier, 2 title, 4
     * gridState, 0x10 isLoading, 0x20 contentPadding, 0x100 overlayContent. isEmpty, the two
     * content lambdas and onBackPressed have no default.
     */
    public static final void PhotoClusterInfoScreen(uaa modifier, String title, xd8 gridState, boolean isEmpty, boolean isLoading,
            r9h contentPadding, rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingImageContent,
            bg6<? super od8, eng> gridContent, tg6<? super py0, ? super Boolean, ? super ih2, ? super Integer, eng> overlayContent,
            zf6<eng> onBackPressed, ih2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        po7.h(collapsingImageContent, "collapsingImageContent");
        po7.h(gridContent, "gridContent");
        po7.h(onBackPressed, "onBackPressed");
        ih2 composer = $composer.j(-1401267832);
        // Record, per argument, whether it is defaulted or changed since the last composition
        int modifierDefault = $default & 1;
        uaa currentModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            $dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int titleDefault = $default & 2;
        String currentTitle;
        if (titleDefault != 0) {
            $dirty |= 0x30;
            currentTitle = title;
        } else if (($changed & 0x30) == 0) {
            currentTitle = title;
            $dirty |= composer.X(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        xd8 currentGridState;
        // gridState's slot is bits 7–9, holding 256 or 128 from X. A defaulted state always
        // records 128 because its value is only created further down.
        if (($changed & 0x180) == 0) {
            int gridStateBits;
            if (($default & 4) == 0) {
                currentGridState = gridState;
                if (composer.X(gridState)) {
                    gridStateBits = 256;
                } else {
                    gridStateBits = 128;
                }
            } else {
                currentGridState = gridState;
                gridStateBits = 128;
            }
            $dirty |= gridStateBits;
        } else {
            currentGridState = gridState;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.a(isEmpty) ? 2048 : 1024;
        }
        int loadingDefault = $default & 0x10;
        if (loadingDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.a(isLoading) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            // contentPadding is passed to X only when it was supplied. A defaulted padding records
            // 65536.
            $dirty |= ($default & 0x20) == 0 && composer.X(contentPadding) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= composer.H(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.H(gridContent) ? 8388608 : 4194304;
        }
        int overlayDefault = $default & 0x100;
        if (overlayDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.H(overlayContent) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.H(onBackPressed) ? 536870912 : 268435456;
        }
        tg6 currentOverlay;
        r9h currentPadding;
        // 0x12492493 keeps bit 0 plus the second-lowest bit of each of the ten 3-bit slots.
        // 306783378 (0x12492492) is those slot bits alone, the only pattern for which the first
        // argument to r is false.
        if (composer.r(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            composer.J();
            if (($changed & 1) != 0 && !com.jallevo.ui.gallery.R()) {
                composer.O();
                if (($default & 4) != 0) {
                    // A defaulted gridState or padding has its slot cleared. This keeps the flags
                    // forwarded below from claiming anything about a value made in this call.
                    $dirty &= ~0x380;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                currentPadding = contentPadding;
                currentOverlay = overlayContent;
            } else {
                // Defaults are: modifier uaa.a_4, title null, gridState zd8.b(0, 0, ...),
                // isLoading false, padding eah.e(xo4.m(0), ...), and overlay the empty singleton
                // lambda.
                if (modifierDefault != 0) {
                    currentModifier = uaa.a_4;
                }
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if (($default & 4) != 0) {
                    currentGridState = zd8.b(0, 0, composer, 0, 3);
                    $dirty &= ~0x380;
                }
                if (loadingDefault != 0) {
                    isLoading = false;
                }
                if (($default & 0x20) != 0) {
                    currentPadding = eah.e(xo4.m(0), 0.0F, 0.0F, 0.0F, 14, null);
                    $dirty &= ~0x70000;
                } else {
                    currentPadding = contentPadding;
                }
                if (overlayDefault != 0) {
                    currentOverlay = ComposableSingletons$PhotoClusterInfoScreenKt.INSTANCE.getLambda$451782952$gallery_release();
                } else {
                    currentOverlay = overlayContent;
                }
            }
            composer.z();
            if (yh2.m()) {
                yh2.q(-1401267832, $dirty, -1, "com.jallevo.ui.explore.places.PhotoClusterInfoScreen (PhotoClusterInfoScreen.kt:29)");
            }
            ClusterInfoDefaults defaults = ClusterInfoDefaults.INSTANCE;
            d2f.a columns = new d2f.a(defaults.getStaggeredGridMinCellWidth_D9Ej5fM(), null);
            long backgroundColor = rv4.c.c();
            // $dirty >> 15 & 0xe moves contentPadding's slot (bits 16–18) down to bits 1–3, so
            // 0x20000 becomes 0x4.
            mhb padding = defaults.contentPadding(currentPadding, composer, $dirty >> 15 & 0xe | 0x30);
            c20.f gridArrangement = defaults.getGridArrangement();
            float gridSpacing_D9Ej5fM = defaults.getGridSpacing_D9Ej5fM();
            rg6<mhb, ih2, Integer, eng> emptyContent = ComposableSingletons$PhotoClusterInfoScreenKt.INSTANCE.getLambda$613365017$gallery_release();
            int shiftedLeft = $dirty << 3;
            int shiftedRight = $dirty >> 9;
            // Flags are regrouped by position in the callee. Title bits 4–6 move to 10–12,
            // gridState bits 7–9 to 4–6, and isEmpty and isLoading up one slot. In the second
            // word, collapsingImageContent, gridContent, overlay and onBackPressed land in slots
            // 0, 4, 5 and 6. 0x30000000 and 0xc00 are fixed flags for the spacing and
            // emptyContent. 6144 (bits 11 and 12) marks the two null arguments as defaulted.
            CollapsingToolbarGridScreenKt.CollapsingToolbarStaggeredGridScreen_PJWhDMg(currentModifier, currentGridState, columns,
                    currentTitle, isEmpty, isLoading, backgroundColor, padding, gridArrangement, gridSpacing_D9Ej5fM,
                    collapsingImageContent, null, null, emptyContent, gridContent, currentOverlay, onBackPressed, composer,
                    $dirty & 0xe | 0x30000000 | $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00 | shiftedLeft & 0xe000 | shiftedLeft & 0x70000,
                    $dirty >> 18 & 0xe | 0xc00 | shiftedRight & 0xe000 | shiftedRight & 0x70000 | shiftedRight & 0x380000, 6144);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
            currentPadding = contentPadding;
            currentOverlay = overlayContent;
        }
        // Re-run this composable with the same arguments when it is invalidated
        rud scope = composer.m();
        if (scope != null) {
            uaa finalModifier = currentModifier;
            String finalTitle = currentTitle;
            xd8 finalGridState = currentGridState;
            boolean finalLoading = isLoading;
            r9h finalPadding = currentPadding;
            tg6 finalOverlay = currentOverlay;
            // The rerun passes the resolved values together with the original $changed and
            // $default bits. $changed | 1 goes through w2d.a.
            scope.a((nextComposer, force) -> PhotoClusterInfoScreen$lambda$0(finalModifier, finalTitle, finalGridState, isEmpty,
                    finalLoading, finalPadding, collapsingImageContent, gridContent, finalOverlay, onBackPressed, $changed, $default,
                    nextComposer, (int) force));
        }
    }

    private static final eng PhotoClusterInfoScreen$lambda$0(uaa modifier, String title, xd8 gridState, boolean isEmpty,
            boolean isLoading, r9h contentPadding, rg6 collapsingImageContent, bg6 gridContent, tg6 overlayContent,
            zf6 onBackPressed, int $changed, int $default, ih2 $composer, int force) {
        PhotoClusterInfoScreen(modifier, title, gridState, isEmpty, isLoading, contentPadding, collapsingImageContent, gridContent,
                overlayContent, onBackPressed, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }
}
