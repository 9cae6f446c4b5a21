/*
 * Renders a file-search results area with Jetpack Compose, choosing between an error screen, a
 * loading screen, an empty-results status screen and a paged grid of cloud entries.
 * SearchResultsScreenContent reads the data-set State and the paging items. An Error state shows
 * the error. With zero items it shows the loading screen while the data set or the paging refresh
 * is loading, and otherwise an empty screen whose button clears the filters and then the search.
 * With items it hands everything to PagedCloudEntryGrid, attaching the remembered rule of a loaded
 * data set to each entry click. The private helpers hold the lambda bodies and the restart path
 * that runs the function again.
 */
package com.jallevo.ui.files.search;

import com.jallevo.contacts.model.Contact;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.dataset.cloudentry.FilesOrderByKt;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.screen.ErrorMessageScreenKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.screen.StatusScreenKt;
import com.jallevo.ui.files.FilePagingDataSet;
import com.jallevo.ui.files.NavigationViewMode;
import com.jallevo.ui.files.PagedCloudEntryGridKt;
import com.jallevo.ui.files.R;
import com.jallevo.utils.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.ButtonKt;
import androidx.paging.CombinedLoadStates;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.paging.LoadState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.time.DurationKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.ComposerKt;

/**
 * Holds only static composable code; it has no fields, so all state lives in the Composer's
 * remembered slots.
 */
