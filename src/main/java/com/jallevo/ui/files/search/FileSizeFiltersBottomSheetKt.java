package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import java.util.List;

import unnamed.bg6;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.op1;
import unnamed.pg6;
import unnamed.rud;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.zf6;

public final class FileSizeFiltersBottomSheetKt {

    /**
     * Shows a FilterBottomSheet titled with the file-size label, filled with one chip per
     * FileSizeSearchFilter.
     */
    public static final void FileSizeFiltersBottomSheet(
            uaa modifier,
            List<? extends SearchFilter> selectedFilters,
            bg6<? super SearchFilter, eng> onSelect,
            bg6<? super SearchFilter, eng> onDeselect,
            bg6<? super Boolean, eng> onClearFilters,
            ih2 composer,
            int changed,
            int defaults
    ) {
        int dirty = changed;
        ih2 restartComposer = composer.j(420389321);
        // Bit 0 of defaults marks the modifier as omitted, in which case uaa.a_4 is used instead.
        boolean modifierDefault = (defaults & 1) != 0;
        // Compose change-tracking bits, three per parameter.
        if (modifierDefault) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.X(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.H(selectedFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.H(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.H(onDeselect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.H(onClearFilters) ? 16384 : 8192;
        }
        uaa actualModifier;
        if (restartComposer.r((dirty & 0x2493) != 9362, dirty & 1)) {
            actualModifier = modifierDefault ? uaa.a_4 : modifier;
            if (yh2.m()) {
                yh2.q(420389321, dirty, -1,
                        "com.jallevo.ui.files.search.FileSizeFiltersBottomSheet (FileSizeFiltersBottomSheet.kt:14)");
            }
            String title = v8f.a(R.string.label_file_size, restartComposer, 0);
            boolean filtersActive = false;
            // The sheet counts as active once any selected filter is one of the four size filters.
            // A lone category selection such as Images leaves it inactive.
            for (SearchFilter filter : selectedFilters) {
                if (op1.g0(FileSizeSearchFilter.Companion.getALL(), filter)) {
                    filtersActive = true;
                    break;
                }
            }
            // The close callback is rebuilt and stored only when the onClearFilters bits equal
            // 16384 or nothing is cached yet. Otherwise the earlier lambda is reused.
            boolean clearChanged = (0xe000 & dirty) == 16384;
            Object onSheetClosed = restartComposer.F();
            if (clearChanged || onSheetClosed == ih2.a_4.a()) {
                onSheetClosed = (zf6<eng>) () -> {
                    // Closing the sheet passes TRUE, while the chips' clear action passes FALSE.
                    // Callers tell the two apart only by this flag.
                    onClearFilters.invoke(Boolean.TRUE);
                    return eng.a;
                };
                restartComposer.v(onSheetClosed);
            }
            FilterBottomSheetKt.FilterBottomSheet(title, actualModifier, filtersActive, (zf6) onSheetClosed,
                    (pg6) ix1.e(-1390763210, true,
                            (pg6<ih2, Integer, eng>) (contentComposer, contentChanged) -> fileSizeFilterChips(
                                    selectedFilters, onSelect, onDeselect, onClearFilters, contentComposer,
                                    contentChanged),
                            restartComposer, 54),
                    restartComposer, dirty << 3 & 0x70 | 0x6000, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
            actualModifier = modifier;
        }
        rud scope = restartComposer.m();
        if (scope != null) {
            uaa scopeModifier = actualModifier;
            scope.a((scopeComposer, force) -> {
                // The scope re-runs this function with the same arguments and defaults, so the
                // modifier kept above is reused.
                FileSizeFiltersBottomSheet(scopeModifier, selectedFilters, onSelect, onDeselect, onClearFilters,
                        scopeComposer, w2d.a(changed | 1), defaults);
                return eng.a;
            });
        }
    }

    private static eng fileSizeFilterChips(
            List<? extends SearchFilter> selectedFilters,
            bg6<? super SearchFilter, eng> onSelect,
            bg6<? super SearchFilter, eng> onDeselect,
            bg6<? super Boolean, eng> onClearFilters,
            ih2 composer,
            int changed
    ) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1390763210, changed, -1,
                        "com.jallevo.ui.files.search.FileSizeFiltersBottomSheet.<anonymous> (FileSizeFiltersBottomSheet.kt:21)");
            }
            List<FileSizeSearchFilter> filters = FileSizeSearchFilter.Companion.getALL();
            // Here the cached clear callback is rebuilt only when onClearFilters differs or
            // nothing is cached yet.
            boolean clearChanged = composer.X(onClearFilters);
            Object onClear = composer.F();
            if (clearChanged || onClear == ih2.a_4.a()) {
                onClear = (zf6<eng>) () -> {
                    // FALSE marks a clear from the chip row rather than from closing the sheet.
                    onClearFilters.invoke(Boolean.FALSE);
                    return eng.a;
                };
                composer.v(onClear);
            }
            FilterBottomSheetKt.SearchFilterChips(filters, selectedFilters, onSelect, onDeselect, (zf6) onClear,
                    null, null, composer, 0, 96);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }
}
