/*
 * Builds a search suggestions screen with Jetpack Compose. SearchSuggestionsScreenContent reads
 * the file data set from a State, uses an empty list when none is loaded, and passes the entries
 * to PreSearchContent together with a click handler that adds the data set's rule.
 * PreSearchContent fills one lazy vertical grid with, in order, an optional header for the typed
 * phrase, an optional recent-searches block and an optional titled entry list from
 * entriesSuggestionItems. The row composables merge caller change flags with their own
 * comparisons, skip unchanged bodies, remember click lambdas keyed on what they capture, and
 * register themselves for restart.
 */
package com.jallevo.ui.files.search;

import com.jallevo.contacts.model.Contact;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;
import com.jallevo.ui.files.FilesSectionComponentsKt;
import com.jallevo.ui.files.NavigationViewMode;
import com.jallevo.ui.images.ComposeUtilsKt;
import com.jallevo.utils.State;

import java.util.List;

import unnamed.AppTheme;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds only static composable functions and one grid-building helper; nothing is kept between
 * calls except what the Composer remembers.
 */
public final class SearchSuggestionsScreenKt {
    /**
     * Draws one recent search row: tapping the row calls onClick with the phrase, and the trailing
     * text button calls onRemove with it. Bit 0 of defaults marks the modifier as omitted. In
     * changed, each parameter owns a 3-bit slot, modifier starting at bit 1, phrase at bit 4,
     * onClick at bit 7 and onRemove at bit 10, while bit 0 forces the body to run.
     */
    static final void RecentSearchItem(Modifier modifier, final String phrase, final Function1<? super String, Unit> onClick, final Function1<? super String, Unit> onRemove, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-311348510);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // An omitted modifier has nothing to compare, so its slot is set to 6; its low bit
            // matches the "same" value 2, so it never stops the body from being skipped.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(phrase) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // The mask keeps bit 0 plus the low bit of each of the four slots; the body is skipped
        // only when all four read "same" and no re-run is forced. Example: phrase changed gives
        // dirty with 32 in its slot, so dirty & 1171 is 1154, not 1170, and the row is redrawn.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.EMPTY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-311348510, dirty, -1, "com.jallevo.ui.files.search.RecentSearchItem (SearchSuggestionsScreen.kt:198)");
            }
            Modifier fillWidth = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
            // The click lambda captures both onClick and phrase, so it is rebuilt when either slot
            // holds the "changed" value (256 for onClick, 32 for phrase); otherwise the remembered
            // instance is reused and the clickable modifier stays equal.
            boolean invalid = ((dirty & 896) == 256) | ((dirty & 112) == 32);
            Object onItemClick = restartComposer.rememberedValue();
            // The empty marker means nothing was remembered at this spot yet, as on the first
            // composition.
            if (invalid || onItemClick == Composer.Companion.getEmpty()) {
                onItemClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke(phrase);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onItemClick);
            }
            // The whole full-width row becomes the tap target and calls the remembered lambda.
            Modifier clickableModifier = ClickableKt.clickable$default(fillWidth, false, null, null, null, (Function0) onItemClick, 15, null);
            // Only the container colour is set, to transparent; the remaining colour arguments are
            // left for ListItemDefaults to fill in.
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(Color.Companion.getTransparent-0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, (ListItemDefaults.$stable << 27) | 6, 510);
            // Passes the phrase text, the clickable modifier, a shared content lambda, the remove
            // button and the transparent colours to the surface call.
            SurfaceKt.surface((Function2) ComposableLambdaKt.rememberComposableLambda(-2018671804, true, new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer itemComposer, int itemChanged) {
                    // The inner lambda gets its own flags; with bit 0 clear and the low pair equal
                    // to 2 nothing it reads has changed, so it skips.
                    if (!itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2018671804, itemChanged, -1, "com.jallevo.ui.files.search.RecentSearchItem.<anonymous> (SearchSuggestionsScreen.kt:212)");
                    }
                    AppTheme appTheme = AppTheme.INSTANCE;
                    int $stable = AppTheme.$stable;
                    TextStyle style = appTheme.textStyles(itemComposer, $stable).listItemStyle();
                    // The phrase is drawn as given, in the theme's list item style and onSurface
                    // colour.
                    TextKt.text(phrase, null, appTheme.colors(itemComposer, $stable).onSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, itemComposer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(Composer itemComposer, Integer itemChanged) {
                    invoke(itemComposer, itemChanged.intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), clickableModifier, null, null, ComposableSingletons$SearchSuggestionsScreenKt.INSTANCE.getLambda$_1197451072$files_release(), (Function2) ComposableLambdaKt.rememberComposableLambda(1155337759, true, new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer itemComposer, int itemChanged) {
                    if (!itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1155337759, itemChanged, -1, "com.jallevo.ui.files.search.RecentSearchItem.<anonymous> (SearchSuggestionsScreen.kt:219)");
                    }
                    // This lambda has no dirty bits for onRemove and phrase, so it compares them
                    // itself before reusing the remembered remove callback.
                    boolean invalidRemove = itemComposer.changed(onRemove) | itemComposer.changed(phrase);
                    Object onRemoveClick = itemComposer.rememberedValue();
                    if (invalidRemove || onRemoveClick == Composer.Companion.getEmpty()) {
                        onRemoveClick = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                onRemove.invoke(phrase);
                                return Unit.INSTANCE;
                            }
                        };
                        itemComposer.updateRememberedValue(onRemoveClick);
                    }
                    // The button shows a shared content lambda and calls the remembered callback,
                    // which passes the phrase to onRemove.
                    ButtonKt.textButton((Function0) onRemoveClick, null, false, null, null, null, ComposableSingletons$SearchSuggestionsScreenKt.INSTANCE.getLambda$2128735937$files_release(), itemComposer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(Composer itemComposer, Integer itemChanged) {
                    invoke(itemComposer, itemChanged.intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), colors, 0.0f, 0.0f, restartComposer, 221190, 396);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope comes back only when the body read something that can change; the registered
        // lambda re-runs this function with bit 0 set so the body is forced, and with the modifier
        // already resolved from defaults.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier finalModifier = modifier;
            restartScope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer nextComposer, int force) {
                    SearchSuggestionsScreenKt.RecentSearchItem(finalModifier, phrase, onClick, onRemove, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    invoke(nextComposer, force.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the header row that offers to search the typed phrase; tapping it calls onClick with
     * the phrase. Unlike the recent search row it uses the caller's modifier without widening it
     * and has no trailing action. Slots follow the same layout as the recent search row, with
     * three parameters.
     */
    private static final void SearchInPCloudHeader(Modifier modifier, final String phrase, final Function1<? super String, Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-160473762);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(phrase) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // With three parameters the mask is 147 (1 + 2 + 16 + 128) and the all-same value is 146;
        // any changed slot or a forced re-run makes the test true and the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.EMPTY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160473762, dirty, -1, "com.jallevo.ui.files.search.SearchInPCloudHeader (SearchSuggestionsScreen.kt:237)");
            }
            // The remembered click lambda is rebuilt when onClick (256) or phrase (32) is flagged
            // as changed.
            boolean invalid = ((dirty & 896) == 256) | ((dirty & 112) == 32);
            Object onHeaderClick = restartComposer.rememberedValue();
            if (invalid || onHeaderClick == Composer.Companion.getEmpty()) {
                onHeaderClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke(phrase);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onHeaderClick);
            }
            Modifier clickableModifier = ClickableKt.clickable$default(modifier, false, null, null, null, (Function0) onHeaderClick, 15, null);
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(Color.Companion.getTransparent-0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, (ListItemDefaults.$stable << 27) | 6, 510);
            SurfaceKt.surface((Function2) ComposableLambdaKt.rememberComposableLambda(-960487616, true, new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer itemComposer, int itemChanged) {
                    if (!itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-960487616, itemChanged, -1, "com.jallevo.ui.files.search.SearchInPCloudHeader.<anonymous> (SearchSuggestionsScreen.kt:250)");
                    }
                    // The label comes from a format string resource with the phrase as its single
                    // argument, so it updates whenever the phrase does.
                    String label = StringResources_androidKt.stringResource(com.jallevo.ui.files.R.string.entry_search_current_phrase_item_format, new Object[]{phrase}, itemComposer, 0);
                    AppTheme appTheme = AppTheme.INSTANCE;
                    int $stable = AppTheme.$stable;
                    TextStyle style = appTheme.textStyles(itemComposer, $stable).listItemStyle();
                    TextKt.text(label, null, appTheme.colors(itemComposer, $stable).onSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, itemComposer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(Composer itemComposer, Integer itemChanged) {
                    invoke(itemComposer, itemChanged.intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), clickableModifier, null, null, ComposableSingletons$SearchSuggestionsScreenKt.INSTANCE.getLambda$99598780$files_release(), null, colors, 0.0f, 0.0f, restartComposer, 24582, 428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-registers this header with forced flags and the resolved modifier, for restarts
        // triggered by state read in its body.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier finalModifier = modifier;
            restartScope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer nextComposer, int force) {
                    SearchSuggestionsScreenKt.SearchInPCloudHeader(finalModifier, phrase, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    invoke(nextComposer, force.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry of the screen. All parameters except modifier must be non-null; only modifier
     * can be defaulted, through bit 0 of defaults. The eleven parameters after modifier fill ten
     * slots of changed and the first slot of changed1.
     */
    public static final void SearchSuggestionsScreenContent(Modifier modifier, final String query, final List<String> queryTokens, final List<? extends SearchFilter> selectedFilters, final State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>> dataSetState, final Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider, final List<String> recentSearches, final Function2<? super String, ? super String, Unit> onSubmitSearch, final Function1<? super String, Unit> onRecentSearchRemove, final Function3<? super DetailedCloudEntry, ? super Integer, ? super FileDataSetRule, Unit> onEntryClick, final Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1;
        // Each check throws at once, naming the parameter, before any composition group is opened.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(queryTokens, "queryTokens");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(dataSetState, "dataSetState");
        Intrinsics.checkNotNullParameter(contactProvider, "contactProvider");
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(onSubmitSearch, "onSubmitSearch");
        Intrinsics.checkNotNullParameter(onRecentSearchRemove, "onRecentSearchRemove");
        Intrinsics.checkNotNullParameter(onEntryClick, "onEntryClick");
        Intrinsics.checkNotNullParameter(onEntryOptionsClick, "onEntryOptionsClick");
        Composer restartComposer = composer.startRestartGroup(1721541621);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(query) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(queryTokens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(selectedFilters) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(dataSetState) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(contactProvider) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(recentSearches) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onSubmitSearch) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRecentSearchRemove) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onEntryClick) ? 536870912 : 268435456;
        }
        // onEntryOptionsClick is the eleventh parameter, so its flags live in slot 0 of changed1
        // (bits 1 to 3).
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onEntryOptionsClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 is the value 2 in every one of the ten slots of dirty; the body is skipped
        // only when all ten and the changed1 slot read "same" and no re-run is forced.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.EMPTY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1721541621, dirty, dirty1, "com.jallevo.ui.files.search.SearchSuggestionsScreenContent (SearchSuggestionsScreen.kt:52)");
            }
            // Reading the State here subscribes this scope, so a new data set value restarts this
            // function.
            FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule> fileDataSet = dataSetState.getValue();
            List<? extends DetailedCloudEntry> entries;
            // A missing data set and a data set without entries both fall back to an empty list,
            // which later hides the entries section.
            if (fileDataSet == null || (entries = fileDataSet.entries()) == null) {
                entries = CollectionsKt.emptyList();
            }
            // The wrapper captures onEntryClick and dataSetState, so it is rebuilt when
            // onEntryClick's slot says changed (536870912) or the State instance differs.
            boolean invalid = ((dirty & 0x70000000) == 536870912) | restartComposer.changedInstance(dataSetState);
            Object onEntryClicked = restartComposer.rememberedValue();
            if (invalid || onEntryClicked == Composer.Companion.getEmpty()) {
                // Passes the current data set rule along with the clicked entry.
                onEntryClicked = new Function2<DetailedCloudEntry, Integer, Unit>() {
                    public final void invoke(DetailedCloudEntry entry, int index) {
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        Integer position = index;
                        // The State is read when the entry is clicked, not during composition, so
                        // the rule is the one current at tap time.
                        FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule> currentDataSet = dataSetState.getValue();
                        FileDataSetRule rule;
                        if (currentDataSet != null) {
                            rule = (FileDataSetRule) currentDataSet.getRule();
                        } else {
                            rule = null;
                        }
                        // Throws if the state holds no data set or the data set has no rule at
                        // click time; onEntryClick therefore always receives a non-null rule.
                        Intrinsics.checkNotNull(rule);
                        onEntryClick.invoke(entry, position, rule);
                    }

                    @Override
                    public Unit invoke(DetailedCloudEntry entry, Integer index) {
                        invoke(entry, index.intValue());
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onEntryClicked);
            }
            // Shifting left by 3 moves each slot one position up, used below where
            // PreSearchContent places a parameter one slot later.
            int shiftedDirty = dirty << 3;
            // Flags are remapped because PreSearchContent inserts entries at slot 4 and
            // imageLoader at slot 6: slots 0 to 3 pass as they are, recentSearches moves from slot
            // 6 to 5, contactProvider from 5 to 7, onSubmitSearch and onRecentSearchRemove move
            // one slot up, onEntryOptionsClick moves to slot 1 of changed1. Entries and the new
            // click wrapper get 0, so PreSearchContent compares them itself. imageLoader is null
            // and defaults bit 64 asks for the composition's loader.
            PreSearchContent(modifier, query, queryTokens, selectedFilters, entries, recentSearches, null, contactProvider, onSubmitSearch, onRecentSearchRemove, (Function2) onEntryClicked, onEntryOptionsClick, restartComposer, (dirty & 0x1ffe) | ((dirty >> 3) & 0x70000) | ((dirty << 6) & 0x1c00000) | (shiftedDirty & 0xe000000) | (shiftedDirty & 0x70000000), (dirty1 << 3) & 0x70, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart passes changed with bit 0 set to force the body, and changed1 only through
        // updateChangedFlags without forcing.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier finalModifier = modifier;
            restartScope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer nextComposer, int force) {
                    SearchSuggestionsScreenKt.SearchSuggestionsScreenContent(finalModifier, query, queryTokens, selectedFilters, dataSetState, contactProvider, recentSearches, onSubmitSearch, onRecentSearchRemove, onEntryClick, onEntryOptionsClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    invoke(nextComposer, force.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a section heading with 16 dp of horizontal padding and the theme's section title
     * style. Bit 0 of defaults marks the modifier as omitted; title has its slot at bits 4 to 6.
     */
    static final void SectionTitle(Modifier modifier, final String title, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(237656933);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(currentModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        // With two parameters the mask is 19 (1 + 2 + 16) and the all-same value is 18.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.EMPTY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(237656933, dirty, -1, "com.jallevo.ui.files.search.SectionTitle (SearchSuggestionsScreen.kt:183)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Shifting by 3 and keeping 14 moves title's slot into slot 0 of the text call, since
            // title is that call's first argument.
            TextKt.text(title, PaddingKt.padding$default(currentModifier, DpKt.getDp(16), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, appTheme.textStyles(restartComposer, AppTheme.$stable).sectionTitleStyle(), restartComposer, (dirty >> 3) & 14, 24576, 114684);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-registers the heading with forced flags and the resolved modifier for later restarts.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier finalModifier = currentModifier;
            restartScope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer nextComposer, int force) {
                    SearchSuggestionsScreenKt.SectionTitle(finalModifier, title, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    invoke(nextComposer, force.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Adds one grid item per entry to the grid being built; it runs inside the grid's content
     * lambda, not as a composable. Each item draws a cloud entry list row and reports clicks as
     * the entry plus its index.
     */
    private static final void entriesSuggestionItems(LazyGridScope gridScope, final List<? extends DetailedCloudEntry> entries, final List<String> queryTokens, final ImageLoader imageLoader, final Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider, final Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick, final Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick) {
        // Items are keyed by the entry id.
        final Function2<Integer, DetailedCloudEntry, Object> key = new Function2<Integer, DetailedCloudEntry, Object>() {
            @Override
            public Object invoke(Integer index, DetailedCloudEntry entry) {
                Intrinsics.checkNotNullParameter(entry, "entry");
                return entry.getId();
            }
        };
        // The key function is applied to the entry at each index; entries must have distinct ids,
        // since a lazy grid requires unique keys.
        gridScope.items(entries.size(), new Function1<Integer, Object>() {
            public final Object invoke(int index) {
                return key.invoke(index, entries.get(index));
            }

            @Override
            public Object invoke(Integer index) {
                return invoke(index.intValue());
            }
        }, null, new Function1<Integer, Object>() {
            public final Object invoke(int index) {
                entries.get(index);
                return null;
            }

            @Override
            public Object invoke(Integer index) {
                return invoke(index.intValue());
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(LazyGridItemScope itemScope, Integer index, Composer itemComposer, Integer itemChanged) {
                invoke(itemScope, index.intValue(), itemComposer, itemChanged.intValue());
                return Unit.INSTANCE;
            }

            // Composes the row for one index. Slot 0 holds the item scope and slot 1 the index,
            // each compared here when the caller left it unknown.
            public final void invoke(LazyGridItemScope itemScope, final int index, Composer itemComposer, int itemChanged) {
                int itemDirty;
                if ((itemChanged & 6) == 0) {
                    itemDirty = itemChanged | (itemComposer.changed(itemScope) ? 4 : 2);
                } else {
                    itemDirty = itemChanged;
                }
                if ((itemChanged & 48) == 0) {
                    itemDirty |= itemComposer.changed(index) ? 32 : 16;
                }
                // Mask 147 covers bit 0 and the low bits of the scope and index slots plus a third
                // slot the caller fills; the row is skipped only when all read "same".
                if (itemComposer.shouldExecute((itemDirty & 147) != 146, itemDirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, itemDirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // The entry is taken from the captured list at composition time, so the list
                    // must still hold this index when the row composes.
                    final DetailedCloudEntry entry = entries.get(index);
                    itemComposer.startReplaceableGroup(-1240746208);
                    Modifier itemModifier = LazyGridItemScope.scopedModifier$default(itemScope, SizeKt.fillMaxWidth$default(Modifier.EMPTY, 0.0f, 1, null), null, null, null, 7, null);
                    // The click lambda captures onEntryClick, entry and index. The index is
                    // compared directly only when its slot is 0 (0 XOR 48 is 48, above 32); the
                    // values 16, 32 and 48 give 32, 16 and 0, so the slot's own "changed" bit 32
                    // decides instead.
                    boolean invalid = itemComposer.changed(onEntryClick) | itemComposer.changedInstance(entry) | ((((itemDirty & 112) ^ 48) > 32 && itemComposer.changed(index)) || (itemDirty & 48) == 32);
                    Object onItemClick = itemComposer.rememberedValue();
                    if (invalid || onItemClick == Composer.Companion.getEmpty()) {
                        // The argument passed by the row is ignored; the captured entry and index
                        // are reported, so a click always names this row's position.
                        onItemClick = new Function1<DetailedCloudEntry, Unit>() {
                            @Override
                            public Unit invoke(DetailedCloudEntry it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                onEntryClick.invoke(entry, index);
                                return Unit.INSTANCE;
                            }
                        };
                        itemComposer.updateRememberedValue(onItemClick);
                    }
                    // Rows are shown with FilesOrderBy.NAME and the query tokens, loader and
                    // contact provider passed through; options clicks go straight to
                    // onEntryOptionsClick.
                    FilesSectionComponentsKt.CloudEntryListItem(itemModifier, entry, FilesOrderBy.NAME, queryTokens, imageLoader, contactProvider, false, false, null, (Function1) onItemClick, onEntryOptionsClick, itemComposer, 114819456, 0, 0);
                    itemComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                itemComposer.skipToGroupEnd();
            }
        }));
    }

    /**
     * Lays out the suggestions grid. Slots of changed cover modifier through onRecentSearchRemove;
     * onEntryClick and onEntryOptionsClick sit in slots 0 and 1 of changed1. Bit 0 of defaults
     * defaults the modifier and bit 64 defaults imageLoader.
     */
    private static final void PreSearchContent(Modifier modifier, final String query, final List<String> queryTokens, final List<? extends SearchFilter> selectedFilters, final List<? extends DetailedCloudEntry> entries, final List<String> recentSearches, ImageLoader imageLoader, final Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider, final Function2<? super String, ? super String, Unit> onSubmitSearch, final Function1<? super String, Unit> onRecentSearchRemove, final Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick, final Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1;
        ImageLoader currentImageLoader;
        Composer restartComposer = composer.startRestartGroup(-1322715895);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(query) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(queryTokens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(selectedFilters) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(entries) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(recentSearches) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // A defaulted loader is not compared, because the value passed in is not the one that
            // will be used.
            dirty |= ((defaults & 64) == 0 && restartComposer.changedInstance(imageLoader)) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(contactProvider) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onSubmitSearch) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRecentSearchRemove) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onEntryClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onEntryOptionsClick) ? 32 : 16;
        }
        // The all-same value is 306783378 for the ten slots of dirty and 18 for the two slots of
        // dirty1.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced re-run with valid defaults, the defaults group is skipped and the loader
            // passed by the restart lambda, which already holds the resolved value, is kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    // Clearing bits 19 to 21 drops the loader slot, so a defaulted loader never
                    // counts as a changed parameter later.
                    dirty &= ~0x380000;
                }
                currentImageLoader = imageLoader;
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.EMPTY;
                }
                // Without an explicit loader the one provided by the composition is used.
                if ((defaults & 64) != 0) {
                    // Reading the composition local ties this function to that local, so a new
                    // provided loader restarts it.
                    currentImageLoader = restartComposer.consume(ComposeUtilsKt.getLocalImageLoader());
                    dirty &= ~0x380000;
                } else {
                    currentImageLoader = imageLoader;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322715895, dirty, dirty1, "com.jallevo.ui.files.search.PreSearchContent (SearchSuggestionsScreen.kt:85)");
            }
            // The column count is the one used for the list view mode; every header below spans a
            // whole row, while each entry and recent search takes one cell.
            int defaultColumnCount = FilesSectionComponentsKt.defaultColumnCount(NavigationViewMode.LIST, restartComposer, 6);
            GridCells.Fixed columns = new GridCells.Fixed(defaultColumnCount);
            // The grid content lambda captures all these inputs, so it is rebuilt when any of them
            // is flagged changed or compares unequal: onSubmitSearch, query and
            // onRecentSearchRemove through their dirty slots, the lists, loader and contact
            // provider by instance, and both click callbacks through dirty1.
            boolean invalid = ((dirty & 0xe000000) == 67108864) | ((dirty & 112) == 32) | restartComposer.changedInstance(recentSearches) | ((dirty & 0x70000000) == 536870912) | restartComposer.changedInstance(selectedFilters) | restartComposer.changedInstance(entries) | restartComposer.changedInstance(queryTokens) | restartComposer.changedInstance(currentImageLoader) | restartComposer.changedInstance(contactProvider) | ((dirty1 & 14) == 4) | ((dirty1 & 112) == 32);
            Object gridContent = restartComposer.rememberedValue();
            if (invalid || gridContent == Composer.Companion.getEmpty()) {
                // The loader is copied into a final local so the grid content captures the
                // resolved value.
                final ImageLoader loader = currentImageLoader;
                gridContent = new Function1<LazyGridScope, Unit>() {
                    @Override
                    public Unit invoke(LazyGridScope gridScope) {
                        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                        // The header is added only when the query holds non-whitespace text; a
                        // query of spaces counts as blank.
                        if (!StringsKt.isBlank(query)) {
                            // maxCurrentLineSpan makes the item take all cells left in its line,
                            // so the header sits alone on a full row.
                            LazyGridScope.item$default(gridScope, "search_in_pcloud_header", new Function1<LazyGridItemSpanScope, GridItemSpan>() {
                                @Override
                                public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
                                    Intrinsics.checkNotNullParameter(spanScope, "$this$item");
                                    return GridItemSpan.create(LazyGridSpanKt.GridItemSpan(spanScope.maxCurrentLineSpan()));
                                }
                            }, null, ComposableLambdaKt.composableLambdaInstance(-1079035558, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
                                public final void invoke(LazyGridItemScope itemScope, Composer itemComposer, int itemChanged) {
                                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                    if ((itemChanged & 6) == 0) {
                                        itemChanged = (itemComposer.changed(itemScope) ? 4 : 2) | itemChanged;
                                    }
                                    if (itemComposer.shouldExecute((itemChanged & 19) != 18, itemChanged & 1)) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1079035558, itemChanged, -1, "com.jallevo.ui.files.search.PreSearchContent.<anonymous>.<anonymous>.<anonymous> (SearchSuggestionsScreen.kt:94)");
                                        }
                                        Modifier itemModifier = LazyGridItemScope.scopedModifier$default(itemScope, SizeKt.fillMaxWidth$default(Modifier.EMPTY, 0.0f, 1, null), null, null, null, 7, null);
                                        // Only onSubmitSearch is compared, since the header lambda
                                        // receives the phrase as its argument and captures nothing
                                        // else.
                                        boolean invalidSubmit = itemComposer.changed(onSubmitSearch);
                                        Object onHeaderClick = itemComposer.rememberedValue();
                                        if (invalidSubmit || onHeaderClick == Composer.Companion.getEmpty()) {
                                            onHeaderClick = new Function1<String, Unit>() {
                                                @Override
                                                public Unit invoke(String phrase) {
                                                    Intrinsics.checkNotNullParameter(phrase, "phrase");
                                                    // The second argument tells onSubmitSearch where the
                                                    // submitted phrase came from, here the header.
                                                    onSubmitSearch.invoke(phrase, "search_in_pcloud");
                                                    return Unit.INSTANCE;
                                                }
                                            };
                                            itemComposer.updateRememberedValue(onHeaderClick);
                                        }
                                        // Change flags of 0 let the header compare its own
                                        // parameters.
                                        SearchSuggestionsScreenKt.SearchInPCloudHeader(itemModifier, query, (Function1) onHeaderClick, itemComposer, 0, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    } else {
                                        itemComposer.skipToGroupEnd();
                                    }
                                }

                                @Override
                                public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer itemChanged) {
                                    invoke(itemScope, itemComposer, itemChanged.intValue());
                                    return Unit.INSTANCE;
                                }
                            }), 4, null);
                        }
                        // The recent searches block, title plus one row per phrase, appears only
                        // when the list is non-empty.
                        if (!recentSearches.isEmpty()) {
                            LazyGridScope.item$default(gridScope, "recent_searches_title_key", new Function1<LazyGridItemSpanScope, GridItemSpan>() {
                                @Override
                                public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
                                    Intrinsics.checkNotNullParameter(spanScope, "$this$item");
                                    return GridItemSpan.create(LazyGridSpanKt.GridItemSpan(spanScope.maxCurrentLineSpan()));
                                }
                            }, null, ComposableSingletons$SearchSuggestionsScreenKt.INSTANCE.getLambda$1506788419$files_release(), 4, null);
                            // Recent searches are keyed by their own text.
                            final Function1<String, Object> key = new Function1<String, Object>() {
                                @Override
                                public Object invoke(String it) {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    return it;
                                }
                            };
                            // Each phrase is its own key, so the list must not hold the same
                            // phrase twice, since lazy grid keys must be unique.
                            gridScope.items(recentSearches.size(), new Function1<Integer, Object>() {
                                public final Object invoke(int index) {
                                    return key.invoke(recentSearches.get(index));
                                }

                                @Override
                                public Object invoke(Integer index) {
                                    return invoke(index.intValue());
                                }
                            }, null, new Function1<Integer, Object>() {
                                public final Object invoke(int index) {
                                    recentSearches.get(index);
                                    return null;
                                }

                                @Override
                                public Object invoke(Integer index) {
                                    return invoke(index.intValue());
                                }
                            }, (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>() {
                                @Override
                                public Unit invoke(LazyGridItemScope itemScope, Integer index, Composer itemComposer, Integer itemChanged) {
                                    invoke(itemScope, index.intValue(), itemComposer, itemChanged.intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(LazyGridItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                                    int itemDirty;
                                    if ((itemChanged & 6) == 0) {
                                        itemDirty = itemChanged | (itemComposer.changed(itemScope) ? 4 : 2);
                                    } else {
                                        itemDirty = itemChanged;
                                    }
                                    if ((itemChanged & 48) == 0) {
                                        itemDirty |= itemComposer.changed(index) ? 32 : 16;
                                    }
                                    if (itemComposer.shouldExecute((itemDirty & 147) != 146, itemDirty & 1)) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1117249557, itemDirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                                        }
                                        // The phrase is read from the captured list when the row
                                        // composes.
                                        String recent = recentSearches.get(index);
                                        itemComposer.startReplaceableGroup(-457444531);
                                        Modifier itemModifier = LazyGridItemScope.scopedModifier$default(itemScope, SizeKt.fillMaxWidth$default(Modifier.EMPTY, 0.0f, 1, null), null, null, null, 7, null);
                                        boolean invalidSubmit = itemComposer.changed(onSubmitSearch);
                                        Object onRecentClick = itemComposer.rememberedValue();
                                        if (invalidSubmit || onRecentClick == Composer.Companion.getEmpty()) {
                                            onRecentClick = new Function1<String, Unit>() {
                                                @Override
                                                public Unit invoke(String recentPhrase) {
                                                    Intrinsics.checkNotNullParameter(recentPhrase, "recent");
                                                    // Clicking a recent search submits it with "recent"
                                                    // as its source.
                                                    onSubmitSearch.invoke(recentPhrase, "recent");
                                                    return Unit.INSTANCE;
                                                }
                                            };
                                            itemComposer.updateRememberedValue(onRecentClick);
                                        }
                                        // Removal goes straight to onRecentSearchRemove, which the
                                        // row calls with its phrase.
                                        SearchSuggestionsScreenKt.RecentSearchItem(itemModifier, recent, (Function1) onRecentClick, onRecentSearchRemove, itemComposer, 0, 0);
                                        itemComposer.endReplaceableGroup();
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                        return;
                                    }
                                    itemComposer.skipToGroupEnd();
                                }
                            }));
                        }
                        // Latest files when nothing is typed or filtered, top results while a query is typed.
                        Integer titleRes;
                        // Cases: blank query and no filters gives the latest files title; any
                        // non-blank query gives the top results title, with or without filters; a
                        // blank query with filters gives null.
                        if (StringsKt.isBlank(query) && selectedFilters.isEmpty()) {
                            titleRes = com.jallevo.ui.files.R.string.label_latest_files;
                        } else if (!StringsKt.isBlank(query)) {
                            titleRes = com.jallevo.ui.files.R.string.top_results_section_title;
                        } else {
                            titleRes = null;
                        }
                        // A null title also hides the entries, so a blank query with only filters
                        // shows no entries; an empty list shows no title.
                        if (!entries.isEmpty() && titleRes != null) {
                            final Integer sectionTitleRes = titleRes;
                            LazyGridScope.item$default(gridScope, "entries_section_title_key", new Function1<LazyGridItemSpanScope, GridItemSpan>() {
                                @Override
                                public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
                                    Intrinsics.checkNotNullParameter(spanScope, "$this$item");
                                    return GridItemSpan.create(LazyGridSpanKt.GridItemSpan(spanScope.maxCurrentLineSpan()));
                                }
                            }, null, ComposableLambdaKt.composableLambdaInstance(-1442424670, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
                                public final void invoke(LazyGridItemScope itemScope, Composer itemComposer, int itemChanged) {
                                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                    if ((itemChanged & 6) == 0) {
                                        itemChanged |= itemComposer.changed(itemScope) ? 4 : 2;
                                    }
                                    if (itemComposer.shouldExecute((itemChanged & 19) != 18, itemChanged & 1)) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1442424670, itemChanged, -1, "com.jallevo.ui.files.search.PreSearchContent.<anonymous>.<anonymous>.<anonymous> (SearchSuggestionsScreen.kt:132)");
                                        }
                                        // The title resource is resolved inside the item, so it
                                        // follows configuration changes for the current locale.
                                        SearchSuggestionsScreenKt.SectionTitle(LazyGridItemScope.scopedModifier$default(itemScope, SizeKt.fillMaxWidth$default(Modifier.EMPTY, 0.0f, 1, null), null, null, null, 7, null), StringResources_androidKt.stringResource(sectionTitleRes, itemComposer, 0), itemComposer, 0, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    } else {
                                        itemComposer.skipToGroupEnd();
                                    }
                                }

                                @Override
                                public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer itemChanged) {
                                    invoke(itemScope, itemComposer, itemChanged.intValue());
                                    return Unit.INSTANCE;
                                }
                            }), 4, null);
                            // Entries come right after their title and are added only in this
                            // branch.
                            SearchSuggestionsScreenKt.entriesSuggestionItems(gridScope, entries, queryTokens, loader, contactProvider, onEntryClick, onEntryOptionsClick);
                        }
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(gridContent);
            }
            // Shifting by 3 and keeping 112 moves the modifier slot into slot 1, since the
            // modifier is the grid's second argument.
            LazyGridDslKt.LazyVerticalGrid(columns, modifier, null, null, false, null, null, null, false, null, (Function1) gridContent, restartComposer, (dirty << 3) & 112, 0, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // When the body is skipped the loader is not resolved, so the passed value is kept for
            // the restart lambda.
            currentImageLoader = imageLoader;
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        // The restart lambda passes the resolved loader, which the forced re-run keeps through the
        // defaults check above.
        if (restartScope != null) {
            final Modifier finalModifier = modifier;
            final ImageLoader finalImageLoader = currentImageLoader;
            restartScope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer nextComposer, int force) {
                    SearchSuggestionsScreenKt.PreSearchContent(finalModifier, query, queryTokens, selectedFilters, entries, recentSearches, finalImageLoader, contactProvider, onSubmitSearch, onRecentSearchRemove, onEntryClick, onEntryOptionsClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer force) {
                    invoke(nextComposer, force.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