public final class SearchResultsScreenKt {
    /**
     * The composable entry point. changed and changed1 pack three change bits per parameter, with
     * bit 0 of changed meaning a forced run. In defaults, bit 64 marks selectionEnabled, 512 marks
     * isEntrySelected and 1024 marks onEntryLongClick as omitted, so they take their defaults:
     * false, an always-false predicate and null.
     */
    public static final void SearchResultsScreenContent(final PaddingValues contentPadding, final TopAppBarScrollBehavior scrollBehavior, final NavigationViewMode viewMode, final List<String> queryTokens, final State<FilePagingDataSet<DetailedCloudEntry>> dataSetState, final LazyPagingItems<DetailedCloudEntry> pagingItems, boolean selectionEnabled, final SortOptions<FilesOrderBy> sortOptions, final Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider, Function1<? super DetailedCloudEntry, Boolean> isEntrySelected, Function1<? super DetailedCloudEntry, Unit> onEntryLongClick, final Function3<? super DetailedCloudEntry, ? super Integer, ? super FileDataSetRule, Unit> onEntryClick, final Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, final Function0<Unit> onClearAllFilters, final Function0<Unit> onClearSearch, Composer composer, final int changed, final int changed1, final int defaults) {
        boolean resolvedSelectionEnabled;
        Function1<? super DetailedCloudEntry, Boolean> resolvedIsEntrySelected;
        Function1<? super DetailedCloudEntry, Unit> resolvedOnEntryLongClick;
        int dirty;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(scrollBehavior, "scrollBehavior");
        Intrinsics.checkNotNullParameter(viewMode, "viewMode");
        Intrinsics.checkNotNullParameter(queryTokens, "queryTokens");
        Intrinsics.checkNotNullParameter(dataSetState, "dataSetState");
        Intrinsics.checkNotNullParameter(pagingItems, "pagingItems");
        Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
        Intrinsics.checkNotNullParameter(contactProvider, "contactProvider");
        Intrinsics.checkNotNullParameter(onEntryClick, "onEntryClick");
        Intrinsics.checkNotNullParameter(onEntryOptionsClick, "onEntryOptionsClick");
        Intrinsics.checkNotNullParameter(onClearAllFilters, "onClearAllFilters");
        Intrinsics.checkNotNullParameter(onClearSearch, "onClearSearch");
        // Every path ends in endRestartGroup below; the group must stay balanced, or the slot
        // table breaks.
        Composer startedComposer = composer.startRestartGroup(664785657);
        int dirty1 = changed1;
        // Each parameter has a three-bit slot, shifted 1 + 3 × its index. When the caller's slot
        // is zero, the composer is asked: contentPadding's slot gets 4 if changed and 2 if the
        // same.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(scrollBehavior) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The enum is compared through its ordinal, so only a different constant counts as a
            // change.
            dirty |= startedComposer.changed(viewMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(queryTokens) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(dataSetState) ? 16384 : 8192;
        }
        // Bit 262144 in changed selects identity comparison, changedInstance, instead of equality
        // comparison for pagingItems.
        if ((196608 & changed) == 0) {
            dirty |= ((262144 & changed) == 0 ? startedComposer.changed(pagingItems) : startedComposer.changedInstance(pagingItems)) ? 131072 : 65536;
        }
        int selectionEnabledDefault = defaults & 64;
        // An omitted selectionEnabled gets both low bits of its slot (3 << 19), which the skip
        // test below treats as unchanged.
        if (selectionEnabledDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= startedComposer.changed(selectionEnabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startedComposer.changedInstance(sortOptions) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startedComposer.changedInstance(contactProvider) ? 67108864 : 33554432;
        }
        int isEntrySelectedDefault = defaults & 512;
        if (isEntrySelectedDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startedComposer.changedInstance(isEntrySelected) ? 536870912 : 268435456;
        }
        int onEntryLongClickDefault = defaults & 1024;
        // The first slot of the second word belongs to onEntryLongClick, so 6 is its "omitted,
        // unchanged" value.
        if (onEntryLongClickDefault != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= startedComposer.changedInstance(onEntryLongClick) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= startedComposer.changedInstance(onEntryClick) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= startedComposer.changedInstance(onEntryOptionsClick) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= startedComposer.changedInstance(onClearAllFilters) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= startedComposer.changedInstance(onClearSearch) ? 16384 : 8192;
        }
        // 306783379 selects bit 0 plus the "same" bit of every slot in dirty, and 9363 does the
        // same for dirty1. Each body is skipped only when every slot reports same or static and no
        // forced run is requested.
        if (startedComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 9363) != 9362, dirty & 1)) {
            // Defaults are resolved only on executing passes; the skipping branch keeps the passed
            // values.
            resolvedSelectionEnabled = selectionEnabledDefault != 0 ? false : selectionEnabled;
            if (isEntrySelectedDefault != 0) {
                // The default predicate is remembered once, so the grid receives the same instance
                // each pass and does not see it as changed.
                Object objRememberedValue = startedComposer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return SearchResultsScreenKt.SearchResultsScreenContent$lambda$0$0((DetailedCloudEntry) obj);
                        }
                    };
                    startedComposer.updateRememberedValue(objRememberedValue);
                }
                resolvedIsEntrySelected = (Function1) objRememberedValue;
            } else {
                resolvedIsEntrySelected = isEntrySelected;
            }
            // An omitted long-click handler becomes null rather than a no-op lambda.
            resolvedOnEntryLongClick = onEntryLongClickDefault != 0 ? null : onEntryLongClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(664785657, dirty, dirty1, "com.jallevo.ui.files.search.SearchResultsScreenContent (SearchResultsScreen.kt:52)");
            }
            // The current load-state object is a key, so a new CombinedLoadStates or data-set
            // State rebuilds the derived loading flag.
            CombinedLoadStates loadStates = pagingItems.getLoadState();
            boolean stateChanged = startedComposer.changed(dataSetState);
            boolean loadingInputsChanged = startedComposer.changed(loadStates) | stateChanged;
            Object objRememberedValue2 = startedComposer.rememberedValue();
            if (loadingInputsChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Derived flag: true while the data set or the paging items are loading
                objRememberedValue2 = SnapshotStateKt.derivedStateOf(new Function0() {
                    @Override
                    public final Object invoke() {
                        return SearchResultsScreenKt.SearchResultsScreenContent$lambda$1$0(dataSetState, pagingItems);
                    }
                });
                startedComposer.updateRememberedValue(objRememberedValue2);
            }
            // Reading this State in composition through the helper below ties recomposition to its
            // value.
            androidx.compose.runtime.State isLoading = (androidx.compose.runtime.State) objRememberedValue2;
            // The rule is recomputed only when dataSetState changes. It is non-null only for
            // State.Loaded with a non-null value, and null while loading or on error.
            boolean ruleStateChanged = startedComposer.changed(dataSetState);
            Object objRememberedValue3 = startedComposer.rememberedValue();
            if (ruleStateChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                State.Loaded<FilePagingDataSet<DetailedCloudEntry>> loaded = dataSetState instanceof State.Loaded ? (State.Loaded) dataSetState : null;
                FilePagingDataSet<DetailedCloudEntry> value;
                objRememberedValue3 = (loaded != null && (value = loaded.getValue()) != null) ? value.getRule() : null;
                startedComposer.updateRememberedValue(objRememberedValue3);
            }
            final FileDataSetRule fileDataSetRule = (FileDataSetRule) objRememberedValue3;
            // The error branch wins even if the paging items still hold entries from an earlier
            // load.
            if (dataSetState instanceof State.Error) {
                // Distinct replace-group keys per branch make a branch switch replace the old
                // content instead of reusing its slots.
                startedComposer.startReplaceGroup(-1091075349);
                ErrorMessageScreenKt.ErrorMessageScreen(PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), contentPadding), null, ((State.Error) dataSetState).getError(), false, null, null, startedComposer, 0, 58);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-1091067167);
                // An empty list is split further. While loading it shows the spinner, and only
                // when nothing is loading does it show "no results". This keeps a refresh from
                // flashing the empty screen.
                if (pagingItems.getItemCount() == 0) {
                    startedComposer.startReplaceGroup(-1091066490);
                    if (SearchResultsScreenContent$lambda$2(isLoading)) {
                        startedComposer.startReplaceGroup(536662362);
                        // The loading screen fills the space inside contentPadding and receives
                        // 150 milliseconds as a Duration argument.
                        LoadingScreenKt.LoadingScreen_izGD4Vo(PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), contentPadding), null, DurationKt.toDuration(150, DurationUnit.MILLISECONDS), 0L, startedComposer, 0, 10);
                        startedComposer.endReplaceGroup();
                    } else {
                        startedComposer.startReplaceGroup(536927040);
                        // The empty screen takes a title and subtitle from string resources, a
                        // search icon tinted with the theme's surface-variant colour and sized by
                        // a dimension resource, and a column slot holding the clear button.
                        StatusScreenKt.StatusScreen_Wu8B24Y(PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), contentPadding), null, StringResources_androidKt.stringResource(R.string.empty_screen_search_title, startedComposer, 0), null, StringResources_androidKt.stringResource(R.string.empty_screen_search_subtitle, startedComposer, 0), null, PainterResources_androidKt.painterResource(R.drawable.ic_search, startedComposer, 0), ((ColorFilter.Companion) null).tint-xETnrds$default(ColorFilter.Companion, MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU(), 0, 2, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.rhythm_control_size, startedComposer, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-247366, true, new Function3() {
                            @Override
                            public final Object invoke(Object obj, Object obj2, Object obj3) {
                                return SearchResultsScreenKt.SearchResultsScreenContent$lambda$4(onClearAllFilters, onClearSearch, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                            }
                        }, startedComposer, 54), null, startedComposer, 805306368 | (Painter.$stable << 18), 0, 1066);
                        startedComposer.endReplaceGroup();
                    }
                    startedComposer.endReplaceGroup();
                } else {
                    startedComposer.startReplaceGroup(537891295);
                    // Only the primary ordering of sortOptions reaches the grid.
                    FilesOrderBy filesOrderByPrimaryOrderBy = FilesOrderByKt.primaryOrderBy(sortOptions);
                    // The click wrapper is rebuilt when the rule instance changes or when
                    // onEntryClick's slot, masked by 112, reads 32, meaning different. Otherwise
                    // the remembered wrapper keeps its captured rule and callback.
                    boolean entryClickChanged = startedComposer.changedInstance(fileDataSetRule) | ((dirty1 & 112) == 32);
                    Object objRememberedValue4 = startedComposer.rememberedValue();
                    if (entryClickChanged || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new Function2() {
                            @Override
                            public final Object invoke(Object obj, Object obj2) {
                                return SearchResultsScreenKt.SearchResultsScreenContent$lambda$5$0(fileDataSetRule, onEntryClick, (DetailedCloudEntry) obj, ((Integer) obj2).intValue());
                            }
                        };
                        startedComposer.updateRememberedValue(objRememberedValue4);
                    }
                    // The change slots are moved to the grid's parameter positions. For example,
                    // pagingItems sits at bits 16–18 here, and (dirty >> 12) & 112 moves it to
                    // bits 4–6, its second-parameter slot. contentPadding moves from bits 1–3 to
                    // 13–15 through (dirty << 12) & 57344. viewMode stays in place because it is
                    // the third parameter in both.
                    PagedCloudEntryGridKt.PagedCloudEntryGrid(null, pagingItems, viewMode, scrollBehavior, contentPadding, contactProvider, (Function2) objRememberedValue4, onEntryOptionsClick, filesOrderByPrimaryOrderBy, queryTokens, resolvedSelectionEnabled, resolvedIsEntrySelected, resolvedOnEntryLongClick, startedComposer, (LazyPagingItems.$stable << 3) | ((dirty >> 12) & 112) | (dirty & 896) | ((dirty << 6) & 7168) | (57344 & (dirty << 12)) | ((dirty >> 9) & 458752) | ((dirty1 << 15) & 29360128) | ((dirty << 18) & 1879048192), ((dirty >> 24) & 112) | ((dirty >> 18) & 14) | ((dirty1 << 6) & 896), 1);
                    startedComposer.endReplaceGroup();
                }
                startedComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the previous content stays as it is, and the raw parameters are
            // kept for the restart lambda.
            startedComposer.skipToGroupEnd();
            resolvedSelectionEnabled = selectionEnabled;
            resolvedIsEntrySelected = isEntrySelected;
            resolvedOnEntryLongClick = onEntryLongClick;
        }
        // Defaults resolved above are captured, so a restart reuses them instead of the original
        // arguments.
        final boolean finalSelectionEnabled = resolvedSelectionEnabled;
        final Function1<? super DetailedCloudEntry, Boolean> finalIsEntrySelected = resolvedIsEntrySelected;
        final Function1<? super DetailedCloudEntry, Unit> finalOnEntryLongClick = resolvedOnEntryLongClick;
        // endRestartGroup returns null when this pass read no state that can invalidate it.
        // Otherwise the lambda registered here runs the function again with the same arguments.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SearchResultsScreenKt.SearchResultsScreenContent$lambda$6(contentPadding, scrollBehavior, viewMode, queryTokens, dataSetState, pagingItems, finalSelectionEnabled, sortOptions, contactProvider, finalIsEntrySelected, finalOnEntryLongClick, onEntryClick, onEntryOptionsClick, onClearAllFilters, onClearSearch, changed, changed1, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Default selection predicate: it reports every entry as unselected.
     */
    private static final boolean SearchResultsScreenContent$lambda$0$0(DetailedCloudEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }

    /**
     * Loading means the data set itself is State.Loading or the current load state is LoadState.Loading;
     * either one keeps the loading screen up over an empty list.
     */
    private static final boolean SearchResultsScreenContent$lambda$1$0(State dataSetState, LazyPagingItems pagingItems) {
        return (dataSetState instanceof State.Loading) || (pagingItems.getLoadState().getRefresh() instanceof LoadState.Loading);
    }

    /**
     * Unwraps the derived loading flag; the read happens during composition, so changes to it
     * trigger recomposition.
     */
    private static final boolean SearchResultsScreenContent$lambda$2(androidx.compose.runtime.State<Boolean> loadingState) {
        return loadingState.getValue().booleanValue();
    }

    /**
     * Content of the empty screen's column slot. Bits 17 of i combine the forced-run bit with the
     * slot's "same" bit, so the button is skipped only when nothing changed.
     */
    private static final Unit SearchResultsScreenContent$lambda$4(final Function0 onClearAllFilters, final Function0 onClearSearch, ColumnScope StatusScreen, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(StatusScreen, "$this$StatusScreen");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-247366, i, -1, "com.jallevo.ui.files.search.SearchResultsScreenContent.<anonymous> (SearchResultsScreen.kt:87)");
            }
            // The click handler is rebuilt whenever either callback compares as changed.
            boolean zChanged = composer.changed(onClearAllFilters) | composer.changed(onClearSearch);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return SearchResultsScreenKt.SearchResultsScreenContent$lambda$4$0$0(onClearAllFilters, onClearSearch);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The button label comes from a shared composable lambda; 510 marks the remaining
            // button parameters as omitted.
            ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons$SearchResultsScreenKt.INSTANCE.getLambda$_1147393225$files_release(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Filters are cleared before the search, and both always run on a single tap.
     */
    private static final Unit SearchResultsScreenContent$lambda$4$0$0(Function0 onClearAllFilters, Function0 onClearSearch) {
        onClearAllFilters.invoke();
        onClearSearch.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Forwards a grid click with its index and the remembered rule. When no rule is present,
     * because the data set is not Loaded, the click is dropped without calling onEntryClick.
     */
    private static final Unit SearchResultsScreenContent$lambda$5$0(FileDataSetRule fileDataSetRule, Function3 onEntryClick, DetailedCloudEntry entry, int i) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        if (fileDataSetRule != null) {
            onEntryClick.invoke(entry, Integer.valueOf(i), fileDataSetRule);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by the recompose scope. It passes the arguments captured on the last
     * pass.
     */
    private static final Unit SearchResultsScreenContent$lambda$6(PaddingValues contentPadding, TopAppBarScrollBehavior scrollBehavior, NavigationViewMode viewMode, List queryTokens, State dataSetState, LazyPagingItems pagingItems, boolean selectionEnabled, SortOptions sortOptions, Function2 contactProvider, Function1 isEntrySelected, Function1 onEntryLongClick, Function3 onEntryClick, Function1 onEntryOptionsClick, Function0 onClearAllFilters, Function0 onClearSearch, int changed, int changed1, int defaults, Composer composer, int i) {
        // OR-ing 1 into changed sets the forced-run bit, so the restarted call executes instead of
        // skipping. updateChangedFlags converts the stored slot bits for reuse.
        SearchResultsScreenContent(contentPadding, scrollBehavior, viewMode, queryTokens, dataSetState, pagingItems, selectionEnabled, sortOptions, contactProvider, isEntrySelected, onEntryLongClick, onEntryClick, onEntryOptionsClick, onClearAllFilters, onClearSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
