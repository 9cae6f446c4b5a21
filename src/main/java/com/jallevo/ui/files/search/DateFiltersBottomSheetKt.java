/*
 * Renders a bottom sheet of date search filters in two variants, one for creation date and one for
 * modification date. The variants differ only in the title, the predefined filter list and the
 * factory that turns a picked date range into a filter. Both pass their inputs to a shared content
 * function that shows the predefined chips plus one chip for a custom range. Tapping that chip
 * when no range is selected opens a Material date range picker dialog, and a confirmed range is
 * converted to local-time dates and handed back through onSelect. Selection lives with the caller:
 * the sheet only reads selectedFilters and reports changes through onSelect, onDeselect and
 * onClearFilters, while the dialog's visibility is local remembered state.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.DisplayMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

/**
 * Holds only static composable functions and their lambda bodies, with no fields or instance
 * state.
 */
public final class DateFiltersBottomSheetKt {
    /**
     * Shows the creation-date sheet. Each of the first four parameters gets a slot in $dirty that
     * records whether it changed since the last composition (4) or not (2), unless the caller
     * already settled that in $changed. These flags let the composer skip the whole body when
     * nothing changed.
     */
    public static final void CreatedDateFiltersBottomSheet(List<? extends SearchFilter> selectedFilters, Function1<? super SearchFilter, Unit> onSelect, Function1<? super SearchFilter, Unit> onDeselect, Function1<? super Boolean, Unit> onClearFilters, Modifier modifier, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDeselect, "onDeselect");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Composer $composer2 = $composer.startRestartGroup(-1008944937);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(selectedFilters) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDeselect) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onClearFilters) ? 2048 : 1024;
        }
        // When the 16 bit of $default says the caller omitted modifier, its slot is marked as
        // settled so it is never compared, and the body substitutes Modifier.Companion.
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        }
        // The body runs unless the flags show every argument unchanged and the composer permits
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (($default & 16) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1008944937, $dirty, -1, "com.jallevo.ui.files.search.CreatedDateFiltersBottomSheet (DateFiltersBottomSheet.kt:122)");
            }
            // Apart from the range factory, the title and the predefined list are the only inputs
            // that differ from ModifiedDateFiltersBottomSheet.
            String stringResource = StringResources_androidKt.stringResource(R.string.label_date_created, $composer2, 0);
            List<DateCreatedSearchFilter> all = DateCreatedSearchFilter.Companion.getALL();
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The factory captures nothing, so it is stored once in the slot table with no
                // keys. The same instance then reaches the content on every recomposition, and its
                // change check for that argument does not fire.
                rememberedValue = (Function2<Date, Date, SearchFilter>) DateFiltersBottomSheetKt::CreatedDateFiltersBottomSheet$lambda$0$0;
                $composer2.updateRememberedValue(rememberedValue);
            }
            Function2<Date, Date, SearchFilter> rangeFilterFactory = (Function2) rememberedValue;
            int shiftedDirty = $dirty << 12;
            // Repacks the caller's flags for modifier, selectedFilters, onSelect, onDeselect and
            // onClearFilters into the slot positions the content function uses, and adds a
            // constant for the factory slot. The title and filter list get no flags, so the
            // content compares them itself.
            DateFiltersBottomSheetContent(stringResource, modifier, all, selectedFilters, rangeFilterFactory, onSelect, onDeselect, onClearFilters, $composer2, (($dirty >> 9) & 112) | 24576 | (($dirty << 9) & 7168) | (458752 & shiftedDirty) | (3670016 & shiftedDirty) | (shiftedDirty & 29360128), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Registers a restart lambda so the runtime can recompose just this call with the same
        // arguments. modifier2 is an effectively final copy because modifier may be reassigned
        // above, and a Java lambda can only capture effectively final locals.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer, changed) -> CreatedDateFiltersBottomSheet$lambda$1(selectedFilters, onSelect, onDeselect, onClearFilters, modifier2, $changed, $default, (Composer) composer, (int) changed));
        }
    }

    /**
     * Creation-date range factory; checkNotNullParameter throws if either date is null.
     */
    private static final SearchFilter CreatedDateFiltersBottomSheet$lambda$0$0(Date from, Date to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        return new DateCreatedSearchFilter.Range(from, to);
    }

    /**
     * Re-enters CreatedDateFiltersBottomSheet with the original flags plus the low bit, which
     * shouldExecute reads as a request to run rather than skip.
     */
    private static final Unit CreatedDateFiltersBottomSheet$lambda$1(List selectedFilters, Function1 onSelect, Function1 onDeselect, Function1 onClearFilters, Modifier modifier, int $changed, int $default, Composer $composer, int force) {
        CreatedDateFiltersBottomSheet(selectedFilters, onSelect, onDeselect, onClearFilters, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Mirrors CreatedDateFiltersBottomSheet step for step, but with the modified-date title,
     * DateModifiedSearchFilter's ALL list and a factory building DateModifiedSearchFilter.Range. A
     * change to one variant usually needs the same change in the other.
     */
    public static final void ModifiedDateFiltersBottomSheet(List<? extends SearchFilter> selectedFilters, Function1<? super SearchFilter, Unit> onSelect, Function1<? super SearchFilter, Unit> onDeselect, Function1<? super Boolean, Unit> onClearFilters, Modifier modifier, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDeselect, "onDeselect");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Composer $composer2 = $composer.startRestartGroup(300440570);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(selectedFilters) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDeselect) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onClearFilters) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        }
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (($default & 16) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(300440570, $dirty, -1, "com.jallevo.ui.files.search.ModifiedDateFiltersBottomSheet (DateFiltersBottomSheet.kt:140)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.label_date_modified, $composer2, 0);
            List<DateModifiedSearchFilter> all = DateModifiedSearchFilter.Companion.getALL();
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function2<Date, Date, SearchFilter>) DateFiltersBottomSheetKt::ModifiedDateFiltersBottomSheet$lambda$0$0;
                $composer2.updateRememberedValue(rememberedValue);
            }
            Function2<Date, Date, SearchFilter> rangeFilterFactory = (Function2) rememberedValue;
            int shiftedDirty = $dirty << 12;
            DateFiltersBottomSheetContent(stringResource, modifier, all, selectedFilters, rangeFilterFactory, onSelect, onDeselect, onClearFilters, $composer2, (($dirty >> 9) & 112) | 24576 | (($dirty << 9) & 7168) | (458752 & shiftedDirty) | (3670016 & shiftedDirty) | (shiftedDirty & 29360128), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer, changed) -> ModifiedDateFiltersBottomSheet$lambda$1(selectedFilters, onSelect, onDeselect, onClearFilters, modifier2, $changed, $default, (Composer) composer, (int) changed));
        }
    }

    /**
     * Modified-date counterpart of the range factory that the picker dialog's result is passed
     * through.
     */
    private static final SearchFilter ModifiedDateFiltersBottomSheet$lambda$0$0(Date from, Date to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        return new DateModifiedSearchFilter.Range(from, to);
    }

    /**
     * Restart body for the modified-date variant, rerun with the low bit set so it is not skipped.
     */
    private static final Unit ModifiedDateFiltersBottomSheet$lambda$1(List selectedFilters, Function1 onSelect, Function1 onDeselect, Function1 onClearFilters, Modifier modifier, int $changed, int $default, Composer $composer, int force) {
        ModifiedDateFiltersBottomSheet(selectedFilters, onSelect, onDeselect, onClearFilters, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shared sheet body. It finds which selected filter, if any, is a custom range for this date
     * kind and decides the clear flag for the header. It renders FilterBottomSheet with the chip
     * row as its content, then the range picker dialog while showDateRangePickerDialog is true.
     * Every one of the eight real parameters has a change slot, and the 2 bit of $default marks an
     * omitted modifier.
     */
    private static final void DateFiltersBottomSheetContent(String title, Modifier modifier, List<? extends SearchFilter> filters, List<? extends SearchFilter> selectedFilters, Function2<? super Date, ? super Date, ? extends SearchFilter> rangeFilterFactory, Function1<? super SearchFilter, Unit> onSelect, Function1<? super SearchFilter, Unit> onDeselect, Function1<? super Boolean, Unit> onClearFilters, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-1959701813);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(filters) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(selectedFilters) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(rangeFilterFactory) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onDeselect) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onClearFilters) ? 8388608 : 4194304;
        }
        if ($composer2.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1959701813, $dirty, -1, "com.jallevo.ui.files.search.DateFiltersBottomSheetContent (DateFiltersBottomSheet.kt:32)");
            }
            // A selected filter of the same type that is not one of the predefined ones is a custom date range.
            Object rememberedValue = $composer2.rememberedValue();
            // Unlike the callers, which compare lists by instance, this cache is keyed with
            // changed(), which compares by equals, on both lists. An equal but newly built
            // selectedFilters list therefore reuses the cached result.
            if (($composer2.changed(selectedFilters) | $composer2.changed(filters)) || rememberedValue == Composer.Companion.getEmpty()) {
                // Searches in selection order and the first match wins, so if two such filters are
                // selected only the earlier one counts as the custom range. The type to match
                // comes from the first predefined filter, so filters must not be empty whenever
                // selectedFilters is non-empty, because first() throws on an empty list. Example:
                // with filters [A, B] of type T and selection [B, R], where R has type T and is
                // not in the list, R is found. With selection [B] alone the loop ends and null is
                // stored.
                Iterator<? extends SearchFilter> iterator = selectedFilters.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        rememberedValue = null;
                        break;
                    }
                    // The slot variable doubles as the loop variable. Breaking leaves the match in
                    // it, and running off the end sets it to null before it is stored.
                    rememberedValue = iterator.next();
                    SearchFilter it = (SearchFilter) rememberedValue;
                    if (Intrinsics.areEqual(it.getType(), ((SearchFilter) CollectionsKt.first(filters)).getType()) && !filters.contains(it)) {
                        break;
                    }
                }
                $composer2.updateRememberedValue(rememberedValue);
            }
            SearchFilter searchFilter = (SearchFilter) rememberedValue;
            Object rememberedValue2 = $composer2.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // Dialog visibility starts false on first composition and is kept across
                // recompositions with no keys, so only the lambdas below flip it.
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState<Boolean> showDateRangePickerDialog = (MutableState<Boolean>) rememberedValue2;
            boolean anySelected = false;
            // True when at least one of this sheet's predefined filters is selected. Filters
            // belonging to other lists in selectedFilters are ignored, because contains checks
            // against this sheet's list only.
            if (!selectedFilters.isEmpty()) {
                Iterator<? extends SearchFilter> it2 = selectedFilters.iterator();
                while (it2.hasNext()) {
                    if (filters.contains(it2.next())) {
                        anySelected = true;
                        break;
                    }
                }
            }
            // The flag handed to FilterBottomSheet is true when a predefined chip or the custom
            // range is active. It is false otherwise, for example when only filters from other
            // lists are selected.
            boolean alwaysShowClear = anySelected || searchFilter != null;
            Object rememberedValue3 = $composer2.rememberedValue();
            // The header callback is rebuilt only on first composition or when onClearFilters's
            // slot holds the changed flag set above. It passes true, whereas the chip-row and
            // custom-chip paths pass false.
            if (($dirty & 29360128) == 8388608 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0<Unit>) () -> DateFiltersBottomSheetContent$lambda$5$0(onClearFilters);
                $composer2.updateRememberedValue(rememberedValue3);
            }
            // The chip row is a remembered composable lambda, so it can recompose on its own when
            // the values it captures change. The trailing flags forward the title and modifier
            // change bits.
            FilterBottomSheetKt.FilterBottomSheet(title, modifier, alwaysShowClear, (Function0) rememberedValue3, (Function2) ComposableLambdaKt.rememberComposableLambda(55601022, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> DateFiltersBottomSheetContent$lambda$6(filters, selectedFilters, onSelect, onDeselect, onClearFilters, searchFilter, showDateRangePickerDialog, composer, (int) changed), $composer2, 54), $composer2, ($dirty & 14) | 24576 | ($dirty & 112), 0);
            // Reading the state here subscribes this scope, so toggling it recomposes the function
            // and adds or removes the dialog.
            if (DateFiltersBottomSheetContent$lambda$2(showDateRangePickerDialog)) {
                // Replace groups with distinct keys keep the dialog's slot entries apart from the
                // empty branch, and endReplaceGroup below closes whichever one was opened. Because
                // the dialog's group is dropped when hidden, its remembered picker state is
                // discarded, and each opening starts with no selection.
                $composer2.startReplaceGroup(15377271);
                Object rememberedValue4 = $composer2.rememberedValue();
                if (rememberedValue4 == Composer.Companion.getEmpty()) {
                    // Dismissal only hides the dialog; nothing is selected or cleared.
                    rememberedValue4 = (Function0<Unit>) () -> DateFiltersBottomSheetContent$lambda$7$0(showDateRangePickerDialog);
                    $composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 onDismiss = (Function0) rememberedValue4;
                Object rememberedValue5 = $composer2.rememberedValue();
                // Rebuilt when onSelect or rangeFilterFactory is flagged as changed, so a
                // confirmed range always goes to the current callback and factory.
                if (((($dirty & 458752) == 131072) | (($dirty & 57344) == 16384)) || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = (Function2<Date, Date, Unit>) (from, to) -> DateFiltersBottomSheetContent$lambda$8$0(onSelect, rangeFilterFactory, showDateRangePickerDialog, from, to);
                    $composer2.updateRememberedValue(rememberedValue5);
                }
                DateRangePickerDialog(onDismiss, (Function2) rememberedValue5, $composer2, 6);
            } else {
                $composer2.startReplaceGroup(12874455);
            }
            $composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Effectively final copy of modifier for the restart lambda below.
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda that recomposes the content alone with the arguments of this call.
            endRestartGroup.updateScope((composer, changed) -> DateFiltersBottomSheetContent$lambda$9(title, modifier2, filters, selectedFilters, rangeFilterFactory, onSelect, onDeselect, onClearFilters, $changed, $default, (Composer) composer, (int) changed));
        }
    }

    /**
     * Unwraps the boxed state value; reading it during composition subscribes the caller to later
     * writes.
     */
    private static final boolean DateFiltersBottomSheetContent$lambda$2(MutableState<Boolean> showDateRangePickerDialog) {
        return showDateRangePickerDialog.getValue().booleanValue();
    }

    /**
     * Setter shared by the chip and dialog lambdas; writing snapshot state schedules recomposition
     * of every scope that read it.
     */
    private static final void DateFiltersBottomSheetContent$lambda$3(MutableState<Boolean> showDateRangePickerDialog, boolean value) {
        showDateRangePickerDialog.setValue(value);
    }

    /**
     * Header clear action: forwards true to the caller, which decides what clearing does.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$5$0(Function1 onClearFilters) {
        onClearFilters.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Chip row content: the predefined chips first, then a single custom-range chip that is
     * selected exactly when customDateItem is non-null. It runs only when the lambda's own change
     * flags call for it.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$6(List filters, List selectedFilters, Function1 onSelect, Function1 onDeselect, Function1 onClearFilters, SearchFilter customDateItem, MutableState showDateRangePickerDialog, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(55601022, $changed, -1, "com.jallevo.ui.files.search.DateFiltersBottomSheetContent.<anonymous> (DateFiltersBottomSheet.kt:44)");
            }
            Object rememberedValue = $composer.rememberedValue();
            // Keyed on onClearFilters so a new callback from the caller is picked up; this path
            // passes false.
            if ($composer.changed(onClearFilters) || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> DateFiltersBottomSheetContent$lambda$6$0$0(onClearFilters);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The two nulls leave SearchFilterChips's remaining parameters at its own defaults.
            FilterBottomSheetKt.SearchFilterChips(filters, selectedFilters, onSelect, onDeselect, (Function0) rememberedValue, null, null, $composer, 0, 96);
            boolean selected = customDateItem != null;
            Object rememberedValue2 = $composer.rememberedValue();
            // The keys include selected, customDateItem and both callbacks, so the click action
            // never acts on a stale range or callback.
            if (($composer.changed(selected) | $composer.changed(onDeselect) | $composer.changed(customDateItem) | $composer.changed(onClearFilters)) || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0<Unit>) () -> DateFiltersBottomSheetContent$lambda$6$1$0(selected, onDeselect, customDateItem, onClearFilters, showDateRangePickerDialog);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // The chip's label comes from a shared singleton composable lambda rather than one
            // built per composition.
            ChipKt.FilterChip(selected, (Function0) rememberedValue2, ComposableSingletons$DateFiltersBottomSheetKt.INSTANCE.getLambda$1359134257$files_release(), null, false, null, null, null, null, null, null, null, $composer, 384, 0, 4088);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DateFiltersBottomSheetContent$lambda$6$0$0(Function1 onClearFilters) {
        onClearFilters.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * When a range is selected, a click removes it through onDeselect and the dialog stays closed.
     * Otherwise onClearFilters(false) runs first and the dialog opens afterwards, so the caller's
     * clearing happens before a new range can be picked.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$6$1$0(boolean selected, Function1 onDeselect, SearchFilter customDateItem, Function1 onClearFilters, MutableState showDateRangePickerDialog) {
        if (selected) {
            onDeselect.invoke(customDateItem);
        } else {
            onClearFilters.invoke(Boolean.FALSE);
            DateFiltersBottomSheetContent$lambda$3(showDateRangePickerDialog, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the dialog without reporting anything.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$7$0(MutableState showDateRangePickerDialog) {
        DateFiltersBottomSheetContent$lambda$3(showDateRangePickerDialog, false);
        return Unit.INSTANCE;
    }

    /**
     * Confirm path: hides the dialog first, then wraps the two dates with the sheet's factory and
     * passes the resulting filter to onSelect. The created-date sheet therefore emits a creation
     * range and the modified-date sheet a modification range.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$8$0(Function1 onSelect, Function2 rangeFilterFactory, MutableState showDateRangePickerDialog, Date from, Date to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        DateFiltersBottomSheetContent$lambda$3(showDateRangePickerDialog, false);
        onSelect.invoke(rangeFilterFactory.invoke(from, to));
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the content, rerun with the low bit set so it is not skipped.
     */
    private static final Unit DateFiltersBottomSheetContent$lambda$9(String title, Modifier modifier, List filters, List selectedFilters, Function2 rangeFilterFactory, Function1 onSelect, Function1 onDeselect, Function1 onClearFilters, int $changed, int $default, Composer $composer, int force) {
        DateFiltersBottomSheetContent(title, modifier, filters, selectedFilters, rangeFilterFactory, onSelect, onDeselect, onClearFilters, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Modal picker for a start and an end date. It owns a fresh DateRangePickerState and shows a
     * confirm button that is enabled once both ends are chosen, a dismiss button wired to
     * onDismiss, and the picker itself as the dialog body. The dialog's own dismiss request, its
     * first argument, is also onDismiss.
     */
    private static final void DateRangePickerDialog(Function0<Unit> onDismiss, Function2<? super Date, ? super Date, Unit> onRangeSelected, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-429099783);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onDismiss) ? 4 : 2) | $changed;
        }
        // Same per-parameter flagging as elsewhere, written as one expression for onRangeSelected.
        int $dirty2 = ($changed & 48) == 0 ? $dirty | ($composer2.changedInstance(onRangeSelected) ? 32 : 16) : $dirty;
        if ($composer2.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-429099783, $dirty2, -1, "com.jallevo.ui.files.search.DateRangePickerDialog (DateFiltersBottomSheet.kt:83)");
            }
            // Every argument is left at its default, so there is no initial selection.
            DateRangePickerState state = DateRangePickerKt.rememberDateRangePickerState(null, null, null, null, 0, null, $composer2, 0, 63);
            // Each slot is a remembered composable lambda with a fixed key; both the confirm
            // button and the body capture the same state, so they share one selection.
            DatePickerDialog_androidKt.DatePickerDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(897801255, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> DateRangePickerDialog$lambda$0(state, onRangeSelected, composer, (int) changed), $composer2, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1315689957, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> DateRangePickerDialog$lambda$1(onDismiss, composer, (int) changed), $composer2, 54), null, 0.0f, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-314178384, true, (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, composer, changed) -> DateRangePickerDialog$lambda$2(state, columnScope, composer, (int) changed), $composer2, 54), $composer2, ($dirty2 & 14) | 100666416, 244);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> DateRangePickerDialog$lambda$3(onDismiss, onRangeSelected, $changed, (Composer) composer, (int) changed));
        }
    }

    /**
     * Confirm button; enabled is recomputed whenever this lambda recomposes as the picker updates
     * its selected dates.
     */
    private static final Unit DateRangePickerDialog$lambda$0(DateRangePickerState state, Function2 onRangeSelected, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(897801255, $changed, -1, "com.jallevo.ui.files.search.DateRangePickerDialog.<anonymous> (DateFiltersBottomSheet.kt:93)");
            }
            // Requiring both ends here is what keeps the checkNotNull calls in the conversion
            // below from throwing.
            boolean enabled = state.getSelectedStartDateMillis() != null && state.getSelectedEndDateMillis() != null;
            Object rememberedValue = $composer.rememberedValue();
            // Rebuilt when state or onRangeSelected changes.
            if (($composer.changed(state) | $composer.changed(onRangeSelected)) || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> DateRangePickerDialog$lambda$0$0$0(state, onRangeSelected);
                $composer.updateRememberedValue(rememberedValue);
            }
            ButtonKt.TextButton((Function0) rememberedValue, null, enabled, null, null, null, null, null, null, ComposableSingletons$DateFiltersBottomSheetKt.INSTANCE.getLambda$_376364534$files_release(), $composer, 805306368, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The picker reports UTC midnights; shift them to local time and make the end date inclusive.
    private static final Unit DateRangePickerDialog$lambda$0$0$0(DateRangePickerState state, Function2 onRangeSelected) {
        // Worked example: in a zone at UTC+2 the offset is 7,200,000 ms, so a start picked at UTC
        // midnight S becomes S − 7,200,000, local midnight of the same calendar day. The end
        // becomes E − offset + 86,400,000, the next local midnight, so picking the same day for
        // both ends covers a full 24 hours. The offset is looked up separately for each end's own
        // instant.
        TimeZone zone = TimeZone.getDefault();
        Long startMillis = state.getSelectedStartDateMillis();
        // checkNotNull throws if no start is set; the confirm button's enabled condition prevents
        // that.
        Intrinsics.checkNotNull(startMillis);
        long start = startMillis;
        Date from = new Date(start - zone.getOffset(start));
        Long endMillis = state.getSelectedEndDateMillis();
        Intrinsics.checkNotNull(endMillis);
        long end = endMillis;
        onRangeSelected.invoke(from, new Date(end - zone.getOffset(end) + 86400000L));
        return Unit.INSTANCE;
    }

    /**
     * Dismiss button, which simply calls onDismiss.
     */
    private static final Unit DateRangePickerDialog$lambda$1(Function0 onDismiss, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1315689957, $changed, -1, "com.jallevo.ui.files.search.DateRangePickerDialog.<anonymous> (DateFiltersBottomSheet.kt:88)");
            }
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$DateFiltersBottomSheetKt.INSTANCE.getLambda$41524168$files_release(), $composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog body holding the picker itself. In calendar (Picker) display mode the picker gets
     * weight 1f inside the dialog's column so it takes the remaining height; in input mode it uses
     * a plain Modifier.
     */
    private static final Unit DateRangePickerDialog$lambda$2(DateRangePickerState state, ColumnScope $this$DatePickerDialog, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DatePickerDialog, "$this$DatePickerDialog");
        // The ColumnScope receiver is flagged for change like any other parameter.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$DatePickerDialog) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-314178384, $changed, -1, "com.jallevo.ui.files.search.DateRangePickerDialog.<anonymous> (DateFiltersBottomSheet.kt:110)");
            }
            DateRangePickerKt.DateRangePicker(state, DisplayMode.equalsImpl0(state.getDisplayMode(), DisplayMode.Companion.getPicker()) ? ColumnScope.weight$default($this$DatePickerDialog, Modifier.Companion, 1.0f, false, 2, null) : Modifier.Companion, null, null, null, null, false, null, $composer, 0, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the dialog, rerun with the low bit set so it is not skipped.
     */
    private static final Unit DateRangePickerDialog$lambda$3(Function0 onDismiss, Function2 onRangeSelected, int $changed, Composer $composer, int force) {
        DateRangePickerDialog(onDismiss, onRangeSelected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
