/*
 * Builds the search screen's top bar with Jetpack Compose. A scroll-driven container holds a
 * column with four parts: an app bar with the search field and a back button, a filter strip, an
 * animated row of navigation controls (view mode, item count and sort) and an animated slot shown
 * while progress is on. The caller's state and callbacks pass down by capture through nested
 * composable lambdas. The only state this code keeps is the remembered no-op query handler. If
 * controls are shown, a view mode and its click handler are required, or composition throws.
 */
package com.jallevo.ui.files.search;

import com.jallevo.compose.material3.TopAppBarContainerKt;
import com.jallevo.compose.material3.TopAppBarContainerState;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.ui.SearchBarKt;
import com.jallevo.ui.files.FileNavigationControlsBarKt;
import com.jallevo.ui.files.NavigationViewMode;
import com.jallevo.ui.files.R;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class SearchScreenTopBarKt {
    /**
     * Sort choices for search results, in the order the sort menu gets them. RELEVANCE is dropped
     * from this list when the query is blank.
     */
    private static final List<FilesOrderBy> searchFileSortOptions = CollectionsKt.listOf(new FilesOrderBy[]{FilesOrderBy.RELEVANCE, FilesOrderBy.NAME, FilesOrderBy.DATE_CREATED, FilesOrderBy.DATE_MODIFIED, FilesOrderBy.FILE_SIZE});

    /**
     * Only query, scrollBehavior, selectedFilters, showProgress, onFilterCategoryClick and onBack
     * are always supplied by the caller. Each other parameter has a bit in $default: 4 for
     * viewMode, 8 for sortOptions, 64 for itemsCount, 128 for showControls, 256 for searchEnabled,
     * then 1024 up to 262144 for the callbacks. A set bit means the parameter falls back to the
     * value assigned in the execute branch below.
     */
    public static final void SearchScreenTopBar(final String query, final TopAppBarScrollBehavior scrollBehavior, NavigationViewMode viewMode, SortOptions<FilesOrderBy> sortOptions, List<? extends SearchFilter> selectedFilters, boolean showProgress, Integer itemsCount, boolean showControls, boolean searchEnabled, final Function1<? super String, Unit> onFilterCategoryClick, Function0<Unit> onClearFilters, Function1<? super SortOptions<FilesOrderBy>, Unit> onSortOptionsChange, Function1<? super Boolean, Unit> onFocusChange, Function1<? super String, Unit> onSearch, Function0<Unit> onSearchBarClick, Function1<? super String, Unit> onQueryChange, Function0<Unit> onActionClick, Function0<Unit> onViewModeClick, Function0<Unit> onClearQuery, final Function0<Unit> onBack, Composer composer, final int $changed, final int $changed1, final int $default) {
        // In dirty and dirty1, each parameter gets a three-bit slot above bit 0, ten parameters
        // per int. The checks below fill each slot with "different" (the higher value, such as 4)
        // or "same" (such as 2). They only do this when the caller left the slot undecided.
        int dirty = $changed;
        int dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(scrollBehavior, "scrollBehavior");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onFilterCategoryClick, "onFilterCategoryClick");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // The key identifies this restart group in the composition. The skip, restart and trace
        // calls below rely on it staying fixed.
        Composer restartGroup = composer.startRestartGroup(432395330);
        // Mask 6 is the query's slot. If the caller already marked it, no comparison is made;
        // otherwise changed() compares against the stored value and records 4 or 2.
        if (($changed & 6) == 0) {
            dirty |= restartGroup.changed(query) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= restartGroup.changed(scrollBehavior) ? 32 : 16;
        }
        int viewModeDefault = $default & 4;
        if (viewModeDefault != 0) {
            // A defaulted parameter gets its whole slot set (384 is both bits of slot 2). The
            // parameter argument itself is then not compared, because the default replaces it.
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= restartGroup.changed(viewMode == null ? -1 : viewMode.ordinal()) ? 256 : 128;
        }
        int sortOptionsDefault = $default & 8;
        // Starts as the caller's value. It is overwritten with null only when bit 8 of $default is
        // set and the body executes.
        SortOptions<FilesOrderBy> currentSortOptions = sortOptions;
        if (sortOptionsDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(sortOptions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(selectedFilters) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= restartGroup.changed(showProgress) ? 131072 : 65536;
        }
        int itemsCountDefault = $default & 64;
        if (itemsCountDefault != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= restartGroup.changed(itemsCount) ? 1048576 : 524288;
        }
        int showControlsDefault = $default & 128;
        if (showControlsDefault != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= restartGroup.changed(showControls) ? 8388608 : 4194304;
        }
        int searchEnabledDefault = $default & 256;
        if (searchEnabledDefault != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= restartGroup.changed(searchEnabled) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= restartGroup.changedInstance(onFilterCategoryClick) ? 536870912 : 268435456;
        }
        // The first parameter in the second int (onClearFilters) builds dirty1 from $changed1.
        // Every later slot ORs onto that result.
        int onClearFiltersDefault = $default & 1024;
        if (onClearFiltersDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (restartGroup.changedInstance(onClearFilters) ? 4 : 2);
        }
        int onSortOptionsChangeDefault = $default & 2048;
        if (onSortOptionsChangeDefault != 0) {
            dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            dirty1 |= restartGroup.changedInstance(onSortOptionsChange) ? 32 : 16;
        }
        int onFocusChangeDefault = $default & 4096;
        if (onFocusChangeDefault != 0) {
            dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            dirty1 |= restartGroup.changedInstance(onFocusChange) ? 256 : 128;
        }
        int onSearchDefault = $default & 8192;
        if (onSearchDefault != 0) {
            dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            dirty1 |= restartGroup.changedInstance(onSearch) ? 2048 : 1024;
        }
        int onSearchBarClickDefault = $default & 16384;
        if (onSearchBarClickDefault != 0) {
            dirty1 |= 24576;
        } else if (($changed1 & 24576) == 0) {
            dirty1 |= restartGroup.changedInstance(onSearchBarClick) ? 16384 : 8192;
        }
        int onQueryChangeDefault = $default & 32768;
        if (onQueryChangeDefault != 0) {
            dirty1 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            dirty1 |= restartGroup.changedInstance(onQueryChange) ? 131072 : 65536;
        }
        int onActionClickDefault = $default & 65536;
        if (onActionClickDefault != 0) {
            dirty1 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            dirty1 |= restartGroup.changedInstance(onActionClick) ? 1048576 : 524288;
        }
        int onViewModeClickDefault = $default & 131072;
        if (onViewModeClickDefault != 0) {
            dirty1 |= 12582912;
        } else if (($changed1 & 12582912) == 0) {
            dirty1 |= restartGroup.changedInstance(onViewModeClick) ? 8388608 : 4194304;
        }
        int onClearQueryDefault = $default & 262144;
        if (onClearQueryDefault != 0) {
            dirty1 |= 100663296;
        } else if (($changed1 & 100663296) == 0) {
            dirty1 |= restartGroup.changedInstance(onClearQuery) ? 67108864 : 33554432;
        }
        if (($changed1 & 805306368) == 0) {
            dirty1 |= restartGroup.changedInstance(onBack) ? 536870912 : 268435456;
        }
        NavigationViewMode currentViewMode;
        Integer currentItemsCount;
        Function0<Unit> currentOnClearFilters;
        Function1 currentOnSortOptionsChange;
        Function1 currentOnFocusChange;
        Function1 currentOnSearch;
        Function0<Unit> currentOnSearchBarClick;
        Function1 currentOnQueryChange;
        Function0<Unit> currentOnActionClick;
        Function0<Unit> currentOnViewModeClick;
        Function0<Unit> currentOnClearQuery;
        // 306783379 picks bit 0 plus the "different" bit of every slot. The body is skipped only
        // when both masked ints equal 306783378, meaning every slot reads "same" and no forced
        // recomposition is pending. A change to any single argument makes the body run again.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378, dirty & 1)) {
            // The defaults are applied here and only here. On the skip path the raw parameters are
            // kept instead.
            currentViewMode = viewModeDefault != 0 ? null : viewMode;
            if (sortOptionsDefault != 0) {
                currentSortOptions = null;
            }
            currentItemsCount = itemsCountDefault != 0 ? null : itemsCount;
            if (showControlsDefault != 0) {
                // Controls are hidden unless the caller asks for them. This keeps the view-mode
                // precondition in the controls lambda from firing for callers that omit it.
                showControls = false;
            }
            if (searchEnabledDefault != 0) {
                // The search field is enabled by default. Passing false is the only way to disable
                // it.
                searchEnabled = true;
            }
            // A null callback is passed through as-is. The trailing-icon lambda uses null
            // onClearQuery or onActionClick to decide which button, if any, to show.
            currentOnClearFilters = onClearFiltersDefault != 0 ? null : onClearFilters;
            currentOnSortOptionsChange = onSortOptionsChangeDefault != 0 ? null : onSortOptionsChange;
            currentOnFocusChange = onFocusChangeDefault != 0 ? null : onFocusChange;
            currentOnSearch = onSearchDefault != 0 ? null : onSearch;
            currentOnSearchBarClick = onSearchBarClickDefault != 0 ? null : onSearchBarClick;
            if (onQueryChangeDefault != 0) {
                // Default query handler ignores input; remembered so it stays stable across recompositions.
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) it -> SearchScreenTopBar$lambda$0$0(it);
                    restartGroup.updateRememberedValue(remembered);
                }
                currentOnQueryChange = (Function1) remembered;
            } else {
                currentOnQueryChange = onQueryChange;
            }
            currentOnActionClick = onActionClickDefault != 0 ? null : onActionClick;
            currentOnViewModeClick = onViewModeClickDefault != 0 ? null : onViewModeClick;
            currentOnClearQuery = onClearQueryDefault != 0 ? null : onClearQuery;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(432395330, dirty, dirty1, "com.jallevo.ui.files.search.SearchScreenTopBar (SearchScreenTopBar.kt:59)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The container gets the theme's surface color at rest and surfaceContainer once
            // scrolled. The inner app bar is made transparent below so these colors show through.
            long containerColor = materialTheme.getColorScheme(restartGroup, themeStable).getSurface-0d7_KjU();
            long scrolledContainerColor = materialTheme.getColorScheme(restartGroup, themeStable).getSurfaceContainer-0d7_KjU();
            // The boolean parameters may have been reassigned above, so they are copied into final
            // locals before the lambda captures them.
            final boolean controlsVisible = showControls;
            final boolean enabled = searchEnabled;
            final SortOptions<FilesOrderBy> contentSortOptions = currentSortOptions;
            // The content lambda captures the resolved values. Its composition therefore sees the
            // defaults chosen in this pass, not the raw arguments.
            Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit> content = (containerScope, containerState, contentComposer, contentChanged) -> SearchScreenTopBar$lambda$1(selectedFilters, onFilterCategoryClick, currentOnClearFilters, controlsVisible, showProgress, query, enabled, currentOnQueryChange, currentOnSearch, currentOnFocusChange, currentOnSearchBarClick, currentOnClearQuery, currentOnActionClick, onBack, currentViewMode, currentOnViewModeClick, currentItemsCount, contentSortOptions, currentOnSortOptionsChange, containerScope, containerState, contentComposer, contentChanged);
            // dirty << 15 & 3670016 moves scrollBehavior's slot (bits 4–6) to bits 19–21, which is
            // the seventh parameter of the container call. The OR with 12582912 (3 << 22) marks
            // the content lambda's slot as static.
            TopAppBarContainerKt.TopAppBarContainer_Y_t_o4o(null, 0.0F, containerColor, scrolledContainerColor, 0.0F, 0.0F, scrollBehavior, (Function4) ComposableLambdaKt.rememberComposableLambda(395246348, true, content, restartGroup, 54), restartGroup, dirty << 15 & 3670016 | 12582912, 51);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous child composition. The locals are still assigned so the
            // restart lambda below has values to capture.
            restartGroup.skipToGroupEnd();
            currentViewMode = viewMode;
            currentItemsCount = itemsCount;
            currentOnClearFilters = onClearFilters;
            currentOnSortOptionsChange = onSortOptionsChange;
            currentOnFocusChange = onFocusChange;
            currentOnSearch = onSearch;
            currentOnSearchBarClick = onSearchBarClick;
            currentOnQueryChange = onQueryChange;
            currentOnActionClick = onActionClick;
            currentOnViewModeClick = onViewModeClick;
            currentOnClearQuery = onClearQuery;
        }
        // This is null when nothing read during this group can trigger a recomposition. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final SortOptions<FilesOrderBy> scopeSortOptions = currentSortOptions;
            final boolean scopeShowControls = showControls;
            final boolean scopeSearchEnabled = searchEnabled;
            // The restart lambda re-runs this function with the same arguments and masks. Because
            // $default is passed again, the defaults are reapplied on restart.
            endRestartGroup.updateScope((scopeComposer, force) -> SearchScreenTopBar$lambda$2(query, scrollBehavior, currentViewMode, scopeSortOptions, selectedFilters, showProgress, currentItemsCount, scopeShowControls, scopeSearchEnabled, onFilterCategoryClick, currentOnClearFilters, currentOnSortOptionsChange, currentOnFocusChange, currentOnSearch, currentOnSearchBarClick, currentOnQueryChange, currentOnActionClick, currentOnViewModeClick, currentOnClearQuery, onBack, $changed, $changed1, $default, scopeComposer, force));
        }
    }

    /**
     * The default onQueryChange handler. It checks that the text is non-null and then ignores it,
     * so typing is not reported when the caller gives no handler.
     */
    private static final Unit SearchScreenTopBar$lambda$0$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Content for the container. It creates one Column node whose children run in this order: app
     * bar, filter strip, controls, progress. The container state argument is checked but not
     * otherwise used.
     */
    private static final Unit SearchScreenTopBar$lambda$1(List selectedFilters, Function1 onFilterCategoryClick, Function0 onClearFilters, boolean showControls, boolean showProgress, String query, boolean searchEnabled, Function1 onQueryChange, Function1 onSearch, Function1 onFocusChange, Function0 onSearchBarClick, Function0 onClearQuery, Function0 onActionClick, Function0 onBack, NavigationViewMode viewMode, Function0 onViewModeClick, Integer itemsCount, SortOptions sortOptions, Function1 onSortOptionsChange, BoxScope $this$TopAppBarContainer, TopAppBarContainerState $unused$var$, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBarContainer, "$this$TopAppBarContainer");
        Intrinsics.checkNotNullParameter($unused$var$, "$unused$var$");
        // Mask 129 tests bit 0 and the composer slot's "different" bit. A value of exactly 128
        // means nothing changed, and the group is skipped.
        if (composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(395246348, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous> (SearchScreenTopBar.kt:65)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
            // Padding comes from the union of the display cutout and navigation bars, restricted
            // to horizontal sides. The bar's content therefore avoids side cutouts in landscape
            // but adds no top or bottom padding here.
            Modifier columnModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, WindowInsetsKt.only(WindowInsetsKt.union(WindowInsets_androidKt.getDisplayCutout(insetsCompanion, composer, 6), WindowInsets_androidKt.getNavigationBars(insetsCompanion, composer, 6)), WindowInsetsSides.Companion.getHorizontal-JoeWqyM()));
            // Children stack from the top and align to the start edge, with no extra spacing
            // between them.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // The layout node below can only be created by a UI-node applier. Any other applier
            // aborts composition.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The node is created only on first insertion. On recomposition the existing node is
            // reused, and the Updater calls only push properties that differ.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node.
            // The deferred-key-hash init runs once, between the key hash and the modifier.
            Composer updater = Updater.constructor(composer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(updater, nodeCompanion.getApplyOnDeferredCompositeKeyHash());
            Updater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            // A transparent app bar lets the outer container's surface or scrolled color show
            // behind it. Without this, a second background would hide the scroll color change.
            long containerColor = colorCompanion.getTransparent-0d7_KjU();
            long scrolledContainerColor = colorCompanion.getTransparent-0d7_KjU();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Default mask 40 (bits 3 and 5) leaves the title and one other content color at their
            // defaults. The navigation and action icon colors are set to the theme primary.
            TopAppBarColors colors = topAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, materialTheme.getColorScheme(composer, themeStable).getPrimary-0d7_KjU(), 0L, materialTheme.getColorScheme(composer, themeStable).getPrimary-0d7_KjU(), 0L, composer, TopAppBarDefaults.$stable << 18 | 54, 40);
            // The search field fills the title slot and the back button fills the navigation icon
            // slot. Each is wrapped in a remembered composable lambda, so its instance stays
            // stable across recompositions.
            AppBarKt.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-933554150, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> SearchScreenTopBar$lambda$1$0$0(query, searchEnabled, onQueryChange, onSearch, onFocusChange, onSearchBarClick, onClearQuery, onActionClick, titleComposer, titleChanged), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1828213148, true,
                    (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> SearchScreenTopBar$lambda$1$0$1(onBack, iconComposer, iconChanged), composer, 54),
                    null, 0.0F, null, colors, null, composer, 390, 186);
            // The filter strip gets the selected filters and both filter callbacks. onClearFilters
            // may be null when the caller left it as the default.
            SearchFilterStripKt.SearchFilterStrip(null, selectedFilters, onFilterCategoryClick, onClearFilters, composer, 0, 1);
            // The controls row animates in and out with showControls. Its content lambda enforces
            // the view-mode precondition each time it composes.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showControls, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1002497154, true,
                    (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (visibilityScope, controlsComposer, controlsChanged) -> SearchScreenTopBar$lambda$1$0$2(query, viewMode, onViewModeClick, itemsCount, sortOptions, onSortOptionsChange, visibilityScope, controlsComposer, controlsChanged), composer, 54), composer, 1572870, 30);
            // The progress slot follows showProgress. It uses a shared singleton lambda because it
            // captures nothing.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showProgress, null, null, null, null,
                    ComposableSingletons$SearchScreenTopBarKt.INSTANCE.getLambda$1003838887$files_release(), composer,
                    1572870, 30);
            // Closes the Column node opened by startReusableNode. Every child must be emitted
            // before this call.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the full-width search field with the body-large text style. It passes through the
     * enabled flag and the query, focus, search and click callbacks, and supplies the trailing
     * icon as a remembered lambda.
     */
    private static final Unit SearchScreenTopBar$lambda$1$0$0(String query, boolean searchEnabled, Function1 onQueryChange, Function1 onSearch, Function1 onFocusChange, Function0 onSearchBarClick, Function0 onClearQuery, Function0 onActionClick, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-933554150, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous>.<anonymous>.<anonymous> (SearchScreenTopBar.kt:82)");
            }
            SearchBarKt.SearchBar(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), query, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), searchEnabled, onQueryChange, onSearch, onFocusChange, onSearchBarClick, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1631357649, true,
                    (Function2<Composer, Integer, Unit>) (trailingComposer, trailingChanged) -> SearchScreenTopBar$lambda$1$0$0$0(query, onClearQuery, onActionClick, trailingComposer, trailingChanged),
                    composer, 54), composer, 805306374, 256);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the trailing button from the query and the two optional callbacks. For example,
     * query "ab" with onClearQuery set shows the clear button. An empty query, or a missing
     * onClearQuery, falls back to the action button if onActionClick is set. If neither applies,
     * nothing is shown.
     */
    private static final Unit SearchScreenTopBar$lambda$1$0$0$0(String query, Function0 onClearQuery, Function0 onActionClick, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1631357649, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreenTopBar.kt:92)");
            }
            // A non-empty query shows the clear button, otherwise the optional action button.
            if (query.length() > 0 && onClearQuery != null) {
                // Each branch has its own replace-group key. Switching branches discards the other
                // button's slots instead of reusing them wrongly.
                composer.startReplaceGroup(71642914);
                IconButtonKt.IconButton(onClearQuery, null, false, null, null, null,
                        ComposableSingletons$SearchScreenTopBarKt.INSTANCE.getLambda$_2006714501$files_release(), composer,
                        1572864, 62);
                composer.endReplaceGroup();
            } else {
                if (onActionClick != null) {
                    composer.startReplaceGroup(71657509);
                    IconButtonKt.IconButton(onActionClick, null, false, null, null, null,
                            ComposableSingletons$SearchScreenTopBarKt.INSTANCE.getLambda$1609693298$files_release(), composer,
                            1572864, 62);
                } else {
                    // The empty branch still opens and closes a group, so the group structure
                    // stays balanced when no button is emitted.
                    composer.startReplaceGroup(-2078142383);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back navigation icon. Pressing the button calls onBack directly; onBack is the one required
     * callback here.
     */
    private static final Unit SearchScreenTopBar$lambda$1$0$1(Function0 onBack, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1828213148, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous>.<anonymous>.<anonymous> (SearchScreenTopBar.kt:74)");
            }
            IconButtonKt.IconButton(onBack, null, false, null, null, null,
                    ComposableSingletons$SearchScreenTopBarKt.INSTANCE.getLambda$_919461702$files_release(), composer,
                    1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for the visible controls row. It picks the sort options, enforces that viewMode and
     * onViewModeClick are present, then builds the optional count label and the controls bar.
     */
    private static final Unit SearchScreenTopBar$lambda$1$0$2(String query, NavigationViewMode viewMode, Function0 onViewModeClick, Integer itemsCount, SortOptions sortOptions, Function1 onSortOptionsChange, AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1002497154, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous>.<anonymous>.<anonymous> (SearchScreenTopBar.kt:126)");
        }
        List sortByOptions;
        // For example, query "report" keeps all five options. Query "   " is blank, so the list
        // becomes NAME, DATE_CREATED, DATE_MODIFIED and FILE_SIZE.
        if (!StringsKt.isBlank(query)) {
            sortByOptions = SearchScreenTopBarKt.searchFileSortOptions;
        } else {
            // Relevance ordering is only offered while there is a query.
            ArrayList<FilesOrderBy> withoutRelevance = new ArrayList<>();
            for (FilesOrderBy orderBy : SearchScreenTopBarKt.searchFileSortOptions) {
                if (orderBy != FilesOrderBy.RELEVANCE) {
                    withoutRelevance.add(orderBy);
                }
            }
            sortByOptions = withoutRelevance;
        }
        // These checks run while the controls are composed. With showControls true, a null
        // viewMode or onViewModeClick throws IllegalArgumentException and fails composition.
        if (viewMode == null) {
            throw new IllegalArgumentException("View mode needed if controls are visible");
        }
        if (onViewModeClick == null) {
            throw new IllegalArgumentException("View mode handling needed if controls are visible");
        }
        ComposableLambda countLabel;
        // With no count, the controls bar gets a null label. The group keys 1810574137 and
        // 1810574138 keep the two cases' slots apart.
        if (itemsCount == null) {
            composer.startReplaceGroup(1810574137);
            composer.endReplaceGroup();
            countLabel = null;
        } else {
            composer.startReplaceGroup(1810574138);
            int count = itemsCount.intValue();
            // The count is unboxed once and captured as an int. For example, itemsCount 12 becomes
            // a label lambda that formats 12.
            countLabel = ComposableLambdaKt.rememberComposableLambda(-455056326, true,
                    (Function2<Composer, Integer, Unit>) (labelComposer, labelChanged) -> SearchScreenTopBar$lambda$1$0$2$3$0(count, labelComposer, labelChanged),
                    composer, 54);
            composer.endReplaceGroup();
        }
        // The sort list computed above and the caller's sortOptions go in together. A sort change
        // is reported through onSortOptionsChange, which may be null when defaulted.
        FileNavigationControlsBarKt.FileNavigationControlsBar(null, viewMode, (Function2) countLabel, sortByOptions, sortOptions,
                false, onViewModeClick, onSortOptionsChange, composer, 0, 33);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the item-count label in bold, using the body-medium style and the onSurfaceVariant
     * color.
     */
    private static final Unit SearchScreenTopBar$lambda$1$0$2$3$0(int count, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-455056326, $changed, -1, "com.jallevo.ui.files.search.SearchScreenTopBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreenTopBar.kt:138)");
            }
            // The count is the sole format argument to the label_items_count string resource.
            String label = StringResources_androidKt.stringResource(R.string.label_items_count, new Object[]{count}, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Mask 16777211 has every bit set except bit 2. Only the third argument, the bold font
            // weight, overrides the body-medium style; all other fields keep their values.
            TextStyle labelStyle = TextStyle.copy$default(materialTheme.getTypography(composer, themeStable).getBodyMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            // The text gets an explicit onSurfaceVariant color argument as well as the bold style.
            TextKt.Text(label, null, materialTheme.getColorScheme(composer, themeStable).getOnSurfaceVariant-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point registered by updateScope. It receives the captured arguments and calls
     * the composable again with the composer supplied at restart.
     */
    private static final Unit SearchScreenTopBar$lambda$2(String query, TopAppBarScrollBehavior scrollBehavior, NavigationViewMode viewMode, SortOptions sortOptions, List selectedFilters, boolean showProgress, Integer itemsCount, boolean showControls, boolean searchEnabled, Function1 onFilterCategoryClick, Function0 onClearFilters, Function1 onSortOptionsChange, Function1 onFocusChange, Function1 onSearch, Function0 onSearchBarClick, Function1 onQueryChange, Function0 onActionClick, Function0 onViewModeClick, Function0 onClearQuery, Function0 onBack, int $changed, int $changed1, int $default, Composer composer, int force) {
        // $changed | 1 sets the force bit, so the restarted call does not skip. updateChangedFlags
        // adjusts both masks before the values are reused.
        SearchScreenTopBar(query, scrollBehavior, viewMode, sortOptions, selectedFilters, showProgress, itemsCount, showControls, searchEnabled, onFilterCategoryClick, onClearFilters, onSortOptionsChange, onFocusChange, onSearch, onSearchBarClick, onQueryChange, onActionClick, onViewModeClick, onClearQuery, onBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }
}
