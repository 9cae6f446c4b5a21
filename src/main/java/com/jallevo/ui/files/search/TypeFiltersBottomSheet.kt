/*
 * Renders the complete file-category filter list as chips inside a titled filter bottom sheet and
 * passes chip taps, whether selecting or deselecting, and the clear action straight to the
 * caller's callbacks. Selection and availability both arrive as lists, so the sheet holds no state
 * of its own. Each chip's leading icon is a drawable looked up per filter and remembered.
 */
package com.jallevo.ui.files.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.jallevo.ui.files.R

/**
 * The file type chips, each with its filter's icon. Clear is enabled only while a file type
 * filter is selected. (Kotlin form of TypeFiltersBottomSheetKt.java.)
 */
@Composable
fun TypeFiltersBottomSheet(
    modifier: Modifier = Modifier,
    selectedFilters: List<SearchFilter>,
    availableFilters: List<SearchFilter>,
    onApplyFilter: (SearchFilter) -> Unit,
    onRemoveFilter: (SearchFilter) -> Unit,
    onClearFilters: () -> Unit,
) {
    // Every category is shown whatever availableFilters holds; that list only decides which chips
    // can be tapped.
    val allTypes = FileCategorySearchFilter.getALL()
    FilterBottomSheet(
        title = stringResource(R.string.label_file_type),
        modifier = modifier,
        enabled = selectedFilters.any { it in allTypes },
        onClearFilters = onClearFilters,
    ) {
        SearchFilterChips(
            filters = allTypes,
            selectedFilters = selectedFilters,
            onSelect = onApplyFilter,
            onDeselect = onRemoveFilter,
            enabledFilters = availableFilters,
            leadingIcon = { filter -> SearchFilterIcon(filter) },
        )
    }
}

@Composable
private fun SearchFilterIcon(filter: SearchFilter) {
    val context = LocalContext.current
    // Keyed on the filter, so the drawable is fetched once per filter rather than on every
    // recomposition.
    val icon = remember(filter) { SearchFiltersKt.getSearchFilterIcon(context, filter) }
    // Sized to the filter chip's standard icon slot.
    Image(rememberDrawablePainter(icon), null, Modifier.size(FilterChipDefaults.IconSize))
}
