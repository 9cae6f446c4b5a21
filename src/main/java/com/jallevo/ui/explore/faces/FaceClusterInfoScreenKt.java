/*
 * Lays out a face cluster's detail screen by delegating to a shared collapsing-toolbar
 * staggered-grid screen. Callers supply the image and toolbar content, the grid items, an optional
 * grid background, and back and more-options callbacks. The function fills in omitted arguments,
 * builds adaptive cells, padding, arrangement and spacing from ClusterInfoDefaults, and wraps the
 * more-options callback in an icon button in the header. Per-parameter change flags let it skip
 * work, and a registered callback reruns it with the resolved arguments.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.ui.explore.ClusterInfoDefaults;
import com.jallevo.widget.CollapsingToolbarGridScreenKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import kotlin.jvm.functions.Function0;

public final class FaceClusterInfoScreenKt {
    /**
     * Twelve parameters need two flag ints. $changed holds the first ten at bits 1-30 after force
     * bit 0, and $changed1 holds onBackPressed at bits 1-3 and onMoreOptionsClick at 4-6. $default
     * bits follow parameter order, for example 0x200 for gridContentBackground.
     */
    public static final void FaceClusterInfoScreen(Modifier modifier, String clusterName, LazyGridState gridState,
            boolean showFastScroller, boolean isSelectionMode, WindowInsets contentPadding,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingToolbarContent,
            Function1<? super LazyGridScope, Unit> gridContent,
            Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> gridContentBackground,
            Function0<Unit> onBackPressed, Function0<Unit> onMoreOptionsClick, Composer $composer, int $changed, int $changed1,
            int $default) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-812691084);
        int modifierDefaulted = $default & 1;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
        }
        int titleDefaulted = $default & 2;
        int moreOptionsChangedFlag = 32;
        String title;
        if (titleDefaulted != 0) {
            dirty |= 0x30;
            title = clusterName;
        } else {
            title = clusterName;
            if (($changed & 0x30) == 0) {
                dirty |= composer.changed(clusterName) ? 32 : 16;
            }
        }
        LazyGridState resolvedGridState;
        if (($changed & 0x180) == 0) {
            int stateFlag;
            // An omitted grid state is flagged unchanged rather than fixed because it is
            // remembered later in this pass, and its slot is cleared once that state is
            // substituted.
            if (($default & 4) == 0) {
                resolvedGridState = gridState;
                if (composer.changed(gridState)) {
                    stateFlag = 256;
                } else {
                    stateFlag = 128;
                }
            } else {
                resolvedGridState = gridState;
                stateFlag = 128;
            }
            dirty |= stateFlag;
        } else {
            resolvedGridState = gridState;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(showFastScroller) ? 2048 : 1024;
        }
        int selectionDefaulted = $default & 0x10;
        if (selectionDefaulted != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(isSelectionMode) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.changed(contentPadding) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            // Content lambdas are compared by instance, so a lambda the caller recreates on each
            // pass counts as changed.
            dirty |= composer.changedInstance(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(collapsingToolbarContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(gridContent) ? 67108864 : 33554432;
        }
        int backgroundDefaulted = $default & 0x200;
        if (backgroundDefaulted != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(gridContentBackground) ? 536870912 : 268435456;
        }
        int partialDirty1;
        if (($changed1 & 6) == 0) {
            partialDirty1 = $changed1 | (composer.changedInstance(onBackPressed) ? 4 : 2);
        } else {
            partialDirty1 = $changed1;
        }
        // The more-options slot is filled like the back slot: 32 when the callback instance
        // changed, 16 otherwise.
        int dirty1 = ($changed1 & 0x30) == 0
                ? partialDirty1 | (!composer.changedInstance(onMoreOptionsClick) ? 16 : moreOptionsChangedFlag)
                : partialDirty1;
        Function4 resolvedBackground;
        WindowInsets resolvedPadding;
        // Skipping needs both ints to report all-unchanged with the force bit clear. 0x12492493
        // and 0x13 keep the force bit and the unchanged bit of every slot, and the compared
        // constants have only the unchanged bits set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the incoming, already resolved background and
            // padding are kept. The slots of the remembered grid state and the computed padding
            // are cleared to uncertain.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedBackground = gridContentBackground;
                resolvedPadding = contentPadding;
            } else {
                // Defaults are an empty modifier, no title, a grid state from LazyGridStateKt.rememberLazyGridState, selection
                // off, padding from WindowInsetsKt.WindowInsets, and a shared background lambda.
                resolvedModifier = modifierDefaulted != 0 ? Modifier.Companion : resolvedModifier;
                if (titleDefaulted != 0) {
                    title = null;
                }
                if (($default & 4) != 0) {
                    // Being remembered at this position, the state, and so the scroll position,
                    // survives recomposition while this call stays in the composition.
                    resolvedGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                    dirty &= ~0x380;
                }
                isSelectionMode = selectionDefaulted != 0 ? false : isSelectionMode;
                if (($default & 0x20) != 0) {
                    // The left inset is 0 dp and mask 14 leaves top, right and bottom at their
                    // defaults, so every side is 0 dp.
                    resolvedPadding = WindowInsetsKt.WindowInsets-a9UjIt4$default(Dp.constructor-impl(0), 0.0F, 0.0F, 0.0F, 14, null);
                    dirty &= ~0x70000;
                } else {
                    resolvedPadding = contentPadding;
                }
                if (backgroundDefaulted != 0) {
                    // The default background is one shared lambda instance, so it never registers
                    // as changed between passes.
                    resolvedBackground = ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$_181977644$gallery_release();
                } else {
                    resolvedBackground = gridContentBackground;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812691084, dirty, dirty1,
                        "com.jallevo.ui.explore.faces.FaceClusterInfoScreen (FaceClusterInfoScreen.kt:37)");
            }
            ClusterInfoDefaults defaults;
            // The number of columns adapts to the available width, using the minimum cell width
            // from ClusterInfoDefaults.
            StaggeredGridCells.Adaptive cells = new StaggeredGridCells.Adaptive((defaults = ClusterInfoDefaults.INSTANCE).getStaggeredGridMinCellWidth_D9Ej5fM(), null);
            long backgroundColor = Duration.Companion.getZERO-UwyO8pc();
            // dirty >> 15 & 0xe moves the padding flag from bits 16-18 into the first slot of
            // contentPadding.
            PaddingValues gridContentPadding = defaults.contentPadding(resolvedPadding, composer, dirty >> 15 & 0xe | 0x30);
            Arrangement.HorizontalOrVertical gridArrangement = defaults.getGridArrangement();
            float gridSpacing_D9Ej5fM = defaults.getGridSpacing_D9Ej5fM();
            // rememberComposableLambda keeps one lambda object across recompositions and only
            // updates the callback it captures, so the header actions can be flagged fixed in the
            // call below.
            ComposableLambda headerActions = ComposableLambdaKt.rememberComposableLambda(2121058761, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (scope, actionsComposer, actionsChanged) -> FaceClusterInfoScreen$lambda$0(
                    onMoreOptionsClick, scope, actionsComposer, (int) actionsChanged), composer, 54);
            Function3<PaddingValues, Composer, Integer, Unit> fastScrollerContent = ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$581878595$gallery_release();
            int dirtyShl3 = dirty << 3;
            int dirtyShr18 = dirty >> 18;
            int dirtyShr12 = dirty >> 12;
            // Flags are remapped to the callee's parameter order. gridState moves from bits 7-9 to
            // 4-6 and title from 4-6 to 10-12. In the second int, collapsingImageContent moves
            // from 19-21 to 1-3 and onBackPressed goes from $changed1 bits 1-3 to 19-21.
            // 0x30000000 marks the grid spacing as fixed and 0xd80 does the same for the header
            // actions and fast-scroller content. The cells, color, padding and arrangement slots
            // stay uncertain, so the callee compares them itself.
            CollapsingToolbarGridScreenKt.CollapsingToolbarStaggeredGridScreen_PJWhDMg(resolvedModifier,
                    resolvedGridState, cells, title, showFastScroller, isSelectionMode, backgroundColor,
                    gridContentPadding, gridArrangement, gridSpacing_D9Ej5fM, collapsingImageContent,
                    collapsingToolbarContent, (Function3) headerActions, fastScrollerContent, gridContent,
                    resolvedBackground, onBackPressed, composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00 | dirtyShl3 & 0xe000
                            | dirtyShl3 & 0x70000,
                    dirtyShr18 & 0xe | 0xd80 | dirtyShr18 & 0x70 | dirtyShr12 & 0xe000 | dirtyShr12 & 0x70000
                            | 0x380000 & dirty1 << 18,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the incoming padding and background are kept so that the restart
            // callback passes them on.
            resolvedPadding = contentPadding;
            resolvedBackground = gridContentBackground;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            String finalTitle = title;
            LazyGridState finalGridState = resolvedGridState;
            boolean finalSelectionMode = isSelectionMode;
            WindowInsets finalPadding = resolvedPadding;
            Function4 finalBackground = resolvedBackground;
            // The callback passes the resolved values with the original flags and defaults mask;
            // bit 0, set in the rerun, makes it skip the defaults block and use them as given.
            scope.updateScope((nextComposer, force) -> FaceClusterInfoScreen$lambda$1(finalModifier, finalTitle,
                    finalGridState, showFastScroller, finalSelectionMode, finalPadding, collapsingImageContent,
                    collapsingToolbarContent, gridContent, finalBackground, onBackPressed, onMoreOptionsClick,
                    $changed, $changed1, $default, nextComposer, (int) force));
        }
    }

    /**
     * Header action content: an icon button that invokes onMoreOptionsClick. Its content lambda is
     * one shared instance, marked fixed by the flag 1572864.
     */
    private static final Unit FaceClusterInfoScreen$lambda$0(Function0 onMoreOptionsClick,
            RowScope $this$CollapsingToolbarStaggeredGridScreen, Composer $composer, int $changed) {
        // The body is skipped only when bit 0 is clear and bit 4 is set, that is, a non-forced
        // pass whose checked slot reports no change.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2121058761, $changed, -1,
                        "com.jallevo.ui.explore.faces.FaceClusterInfoScreen.<anonymous> (FaceClusterInfoScreen.kt:54)");
            }
            IconButtonKt.IconButton(onMoreOptionsClick, null, false, null, null, null,
                    ComposableSingletons$FaceClusterInfoScreenKt.INSTANCE.getLambda$1813602667$gallery_release(),
                    $composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FaceClusterInfoScreen$lambda$1(Modifier modifier, String clusterName, LazyGridState gridState,
            boolean showFastScroller, boolean isSelectionMode, WindowInsets contentPadding, Function3 collapsingImageContent,
            Function3 collapsingToolbarContent, Function1 gridContent, Function4 gridContentBackground, Function0 onBackPressed,
            Function0 onMoreOptionsClick, int $changed, int $changed1, int $default, Composer $composer, int force) {
        // Only the first flag int gets the force bit, since bit 0 of $changed already covers the
        // whole call.
        FaceClusterInfoScreen(modifier, clusterName, gridState, showFastScroller, isSelectionMode, contentPadding,
                collapsingImageContent, collapsingToolbarContent, gridContent, gridContentBackground, onBackPressed,
                onMoreOptionsClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }
}
