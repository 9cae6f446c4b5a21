/*
 * Builds the favourites screen's top bar in Jetpack Compose. FavouritesScreenTopBar records which
 * of its eleven inputs changed and can skip its body when none did. Otherwise it fills a
 * TopAppBarContainer with one column holding three children. The first is a Material3 TopAppBar: a
 * search bar with an account icon as its title, the caller's navigation icon, and an optional
 * upgrade button. The second is a file navigation controls bar with sort and view-mode controls.
 * The third is a progress bar shown while searchVisible is true. Callbacks pass straight through
 * to those children, and a restart scope is registered so the function can be run again with the
 * same arguments.
 */
package com.jallevo.ui.files.favourites;

import com.jallevo.compose.material3.TopAppBarContainerKt;
import com.jallevo.compose.material3.TopAppBarContainerState;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.ui.AccountIconKt;
import com.jallevo.ui.SearchBarKt;
import com.jallevo.ui.files.FileNavigationControlsBarKt;
import com.jallevo.ui.files.NavigationViewMode;

import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.WindowInsetsSides;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class FavouritesScreenTopBarKt {
    /**
     * The last three parameters carry Compose bookkeeping: the composer, and two change-flag words
     * for the eleven visible parameters.
     */
    public static final void FavouritesScreenTopBar(final TopAppBarScrollBehavior scrollBehavior, final NavigationViewMode viewMode, final boolean searchVisible, final boolean showUpgradeButton, final SortOptions<FilesOrderBy> sortOptions, final Function1<? super SortOptions<FilesOrderBy>, Unit> onSortOptionsChange, final Function0<Unit> onViewModeClick, final Function0<Unit> onSearchClick, final Function0<Unit> onAccountClick, final Function0<Unit> onUpgradeClick, final Function2<? super Composer, ? super Integer, Unit> navigationIcon, Composer $composer, final int $changed, final int $changed1) {
        // Every object parameter must be non-null; the two booleans are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(scrollBehavior, "scrollBehavior");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
        Intrinsics.checkNotNullParameter(onSortOptionsChange, "onSortOptionsChange");
        Intrinsics.checkNotNullParameter(onViewModeClick, "onViewModeClick");
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        Intrinsics.checkNotNullParameter(onAccountClick, "onAccountClick");
        Intrinsics.checkNotNullParameter(onUpgradeClick, "onUpgradeClick");
        Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        // Opens a restart group with a fixed key. It is closed by endRestartGroup after either
        // branch, so both the run and skip paths must reach that call.
        Composer $composer2 = $composer.startRestartGroup(305341039);
        // $dirty starts from the caller's flags; each slot the caller left at zero is filled below
        // by comparing the argument with its value from the last composition.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // scrollBehavior is compared with changed, so its slot gets 4 when it differs and 2
            // when it is the same.
            $dirty |= ($composer2.changed(scrollBehavior) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // The enum is compared by ordinal. Switching viewMode between two values changes the
            // int, so 32 is set; keeping the same value sets 16.
            $dirty |= $composer2.changed(viewMode.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // For example, if searchVisible flips from false to true, changed returns true and 256
            // is OR-ed in; if it stays false, 128 is.
            $dirty |= $composer2.changed(searchVisible) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(showUpgradeButton) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // The sort options and the callbacks are compared with changedInstance, so a new
            // instance counts as a change even if it is equal to the old one.
            $dirty |= $composer2.changedInstance(sortOptions) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onSortOptionsChange) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onViewModeClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onSearchClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changedInstance(onAccountClick) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(onUpgradeClick) ? 536870912 : 268435456;
        }
        // navigationIcon has its change bits in a second word, $dirty1, built the same way from
        // $changed1.
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer2.changedInstance(navigationIcon) ? 4 : 2;
        }
        // The body runs when the first argument reports a change in any slot of either word, or
        // when the low bit forces it. Otherwise skipToGroupEnd keeps the previous output.
        if ($composer2.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(305341039, $dirty, $dirty1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar (FavouritesScreenTopBar.kt:55)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int $changed2 = MaterialTheme.$stable;
            // The container gets surface as one color, surfaceContainer as the other, and the
            // scroll behaviour. Its content lambda is remembered under a fixed key, so it survives
            // recompositions.
            TopAppBarContainerKt.TopAppBarContainer_Y_t_o4o(null, 0.0f, theme.getColorScheme($composer2, $changed2).getSurface-0d7_KjU(), theme.getColorScheme($composer2, $changed2).getSurfaceContainer-0d7_KjU(), 0.0f, 0.0f, scrollBehavior, (Function4) ComposableLambdaKt.rememberComposableLambda(939113017, true, (Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit>) ($this$TopAppBarContainer, containerState, $composer3, $changed3) -> {
                Intrinsics.checkNotNullParameter($this$TopAppBarContainer, "$this$TopAppBarContainer");
                Intrinsics.checkNotNullParameter(containerState, "$unused$var$");
                // The container's state argument is not read; this content only depends on the
                // captured parameters.
                if ($composer3.shouldExecute(($changed3 & 129) != 128, $changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(939113017, $changed3, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous> (FavouritesScreenTopBar.kt:61)");
                    }
                    // Pads only the horizontal sides by the union of the display-cutout and
                    // navigation-bar insets, so the column keeps clear of a cutout or side
                    // navigation bar without adding top or bottom padding here.
                    Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowInsetsKt.only-bOOhFvg(WindowInsetsKt.union(WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, $composer3, 6), WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, $composer3, 6)), WindowInsetsSides.Companion.getHorizontal-JoeWqyM()));
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
                    int hash$iv$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer3, 0));
                    CompositionLocalMap compositionLocalMap$iv$iv = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer3, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor$iv$iv = nodeCompanion.getConstructor();
                    // A layout node can only be inserted when the composer has an applier; without
                    // one, ComposablesKt.invalidApplier is called before any node work.
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first insertion a new node is created; on later compositions the existing
                    // node is reused. The node must be closed by endNode after its children.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor$iv$iv);
                    } else {
                        $composer3.useNode();
                    }
                    // Before any child is emitted, the node gets its measure policy, composition
                    // locals, composite key hash and materialized modifier.
                    Composer updater = Updater.constructor-impl($composer3);
                    Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set-impl(updater, compositionLocalMap$iv$iv, nodeCompanion.getSetResolvedCompositionLocals());
                    Updater.set-impl(updater, hash$iv$iv, nodeCompanion.getSetCompositeKeyHash());
                    Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    Color.Companion colorCompanion = Color.Companion;
                    // Both TopAppBar container colors are transparent so the outer container's own
                    // colors show through. Primary is given for the navigation icon and action
                    // icon, following the Material3 parameter order.
                    long containerColor = colorCompanion.getTransparent-0d7_KjU();
                    long scrolledContainerColor = colorCompanion.getTransparent-0d7_KjU();
                    MaterialTheme theme2 = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TopAppBarColors colorsOnBackground = topAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, theme2.getColorScheme($composer3, themeStable).getPrimary-0d7_KjU(), 0L, theme2.getColorScheme($composer3, themeStable).getPrimary-0d7_KjU(), 0L, $composer3, (TopAppBarDefaults.$stable << 18) | 54, 40);
                    // The title slot holds a full-width search bar.
                    AppBarKt.TopAppBar-GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(-1066130873, true, (Function2<Composer, Integer, Unit>) ($composer4, $changed4) -> {
                        if ($composer4.shouldExecute(($changed4 & 3) != 2, $changed4 & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1066130873, $changed4, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:71)");
                            }
                            Modifier fillWidthModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                            Function0<Unit> searchClickHandler = onSearchClick;
                            MaterialTheme theme3 = MaterialTheme.INSTANCE;
                            int themeStable3 = MaterialTheme.$stable;
                            // The search bar takes bodyLarge text and onSearchClick. The lambda
                            // passed to it draws the account icon wired to onAccountClick.
                            SearchBarKt.SearchBar(fillWidthModifier, searchClickHandler, theme3.getTypography($composer4, themeStable3).getBodyLarge(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(893338595, true, (Function2<Composer, Integer, Unit>) ($composer5, $changed5) -> {
                                if ($composer5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(893338595, $changed5, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:75)");
                                    }
                                    Function0<Unit> accountClickHandler = onAccountClick;
                                    AccountIconKt.AccountIcon_sW7UJKQ(null, 0L, null, accountClickHandler, $composer5, 0, 7);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    $composer5.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, $composer4, 54), $composer4, 24582, 8);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            $composer4.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, $composer3, 54), null, navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(-710893134, true, (Function3<RowScope, Composer, Integer, Unit>) ($this$TopAppBar, $composer4, $changed4) -> {
                        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                        if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-710893134, $changed4, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:79)");
                            }
                            if (showUpgradeButton) {
                                // Each branch opens a replace group with its own key, and the
                                // single endReplaceGroup after them closes whichever one was
                                // opened. When the flag toggles, the composer treats the two
                                // branches as different content.
                                $composer4.startReplaceGroup(266442499);
                                Function0<Unit> upgradeClickHandler = onUpgradeClick;
                                // The button content is a shared lambda drawing the premium icon,
                                // so each composition reuses the same instance.
                                Function2<Composer, Integer, Unit> upgradeButtonContent = ComposableSingletons$FavouritesScreenTopBarKt.INSTANCE.getLambda$_1876868775$files_release();
                                IconButtonKt.IconButton(upgradeClickHandler, null, false, null, null, null, upgradeButtonContent, $composer4, 1572864, 62);
                            } else {
                                $composer4.startReplaceGroup(263218096);
                            }
                            $composer4.endReplaceGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            $composer4.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, $composer3, 54), 0.0f, null, colorsOnBackground, null, $composer3, 3078, 178);
                    ComposableSingletons$FavouritesScreenTopBarKt singletons = ComposableSingletons$FavouritesScreenTopBarKt.INSTANCE;
                    // The controls bar is given the favourites label lambda as its content, plus
                    // viewMode, sortOptions and the view-mode and sort callbacks, so user changes
                    // go straight back to the caller.
                    FileNavigationControlsBarKt.FileNavigationControlsBar(null, viewMode, singletons.getLambda$1463715651$files_release(), null, sortOptions, false, onViewModeClick, onSortOptionsChange, $composer3, 196992, 9);
                    // The progress bar is scoped to this column and is animated in and out as
                    // searchVisible changes.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, searchVisible, null, null, null, null, singletons.getLambda$1270304683$files_release(), $composer3, 1572870, 30);
                    // Closes the column node after all three children have been emitted.
                    $composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer2, 54), $composer2, (($dirty << 18) & 3670016) | 12582912, 51);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could trigger a restart; only a
        // non-null scope needs the restart lambda.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all eleven arguments and both original flag words, so a
            // restart runs with the same inputs.
            endRestartGroup.updateScope(($composer3, $changed3) -> FavouritesScreenTopBar$lambda$7(scrollBehavior, viewMode, searchVisible, showUpgradeButton, sortOptions, onSortOptionsChange, onViewModeClick, onSearchClick, onAccountClick, onUpgradeClick, navigationIcon, $changed, $changed1, $composer3, (int) $changed3));
        }
    }

    private static final Unit FavouritesScreenTopBar$lambda$7(TopAppBarScrollBehavior scrollBehavior, NavigationViewMode viewMode, boolean searchVisible, boolean showUpgradeButton, SortOptions sortOptions, Function1 onSortOptionsChange, Function0 onViewModeClick, Function0 onSearchClick, Function0 onAccountClick, Function0 onUpgradeClick, Function2 navigationIcon, int $changed, int $changed1, Composer $composer, int $force) {
        // ORs 1 into $changed, setting the lowest bit, which reaches shouldExecute through $dirty
        // & 1 on the restarted call.
        FavouritesScreenTopBar(scrollBehavior, viewMode, searchVisible, showUpgradeButton, sortOptions, onSortOptionsChange, onViewModeClick, onSearchClick, onAccountClick, onUpgradeClick, navigationIcon, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
        return Unit.INSTANCE;
    }
}
