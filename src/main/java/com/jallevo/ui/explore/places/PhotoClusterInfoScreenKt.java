/*
 * Renders a staggered grid screen with a collapsing toolbar by resolving optional arguments and
 * handing them, with layout values from ClusterInfoDefaults and a stored empty-content lambda, to
 * CollapsingToolbarStaggeredGridScreen. The call opens a restart group, folds per-argument change
 * bits into $dirty, then either skips or enters a defaults group that fills defaulted arguments
 * before delegating. After endRestartGroup it registers a lambda that re-runs the composable with
 * the resolved values when the scope is invalidated. $default marks the arguments the caller left
 * out; $changed carries bits the caller already set.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ui.explore.ClusterInfoDefaults;
import com.jallevo.widget.CollapsingToolbarGridScreenKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.time.Duration;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import kotlin.jvm.functions.Function0;

public final class PhotoClusterInfoScreenKt {
    public static final void PhotoClusterInfoScreen(Modifier modifier, String title, LazyGridState gridState, boolean isEmpty, boolean isLoading,
            WindowInsets contentPadding, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent,
            Function1<? super LazyGridScope, Unit> gridContent, Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> overlayContent,
            Function0<Unit> onBackPressed, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's bits and gains bits per argument below: the lower bit of
        // a field for an unchanged value, the upper bit for a changed one.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(collapsingImageContent, "collapsingImageContent");
        Intrinsics.checkNotNullParameter(gridContent, "gridContent");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // Opens the restart group that endRestartGroup closes at the end; both the run and the
        // skip path reach that call.
        Composer composer = $composer.startRestartGroup(-1401267832);
        // Record, per argument, whether it is defaulted or changed since the last composition
        int modifierDefault = $default & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits, 6, without a comparison, since the value used
            // later is Modifier.Companion rather than the passed one.
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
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
            $dirty |= composer.changed(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        LazyGridState currentGridState;
        // The grid state field is filled only when the caller gave no bits; a defaulted state is
        // marked unchanged (128) without asking the composer, since the passed value is replaced
        // later.
        if (($changed & 0x180) == 0) {
            int gridStateBits;
            if (($default & 4) == 0) {
                currentGridState = gridState;
                if (composer.changed(gridState)) {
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
            // isEmpty has no default, so it is compared whenever the caller supplied no bits: 2048
            // when changed, 1024 when not.
            $dirty |= composer.changed(isEmpty) ? 2048 : 1024;
        }
        int loadingDefault = $default & 0x10;
        if (loadingDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(isLoading) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            // A defaulted padding short-circuits the comparison and counts as unchanged (65536);
            // only a supplied one is checked, giving 131072 when it differs.
            $dirty |= ($default & 0x20) == 0 && composer.changed(contentPadding) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            // Lambdas go through changedInstance, so a new lambda object passed on a later
            // composition counts as changed.
            $dirty |= composer.changedInstance(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(gridContent) ? 8388608 : 4194304;
        }
        int overlayDefault = $default & 0x100;
        if (overlayDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(overlayContent) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(onBackPressed) ? 536870912 : 268435456;
        }
        Function4 currentOverlay;
        WindowInsets currentPadding;
        // The mask 0x12492493 keeps bit 0 and the lower bit of each of the ten argument fields;
        // skipping needs exactly 0x12492492 (306783378), so every field unchanged or defaulted and
        // bit 0 clear. Example: a changed title sets only 32, its masked bit 16 is 0, the values
        // differ and the body runs.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            composer.startDefaults();
            // With bit 0 of $changed set and defaults still valid, the defaults group is skipped
            // and the passed values are kept; field bits of a defaulted gridState or padding are
            // cleared as in the other branch.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                currentPadding = contentPadding;
                currentOverlay = overlayContent;
            } else {
                // Defaults are: modifier Modifier.Companion, title null, gridState LazyGridStateKt.rememberLazyGridState(0, 0, ...),
                // isLoading false, padding WindowInsetsKt.WindowInsets(Dp(0), ...), and overlay the empty singleton
                // lambda.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if (($default & 4) != 0) {
                    // rememberLazyGridState is called only here, starting at index 0 and offset 0;
                    // its field bits are then cleared, so zero bits are forwarded for it.
                    currentGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                    $dirty &= ~0x380;
                }
                if (loadingDefault != 0) {
                    // Defaulted isLoading becomes false; this reassignment is why isLoading is
                    // copied before the rerun lambda captures it.
                    isLoading = false;
                }
                if (($default & 0x20) != 0) {
                    currentPadding = WindowInsetsKt.WindowInsets-a9UjIt4$default(Dp.constructor-impl(0), 0.0F, 0.0F, 0.0F, 14, null);
                    $dirty &= ~0x70000;
                } else {
                    currentPadding = contentPadding;
                }
                if (overlayDefault != 0) {
                    // The default overlay is the stored lambda that emits nothing.
                    currentOverlay = ComposableSingletons$PhotoClusterInfoScreenKt.INSTANCE.getLambda$451782952$gallery_release();
                } else {
                    currentOverlay = overlayContent;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1401267832, $dirty, -1, "com.jallevo.ui.explore.places.PhotoClusterInfoScreen (PhotoClusterInfoScreen.kt:29)");
            }
            ClusterInfoDefaults defaults = ClusterInfoDefaults.INSTANCE;
            // Columns are Adaptive, sized from the minimum cell width in ClusterInfoDefaults.
            StaggeredGridCells.Adaptive columns = new StaggeredGridCells.Adaptive(defaults.getStaggeredGridMinCellWidth_D9Ej5fM(), null);
            long backgroundColor = Duration.Companion.getZERO-UwyO8pc();
            // Shifting $dirty right by 15 and masking 0xe moves the padding field (bits 16 to 18)
            // into the first field; for example a changed padding, 131072, becomes 4, and 0x30 is
            // set in the next field.
            PaddingValues padding = defaults.contentPadding(currentPadding, composer, $dirty >> 15 & 0xe | 0x30);
            Arrangement.HorizontalOrVertical gridArrangement = defaults.getGridArrangement();
            float gridSpacing_D9Ej5fM = defaults.getGridSpacing_D9Ej5fM();
            // Empty content is the stored lambda that renders ClusterEmptyContent with the padding
            // it receives.
            Function3<PaddingValues, Composer, Integer, Unit> emptyContent = ComposableSingletons$PhotoClusterInfoScreenKt.INSTANCE.getLambda$613365017$gallery_release();
            int shiftedLeft = $dirty << 3;
            int shiftedRight = $dirty >> 9;
            // Each argument's field moves to its slot in the callee's parameter order, three bits
            // per slot and ten slots per int. First int: modifier stays, gridState moves down 3,
            // title up 6, isEmpty and isLoading up 3, with fixed bits in the spacing slot. Second
            // int: collapsingImageContent moves down 18, gridContent, overlay and onBackPressed
            // down 9, with fixed bits in the emptyContent slot. Example: a changed isEmpty, 2048,
            // becomes 16384.
            CollapsingToolbarGridScreenKt.CollapsingToolbarStaggeredGridScreen_PJWhDMg(currentModifier, currentGridState, columns,
                    currentTitle, isEmpty, isLoading, backgroundColor, padding, gridArrangement, gridSpacing_D9Ej5fM,
                    collapsingImageContent, null, null, emptyContent, gridContent, currentOverlay, onBackPressed, composer,
                    $dirty & 0xe | 0x30000000 | $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00 | shiftedLeft & 0xe000 | shiftedLeft & 0x70000,
                    $dirty >> 18 & 0xe | 0xc00 | shiftedRight & 0xe000 | shiftedRight & 0x70000 | shiftedRight & 0x380000, 6144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Padding and overlay take the passed values so both locals are assigned before the
            // rerun lambda captures them.
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
            currentOverlay = overlayContent;
        }
        // Re-run this composable with the same arguments when it is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copied into final locals because the current values may be reassigned above and a
            // Java lambda can only capture effectively final variables; isEmpty, never reassigned,
            // is captured directly.
            Modifier finalModifier = currentModifier;
            String finalTitle = currentTitle;
            LazyGridState finalGridState = currentGridState;
            boolean finalLoading = isLoading;
            WindowInsets finalPadding = currentPadding;
            Function4 finalOverlay = currentOverlay;
            // The rerun passes the resolved values together with the original $changed and
            // $default bits. $changed | 1 goes through RecomposeScopeImplKt.updateChangedFlags.
            scope.updateScope((nextComposer, force) -> PhotoClusterInfoScreen$lambda$0(finalModifier, finalTitle, finalGridState, isEmpty,
                    finalLoading, finalPadding, collapsingImageContent, gridContent, finalOverlay, onBackPressed, $changed, $default,
                    nextComposer, (int) force));
        }
    }

    /**
     * Passes $default unchanged, so the rerun still sees the same arguments marked as defaulted
     * while receiving their resolved values.
     */
    private static final Unit PhotoClusterInfoScreen$lambda$0(Modifier modifier, String title, LazyGridState gridState, boolean isEmpty,
            boolean isLoading, WindowInsets contentPadding, Function3 collapsingImageContent, Function1 gridContent, Function4 overlayContent,
            Function0 onBackPressed, int $changed, int $default, Composer $composer, int force) {
        PhotoClusterInfoScreen(modifier, title, gridState, isEmpty, isLoading, contentPadding, collapsingImageContent, gridContent,
                overlayContent, onBackPressed, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
