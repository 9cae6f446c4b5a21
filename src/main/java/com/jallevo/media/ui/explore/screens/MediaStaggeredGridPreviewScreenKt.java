/*
 * Builds a screen in which a collapsing toolbar with a header image sits above a vertical
 * staggered grid, or above a loading indicator while isLoading is true.
 * MediaStaggeredGridPreviewScreen records which arguments changed. It then hands
 * CollapsingToolbarScaffold the caller's modifier, one remembered grid state, the title and the
 * header content, plus two lambdas: BackButton for the back icon and ScreenContent for the body.
 * ScreenContent receives the scaffold's padding and chooses between the grid and the loading
 * screen. The same LazyStaggeredGridState instance reaches both the scaffold and the grid, so both
 * observe one scroll position.
 */
package com.jallevo.media.ui.explore.screens;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.widget.CollapsingToolbarScaffoldKt;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;

public final class MediaStaggeredGridPreviewScreenKt {
    public static final void MediaStaggeredGridPreviewScreen(Modifier modifier, WindowInsets gridInsets, String title, boolean isLoading,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent, Function1<? super LazyStaggeredGridScope, Unit> gridContent,
            Function0<Unit> onBackPressed, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's change flags. Each parameter slot the caller left empty
        // gets 4 when the composer reports the argument as changed and 2 when it is the same;
        // slots the caller already filled are left as they are.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(gridInsets, "gridInsets");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(collapsingImageContent, "collapsingImageContent");
        Intrinsics.checkNotNullParameter(gridContent, "gridContent");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer $composer2 = $composer.startRestartGroup(249074977);
        // Bit 1 of $default means the caller omitted modifier. Its slot is then marked as known
        // (6) so no comparison is made, and Modifier.Companion is substituted only once the body
        // is going to run.
        int useDefaultModifier = $default & 1;
        Modifier modifier2;
        if (useDefaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(gridInsets) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(isLoading) ? 2048 : 1024;
        }
        // Function parameters are compared with changedInstance, which checks identity, so a new
        // lambda instance counts as changed even if it does the same work.
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(collapsingImageContent) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changedInstance(gridContent) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onBackPressed) ? 1048576 : 524288;
        }
        // The body runs unless every parameter slot in $dirty reads as unchanged. When it is
        // skipped, skipToGroupEnd keeps the previously emitted content in place.
        if ($composer2.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(249074977, $dirty, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen (MediaStaggeredGridPreviewScreen.kt:38)");
            }
            // The state is remembered, so scroll position survives recomposition; the first time
            // it starts at item 0 with offset 0. It is passed to both the scaffold and the grid.
            LazyStaggeredGridState gridState = LazyStaggeredGridStateKt.rememberLazyStaggeredGridState(0, 0, $composer2, 0, 3);
            // The toolbar title is hidden while loading
            String toolbarTitle = !isLoading ? title : null;
            // BackButton and ScreenContent are wrapped with rememberComposableLambda. The scaffold
            // therefore receives the same lambda objects across recompositions, while the values
            // they capture (onBackPressed, isLoading, gridInsets, gridState, gridContent) are
            // refreshed inside them.
            CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold_3C3GJkM(modifier2, gridState, 0.0F, 0.0F, toolbarTitle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1633475864, true,
                    (Function2<Composer, Integer, Unit>) ($composer3, changed) -> BackButton(onBackPressed, $composer3,
                    (int) changed), $composer2, 54), null, null, null, collapsingImageContent, null, null, null, 0, 0L, 0L,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1348680418, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, $composer3, changed) -> ScreenContent(isLoading,
                    gridInsets, gridState, gridContent, contentPadding, $composer3, (int) changed), $composer2, 54),
                    $composer2, $dirty & 0xe | 0x30000 | $dirty << 15 & 0x70000000, 12582912, 130508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
        // lambda re-calls this function with the captured arguments and the caller's flags with
        // bit 1 set, so the runtime can recompose this screen on its own.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            endRestartGroup.updateScope(($composer3, changed) -> {
                MediaStaggeredGridPreviewScreen(modifier4, gridInsets, title, isLoading, collapsingImageContent,
                        gridContent, onBackPressed, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws an IconButton that calls onBackPressed when tapped; its icon comes from a shared
     * singleton lambda. The body is skipped when the flags report nothing changed.
     */
    private static final Unit BackButton(Function0 onBackPressed, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1633475864, $changed, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen.<anonymous> (MediaStaggeredGridPreviewScreen.kt:46)");
            }
            IconButtonKt.IconButton(onBackPressed, null, false, null, null, null,
                    ComposableSingletons$MediaStaggeredGridPreviewScreenKt.INSTANCE.getLambda$_587970758$media_release(),
                    $composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold. contentPadding comes from the scaffold and both branches apply it, so
     * the grid or the loading indicator stays inside the area the scaffold leaves free.
     */
    private static final Unit ScreenContent(boolean isLoading, WindowInsets gridInsets, LazyStaggeredGridState gridState, Function1 gridContent,
            PaddingValues contentPadding, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Only contentPadding arrives with change flags; isLoading and the other inputs reach this
        // method as captured values.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(contentPadding) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1348680418, $changed, -1,
                        "com.jallevo.media.ui.explore.screens.MediaStaggeredGridPreviewScreen.<anonymous> (MediaStaggeredGridPreviewScreen.kt:57)");
            }
            if (!isLoading) {
                // Each branch has its own replace group with a distinct key. Toggling isLoading
                // therefore discards one branch's slots and nodes instead of trying to reuse them
                // for the other branch.
                $composer.startReplaceGroup(-880655689);
                // The box fills the available size and then insets itself by contentPadding; its
                // TopStart measure policy places the grid at the top-left.
                Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), contentPadding);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The key hash, composition locals and materialized modifier are gathered here and
                // written into the layout node below. This is how the box attaches its measure
                // policy and modifier to a UI node.
                int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeConstructor = node.getConstructor();
                // invalidApplier throws when this composition has no applier to create nodes with.
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // While inserting, a new layout node is created. On recomposition the existing
                // node is reused, and the setters below write only values that differ from what
                // was stored.
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                Composer $this$Layout = Updater.constructor-impl($composer);
                Updater.set-impl($this$Layout, boxMeasurePolicy, node.getSetMeasurePolicy());
                Updater.set-impl($this$Layout, currentCompositionLocalMap, node.getSetResolvedCompositionLocals());
                Updater.set-impl($this$Layout, compoundKeyHash, node.getSetCompositeKeyHash());
                Updater.init-impl($this$Layout, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl($this$Layout, materializedModifier, node.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Grid padding is the system navigation bar insets added side by side to the
                // caller's gridInsets. Items can scroll through this padding, and the last row can
                // still be scrolled clear of the navigation bar.
                PaddingValues gridPadding = WindowInsetsKt.asPaddingValues(WindowInsetsKt.add(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, $composer, 6), gridInsets), $composer, 0);
                // Adaptive cells fit as many columns as possible, each at least 148 dp wide, and
                // share out the leftover width. For example, a 360 dp wide grid with no horizontal
                // insets gets (360+2)/(148+2) = 2 columns of (360-2)/2 = 179 dp each.
                StaggeredGridCells.Adaptive columns = new StaggeredGridCells.Adaptive(Dp.constructor-impl(148), null);
                float spacing = 2;
                // spacing is used both as the vertical gap between items and as the horizontal gap
                // between columns. gridContent fills the grid through the LazyStaggeredGridScope
                // it receives.
                LazyStaggeredGridDslKt.LazyVerticalStaggeredGrid-zadm560(columns, null, gridState, gridPadding, false, Dp.constructor-impl(spacing), Arrangement.INSTANCE.spacedBy-0680j_4(Dp.constructor-impl(spacing)), null, false,
                        null, gridContent, $composer, 102432768, 0, 658);
                // endNode closes the node opened by startReusableNode. It must come before
                // endReplaceGroup so the groups stay nested.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-879959336);
                // While loading, the grid is not composed at all, so gridContent is not invoked;
                // gridState is remembered outside this branch and keeps its last position.
                LoadingScreenKt.LoadingScreen_WPi__2c(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, contentPadding), 0.0F, 1, null), null, 0L,
                        $composer, 0, 6);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
