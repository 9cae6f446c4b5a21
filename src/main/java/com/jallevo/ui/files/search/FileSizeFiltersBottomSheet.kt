package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.files.R

/**
 * The file size chips; one may be selected at a time (selecting clears the others first). The
 * sheet's Clear passes true to [onClearFilters], the clear before a selection passes false.
 * (Kotlin form of FileSizeFiltersBottomSheetKt.java.)
 */
@Composable
fun FileSizeFiltersBottomSheet(
    modifier: Modifier = Modifier,
    selectedFilters: List<SearchFilter>,
    onApplyFilter: (SearchFilter) -> Unit,
    onRemoveFilter: (SearchFilter) -> Unit,
    onClearFilters: (Boolean) -> Unit,
) {
    val all = FileSizeSearchFilter.getALL()
    FilterBottomSheet(
        title = stringResource(R.string.label_file_size),
        modifier = modifier,
        enabled = selectedFilters.any { it in all },
        onClearFilters = { onClearFilters(true) },
    ) {
        SearchFilterChips(
            filters = all,
            selectedFilters = selectedFilters,
            onSelect = onApplyFilter,
            onDeselect = onRemoveFilter,
            beforeSelect = { onClearFilters(false) },
        )
    }
}
