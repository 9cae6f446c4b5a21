/*
 * Renders a paged list of cloud entries as a vertical grid that fills the available space, with a
 * fixed column count taken from the view mode and one cell keyed by entry id per paging slot.
 * PagedCloudEntryGrid fills in omitted optional parameters, records which arguments changed, ties
 * the grid's scroll state to the top app bar, and remembers a content lambda that builds the
 * cells. Each cell reads its entry from the paging items, shows nothing for placeholders, and
 * passes the entry and wrapped callbacks to CloudEntryItem. A restart scope re-runs the function
 * with the same arguments when only this part needs recomposing.
 */
package com.jallevo.ui.files;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.jallevo.contacts.model.Contact;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.util.LazyListUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagedCloudEntryGridKt {

    /**
     * changed and changed1 carry three change bits per parameter, ten slots in the first and three
     * in the second. defaults marks which optional parameters were omitted: bit 0 for modifier and
     * bits 8 to 12 for orderBy through onEntryLongClick.
     */
    public static final void PagedCloudEntryGrid(Modifier modifier, LazyPagingItems<DetailedCloudEntry> pagingItems,
            NavigationViewMode viewMode, TopAppBarScrollBehavior scrollBehavior, PaddingValues contentPadding,
            Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider,
            Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick,
            Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, FilesOrderBy orderBy,
            List<String> userEmails, boolean isSelectionMode,
            Function1<? super DetailedCloudEntry, Boolean> isSelected,
            Function1<? super DetailedCloudEntry, Unit> onEntryLongClick, Composer composer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.startRestartGroup(1382779565);

        // Collect which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6), so it never counts as changed.
            // Modifier.Companion is only put in its place on the executing path below.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Each slot reads 2 for the same value and 4 for a different one. For modifier it is 4
            // when the composer reports a change, else 2.
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller means stability is uncertain, so identity is compared with
            // changedInstance instead of the equals-based changed.
            dirty |= ((changed & 0x40) == 0
                    ? restartComposer.changed(pagingItems)
                    : restartComposer.changedInstance(pagingItems)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // viewMode is compared by ordinal, so the same enum constant never marks this slot as
            // changed.
            dirty |= restartComposer.changed(viewMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(scrollBehavior) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(contactProvider) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onEntryClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onEntryOptionsClick) ? 8388608 : 4194304;
        }
        int orderByDefault = defaults & 0x100;
        if (orderByDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // A null orderBy is recorded as -1, which differs from every real ordinal, since
            // ordinals start at 0.
            dirty |= restartComposer.changed(orderBy == null ? -1 : orderBy.ordinal()) ? 67108864 : 33554432;
        }
        int userEmailsDefault = defaults & 0x200;
        if (userEmailsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(userEmails) ? 536870912 : 268435456;
        }
        int selectionModeDefault = defaults & 0x400;
        if (selectionModeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(isSelectionMode) ? 4 : 2);
        }
        int isSelectedDefault = defaults & 0x800;
        if (isSelectedDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changedInstance(isSelected) ? 32 : 16;
        }
        int longClickDefault = defaults & 0x1000;
        if (longClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changedInstance(onEntryLongClick) ? 256 : 128;
        }

        FilesOrderBy currentOrderBy;
        List<String> currentUserEmails;
        Function1<? super DetailedCloudEntry, Boolean> currentIsSelected;
        Function1<? super DetailedCloudEntry, Unit> currentOnEntryLongClick;
        // 306783378 is 0x12492492, the "same" bit of all ten slots. The body is skipped only when
        // that matches with force bit 0 clear and dirty1 likewise equals 146 (0x92) for its three
        // slots; any slot reading 4 makes it run.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (orderByDefault != 0) {
                currentOrderBy = null;
            } else {
                currentOrderBy = orderBy;
            }
            if (userEmailsDefault != 0) {
                currentUserEmails = CollectionsKt.emptyList();
            } else {
                currentUserEmails = userEmails;
            }
            if (selectionModeDefault != 0) {
                isSelectionMode = false;
            }
            if (isSelectedDefault != 0) {
                // The default isSelected, which reports every entry as unselected, is remembered
                // so the same lambda instance is reused across recompositions.
                Object rememberedIsSelected = restartComposer.rememberedValue();
                if (rememberedIsSelected == Composer.Companion.getEmpty()) {
                    rememberedIsSelected = (Function1<DetailedCloudEntry, Boolean>) entry ->
                            PagedCloudEntryGrid$lambda$0$0(entry);
                    restartComposer.updateRememberedValue(rememberedIsSelected);
                }
                currentIsSelected = (Function1<? super DetailedCloudEntry, Boolean>) rememberedIsSelected;
            } else {
                currentIsSelected = isSelected;
            }
            if (longClickDefault != 0) {
                currentOnEntryLongClick = null;
            } else {
                currentOnEntryLongClick = onEntryLongClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382779565, dirty, dirty1,
                        "com.jallevo.ui.files.PagedCloudEntryGrid (PagedCloudEntryGrid.kt:41)");
            }
            // Both optional arguments are marked defaulted (mask 3), so a newly remembered grid
            // starts at the first item with no offset. The state then survives recompositions.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, restartComposer, 0, 3);
            // Shifting by 6 moves viewMode's slot (bits 7 to 9) into slot 0 (0xe) and
            // scrollBehavior's slot (bits 10 to 12) into slot 1 (0x70), matching their positions
            // in the two calls below.
            int shiftedDirty = dirty >> 6;
            LazyListUtilsKt.alignWithTopAppBarScroll(gridState, scrollBehavior, restartComposer, shiftedDirty & 0x70);
            GridCells.Fixed columns = new GridCells.Fixed(
                    FilesSectionComponentsKt.defaultColumnCount(viewMode, restartComposer, shiftedDirty & 0xe));
            Modifier gridModifier = SizeKt.fillMaxSize(currentModifier, 1.0F);
            // The single bar | makes every changedInstance call run each time, since each call
            // reads the next slot and skipping one would misalign later reads. The lambda is
            // rebuilt when any value it captures changed: pagingItems, viewMode, orderBy,
            // userEmails, contactProvider, isSelectionMode, isSelected, onEntryClick,
            // onEntryOptionsClick or onEntryLongClick.
            boolean invalid = (dirty1 & 0x380) == 256 | (((dirty & 0x70) == 32
                    || (dirty & 0x40) != 0 && restartComposer.changedInstance(pagingItems))
                    | (dirty & 0x380) == 256 | (0xe000000 & dirty) == 67108864
                    | restartComposer.changedInstance(currentUserEmails)
                    | restartComposer.changedInstance(contactProvider) | (dirty1 & 0xe) == 4
                    | (dirty1 & 0x70) == 32) | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608;
            Object rememberedContent = restartComposer.rememberedValue();
            if (invalid || rememberedContent == Composer.Companion.getEmpty()) {
                // Java lambdas capture only effectively final locals, and isSelectionMode may be
                // reassigned above, so its value is copied first.
                boolean selectionMode = isSelectionMode;
                Function1<LazyGridScope, Unit> content = gridScope -> PagedCloudEntryGrid$lambda$1$0(pagingItems,
                        viewMode, currentOrderBy, currentUserEmails, contactProvider, selectionMode, currentIsSelected,
                        currentOnEntryLongClick, onEntryClick, onEntryOptionsClick, gridScope);
                restartComposer.updateRememberedValue(content);
                rememberedContent = content;
            }
            // Only contentPadding's change slot is passed on, moved from bits 13 to 15 into slot 3
            // (0x1c00). 1008 is 0b1111110000, which marks the six arguments after contentPadding
            // as defaulted.
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, gridState, contentPadding, false, null, null, null,
                    false, null, (Function1<LazyGridScope, Unit>) rememberedContent, restartComposer,
                    dirty >> 3 & 0x1c00, 0, 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, omitted parameters are not filled in. The raw arguments go to the restart
            // lambda, which passes the same defaults mask so that a later run fills them in.
            restartComposer.skipToGroupEnd();
            currentOrderBy = orderBy;
            currentIsSelected = isSelected;
            currentOnEntryLongClick = onEntryLongClick;
            currentUserEmails = userEmails;
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda that re-runs this function with the captured arguments
        // when the scope is invalidated.
        if (recomposeScope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalSelectionMode = isSelectionMode;
            recomposeScope.updateScope((nextComposer, force) -> PagedCloudEntryGrid$lambda$2(finalModifier,
                    pagingItems, viewMode, scrollBehavior, contentPadding, contactProvider, onEntryClick,
                    onEntryOptionsClick, currentOrderBy, currentUserEmails, finalSelectionMode, currentIsSelected,
                    currentOnEntryLongClick, changed, changed1, defaults, nextComposer, force));
        }
    }

    /**
     * Default selection predicate: false for every entry.
     */
    private static final boolean PagedCloudEntryGrid$lambda$0$0(DetailedCloudEntry it) {
        return false;
    }

    /**
     * Builds the grid content. The cell count comes from getItemCount when this runs, and each
     * cell's composable captures all callbacks so they reach CloudEntryItem unchanged.
     */
    private static final Unit PagedCloudEntryGrid$lambda$1$0(LazyPagingItems<DetailedCloudEntry> pagingItems,
            NavigationViewMode viewMode, FilesOrderBy orderBy, List<String> userEmails,
            Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider,
            boolean isSelectionMode, Function1<? super DetailedCloudEntry, Boolean> isSelected,
            Function1<? super DetailedCloudEntry, Unit> onEntryLongClick,
            Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick,
            Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, LazyGridScope $this$LazyVerticalGrid) {
        // No span and no content type, as with the defaults of items()
        $this$LazyVerticalGrid.items(pagingItems.getItemCount(),
                androidx.paging.compose.LazyFoundationExtensionsKt.itemKey(pagingItems, entry -> PagedCloudEntryGrid$lambda$1$0$0(entry)), null,
                index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1283286862, true,
                        (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer,
                                itemChanged) -> PagedCloudEntryGrid$lambda$1$0$1(pagingItems, viewMode, orderBy,
                                userEmails, contactProvider, isSelectionMode, isSelected, onEntryLongClick,
                                onEntryClick, onEntryOptionsClick, itemScope, (int) index, itemComposer,
                                (int) itemChanged)));
        return Unit.INSTANCE;
    }

    /**
     * Each loaded entry is keyed by its id. Lazy grids reject duplicate keys, so ids must be
     * unique among the loaded entries.
     */
    private static final Object PagedCloudEntryGrid$lambda$1$0$0(DetailedCloudEntry it) {
        return it.getId();
    }

    /**
     * Per-cell composable whose only tracked parameter is index: 32 when it changed and 16 when
     * not. The body is skipped only when the masked bits equal 144 (0x90) with bit 0 clear.
     */
    private static final Unit PagedCloudEntryGrid$lambda$1$0$1(LazyPagingItems<DetailedCloudEntry> pagingItems,
            NavigationViewMode viewMode, FilesOrderBy orderBy, List<String> userEmails,
            Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider,
            boolean isSelectionMode, Function1<? super DetailedCloudEntry, Boolean> isSelected,
            Function1<? super DetailedCloudEntry, Unit> onEntryLongClick,
            Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick,
            Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, LazyGridItemScope $this$items, int index,
            Composer composer, int changed) {
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1283286862, changed, -1,
                        "com.jallevo.ui.files.PagedCloudEntryGrid.<anonymous>.<anonymous>.<anonymous> (PagedCloudEntryGrid.kt:54)");
            }
            // get returns the entry at this position and also records that the position was
            // accessed, which can lead the paging items to load more pages. A null result is a
            // placeholder slot.
            DetailedCloudEntry entry = pagingItems.get(index);
            if (entry == null) {
                // Placeholder item, nothing to show yet
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Returning here leaves the cell empty. The trace event was ended just above so
                // that every start stays paired with an end.
                return Unit.INSTANCE;
            }
            Modifier itemModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // isSelected is called on every execution of this cell, so a change in selection shows
            // up the next time the cell runs.
            boolean selected = isSelected.invoke(entry);
            // The click wrapper captures both onEntryClick and this cell's index, so it is rebuilt
            // when either changes. Otherwise the remembered instance is reused.
            boolean invalid = composer.changed(onEntryClick) | (changed & 0x70) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function1<DetailedCloudEntry, Unit>) clicked ->
                        PagedCloudEntryGrid$lambda$1$0$1$0$0(onEntryClick, index, clicked);
                composer.updateRememberedValue(rememberedClick);
            }
            // changed 6 marks the fillMaxWidth modifier as static, and defaults 2 marks the second
            // argument, passed as null, as defaulted.
            FilesSectionComponentsKt.CloudEntryItem(itemModifier, null, entry, viewMode, orderBy, userEmails,
                    contactProvider, isSelectionMode, selected, onEntryLongClick,
                    (Function1<DetailedCloudEntry, Unit>) rememberedClick, onEntryOptionsClick, composer, 6, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns the two-argument click callback into the one-argument form CloudEntryItem takes by
     * supplying the cell's index.
     */
    private static final Unit PagedCloudEntryGrid$lambda$1$0$1$0$0(
            Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick, int index,
            DetailedCloudEntry it) {
        onEntryClick.invoke(it, index);
        return Unit.INSTANCE;
    }

    private static final Unit PagedCloudEntryGrid$lambda$2(Modifier modifier,
            LazyPagingItems<DetailedCloudEntry> pagingItems, NavigationViewMode viewMode,
            TopAppBarScrollBehavior scrollBehavior, PaddingValues contentPadding,
            Function2<? super DetailedCloudEntry, ? super Continuation<? super Contact>, ? extends Object> contactProvider,
            Function2<? super DetailedCloudEntry, ? super Integer, Unit> onEntryClick,
            Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, FilesOrderBy orderBy,
            List<String> userEmails, boolean isSelectionMode,
            Function1<? super DetailedCloudEntry, Boolean> isSelected,
            Function1<? super DetailedCloudEntry, Unit> onEntryLongClick, int changed, int changed1, int defaults,
            Composer composer, int force) {
        // Restart path: bit 0 is ORed into changed to force the body to run, and both change words
        // pass through updateChangedFlags before reuse.
        PagedCloudEntryGrid(modifier, pagingItems, viewMode, scrollBehavior, contentPadding, contactProvider,
                onEntryClick, onEntryOptionsClick, orderBy, userEmails, isSelectionMode, isSelected, onEntryLongClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
