/*
 * Compose UI for the file-type filter bottom sheet. TypeFiltersBottomSheet reads the title and
 * decides whether clearing is enabled. It then hands FilterBottomSheet a remembered content
 * lambda, and that lambda calls typeFiltersContent to draw chips for every file category through
 * SearchFilterChips. restartTypeFiltersBottomSheet is registered as the recompose callback and
 * reruns the composable with the same arguments. Every composable here skips its body when the
 * changed flags show its inputs unchanged.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class TypeFiltersBottomSheetKt {
    public static final void TypeFiltersBottomSheet(Modifier modifier, List<? extends SearchFilter> selectedFilters,
            List<? extends SearchFilter> availableFilters, Function1<? super SearchFilter, Unit> onSelect,
            Function1<? super SearchFilter, Unit> onDeselect, Function0<Unit> onClearFilters, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDeselect, "onDeselect");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Composer restartComposer = composer.startRestartGroup(1763870110);
        // Bit 0 of defaults means the caller omitted modifier; marking its state bits as 6
        // (static) stops it being compared.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The changed flags give each parameter a three-bit slot starting at bit 1. Slot 0 is
            // modifier, so 2 means the same value and 4 a different one.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // Each later parameter sits three bits higher. For selectedFilters this gives 16 for
        // unchanged and 32 for changed, and the pattern runs up to 65536 and 131072 for
        // onClearFilters.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(selectedFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(availableFilters) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onDeselect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClearFilters) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        // The mask keeps bit 0 and the low state bit of all six slots. It equals 74898 only when
        // every parameter is unchanged or static and no recompose is forced, and in that case the
        // body is skipped.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763870110, dirty, -1,
                        "com.jallevo.ui.files.search.TypeFiltersBottomSheet (TypeFiltersBottomSheet.kt:20)");
            }
            String title = StringResources_androidKt.stringResource(R.string.label_file_type, restartComposer, 0);
            // Clearing is possible only when a file type filter is selected
            boolean enableClear = false;
            for (SearchFilter filter : selectedFilters) {
                // Only selected filters that belong to the file-category list enable clearing, so
                // other kinds of selected filters do not count; the loop stops at the first match.
                if (CollectionsKt.contains(FileCategorySearchFilter.Companion.getALL(), filter)) {
                    enableClear = true;
                    break;
                }
            }
            // The key -249380015 matches the trace key in typeFiltersContent. The lambda captures
            // the lists and callbacks, and remembering it keeps one instance across
            // recompositions.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-249380015, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> typeFiltersContent(
                            selectedFilters, onSelect, onDeselect, availableFilters, contentComposer,
                            (int) contentChanged), restartComposer, 54);
            resolvedModifier = modifier;
            // The flags move modifier's slot up to slot 1 and onClearFilters' slot (bits 16 to 18)
            // down to slot 3 (bits 10 to 12). 0x6000 marks the content lambda in slot 4 as static.
            FilterBottomSheetKt.FilterBottomSheet(title, resolvedModifier, enableClear, onClearFilters,
                    (Function2) content, restartComposer, dirty << 3 & 0x70 | 0x6000 | dirty >> 6 & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, modifier keeps the argument value, which is what the restart lambda
            // below captures.
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = resolvedModifier;
            // The restart lambda captures the original changed and defaults rather than dirty, so
            // the next run repeats the comparisons from scratch.
            scope.updateScope((scopeComposer, scopeChanged) -> restartTypeFiltersBottomSheet(scopeModifier,
                    selectedFilters, availableFilters, onSelect, onDeselect, onClearFilters, changed, defaults,
                    scopeComposer, (int) scopeChanged));
        }
    }

    private static final Unit typeFiltersContent(List selectedFilters, Function1 onSelect, Function1 onDeselect,
            List availableFilters, Composer composer, int changed) {
        // The lambda body is skipped only when its low two flag bits equal 2, meaning no forced
        // recompose and unchanged inputs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-249380015, changed, -1,
                        "com.jallevo.ui.files.search.TypeFiltersBottomSheet.<anonymous> (TypeFiltersBottomSheet.kt:27)");
            }
            // The chips shown are always all file categories, with selection and availability
            // taken from the lists. Flags 1572864 mark the seventh argument, the singleton lambda,
            // as static, and defaults 16 lets the fifth argument take its default.
            FilterBottomSheetKt.SearchFilterChips(FileCategorySearchFilter.Companion.getALL(), selectedFilters,
                    onSelect, onDeselect, null, availableFilters,
                    ComposableSingletons$TypeFiltersBottomSheetKt.INSTANCE.getLambda$_1609859065$files_release(),
                    composer, 1572864, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartTypeFiltersBottomSheet(Modifier modifier, List selectedFilters,
            List availableFilters, Function1 onSelect, Function1 onDeselect, Function0 onClearFilters, int changed,
            int defaults, Composer composer, int scopeChanged) {
        TypeFiltersBottomSheet(modifier, selectedFilters, availableFilters, onSelect, onDeselect, onClearFilters,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
