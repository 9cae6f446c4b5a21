package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.files.R

/**
 * The ownership chips; one may be selected at a time (selecting clears the others first). The
 * sheet's Clear passes true to [onClearFilters], the clear before a selection passes false.
 * (Kotlin form of OwnershipFiltersBottomSheetKt.java.)
 */
@Composable
fun OwnershipFiltersBottomSheet(
    modifier: Modifier = Modifier,
    selectedFilters: List<SearchFilter>,
    onApplyFilter: (SearchFilter) -> Unit,
    onRemoveFilter: (SearchFilter) -> Unit,
    onClearFilters: (Boolean) -> Unit,
) {
    val all = OwnershipSearchFilter.getALL()
    FilterBottomSheet(
        title = stringResource(R.string.label_ownership),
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
