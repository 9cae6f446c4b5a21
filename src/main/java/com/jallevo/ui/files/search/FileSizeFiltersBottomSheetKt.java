/*
 * Compose UI for the file-size filter sheet, written against the Composer API directly.
 * FileSizeFiltersBottomSheet resolves the title and whether any selected filter is a size filter,
 * then hands FilterBottomSheet a remembered close callback and a content lambda. That content,
 * fileSizeFilterChips, shows SearchFilterChips over every size filter and passes the select and
 * deselect callbacks straight through. Closing the sheet calls onClearFilters with true, while the
 * chips' clear action calls it with false. Each function records change bits, skips its body when
 * nothing changed, and registers itself to be restarted.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class FileSizeFiltersBottomSheetKt {

    public static final void FileSizeFiltersBottomSheet(
            Modifier modifier,
            List<? extends SearchFilter> selectedFilters,
            Function1<? super SearchFilter, Unit> onSelect,
            Function1<? super SearchFilter, Unit> onDeselect,
            Function1<? super Boolean, Unit> onClearFilters,
            Composer composer,
            int changed,
            int defaults
    ) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(420389321);
        // Bit 0 of defaults marks the modifier as omitted, in which case Modifier.Companion is used instead.
        boolean modifierDefault = (defaults & 1) != 0;
        // Compose change-tracking bits, three per parameter.
        if (modifierDefault) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each slot is probed only when the caller left its bits at zero; for the modifier 4
            // means changed and 2 unchanged, and later slots use the same pair shifted three bits
            // left (32/16, 256/128, 2048/1024, 16384/8192).
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(selectedFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onDeselect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClearFilters) ? 16384 : 8192;
        }
        Modifier actualModifier;
        // 0x2493 picks bit 0 and the unchanged bit of all five slots; the masked value is exactly
        // 9362 only when every slot reads unchanged and bit 0 is clear, and only then is the body
        // skipped.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            actualModifier = modifierDefault ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(420389321, dirty, -1,
                        "com.jallevo.ui.files.search.FileSizeFiltersBottomSheet (FileSizeFiltersBottomSheet.kt:14)");
            }
            String title = StringResources_androidKt.stringResource(R.string.label_file_size, restartComposer, 0);
            boolean filtersActive = false;
            // True when any selected filter is one of the size filters; contains uses equals, so
            // [Images, Small] gives true and [Images] gives false.
            for (SearchFilter filter : selectedFilters) {
                if (CollectionsKt.contains(FileSizeSearchFilter.Companion.getALL(), filter)) {
                    filtersActive = true;
                    break;
                }
            }
            // Slot-five bits equal to 16384 mean onClearFilters changed, so the remembered close
            // callback must be rebuilt to call the new one.
            boolean clearChanged = (0xe000 & dirty) == 16384;
            Object onSheetClosed = restartComposer.rememberedValue();
            // Empty marks the first composition, when nothing is remembered yet.
            if (clearChanged || onSheetClosed == Composer.Companion.getEmpty()) {
                onSheetClosed = (Function0<Unit>) () -> {
                    onClearFilters.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(onSheetClosed);
            }
            // dirty << 3 & 0x70 moves the modifier's bits into the second slot, where
            // FilterBottomSheet takes its modifier; 0x6000 marks the content lambda in the fifth
            // slot as unchanging.
            FilterBottomSheetKt.FilterBottomSheet(title, actualModifier, filtersActive, (Function0) onSheetClosed,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1390763210, true,
                            (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> fileSizeFilterChips(
                                    selectedFilters, onSelect, onDeselect, onClearFilters, contentComposer,
                                    contentChanged),
                            restartComposer, 54),
                    restartComposer, dirty << 3 & 0x70 | 0x6000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // Keeps the caller's modifier so the restart lambda passes the same value back.
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = actualModifier;
            // On restart the function reruns with the same arguments; bit 0 added to changed makes
            // shouldExecute run the body.
            scope.updateScope((scopeComposer, force) -> {
                FileSizeFiltersBottomSheet(scopeModifier, selectedFilters, onSelect, onDeselect, onClearFilters,
                        scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static Unit fileSizeFilterChips(
            List<? extends SearchFilter> selectedFilters,
            Function1<? super SearchFilter, Unit> onSelect,
            Function1<? super SearchFilter, Unit> onDeselect,
            Function1<? super Boolean, Unit> onClearFilters,
            Composer composer,
            int changed
    ) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1390763210, changed, -1,
                        "com.jallevo.ui.files.search.FileSizeFiltersBottomSheet.<anonymous> (FileSizeFiltersBottomSheet.kt:21)");
            }
            List<FileSizeSearchFilter> filters = FileSizeSearchFilter.Companion.getALL();
            // This lambda gets no per-argument bits for the captured onClearFilters, so it
            // compares the value itself.
            boolean clearChanged = composer.changed(onClearFilters);
            Object onClear = composer.rememberedValue();
            if (clearChanged || onClear == Composer.Companion.getEmpty()) {
                onClear = (Function0<Unit>) () -> {
                    // Passes false, where closing the sheet passes true.
                    onClearFilters.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClear);
            }
            // Defaults 96 sets bits 5 and 6, so the two trailing null arguments take the callee's
            // defaults.
            FilterBottomSheetKt.SearchFilterChips(filters, selectedFilters, onSelect, onDeselect, (Function0) onClear,
                    null, null, composer, 0, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
