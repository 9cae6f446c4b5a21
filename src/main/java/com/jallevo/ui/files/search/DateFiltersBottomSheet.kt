package com.jallevo.ui.files.search

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.files.R
import java.util.Date
import java.util.TimeZone

/**
 * The creation date chips and a custom period chip. (Kotlin form of DateFiltersBottomSheetKt.java,
 * as are the other composables of this file.)
 */
@Composable
fun CreatedDateFiltersBottomSheet(
    selectedFilters: List<SearchFilter>,
    onApplyFilter: (SearchFilter) -> Unit,
    onRemoveFilter: (SearchFilter) -> Unit,
    onClearFilters: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    DateFiltersBottomSheetContent(
        title = stringResource(R.string.label_date_created),
        modifier = modifier,
        filters = DateCreatedSearchFilter.ALL,
        selectedFilters = selectedFilters,
        rangeFilterFactory = { from, to -> DateCreatedSearchFilter.Range(from, to) },
        onSelect = onApplyFilter,
        onDeselect = onRemoveFilter,
        onClearFilters = onClearFilters,
    )
}

/**
 * The modification date chips and a custom period chip.
 */
@Composable
fun ModifiedDateFiltersBottomSheet(
    selectedFilters: List<SearchFilter>,
    onApplyFilter: (SearchFilter) -> Unit,
    onRemoveFilter: (SearchFilter) -> Unit,
    onClearFilters: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    DateFiltersBottomSheetContent(
        title = stringResource(R.string.label_date_modified),
        modifier = modifier,
        filters = DateModifiedSearchFilter.ALL,
        selectedFilters = selectedFilters,
        rangeFilterFactory = { from, to -> DateModifiedSearchFilter.Range(from, to) },
        onSelect = onApplyFilter,
        onDeselect = onRemoveFilter,
        onClearFilters = onClearFilters,
    )
}

/**
 * A selected filter of this sheet's type that is none of the predefined [filters] is the custom
 * period; its chip deselects it, or (when none is set) clears the sheet's filters and opens the
 * range picker, whose range becomes a filter through [rangeFilterFactory]. The sheet's Clear
 * passes true to [onClearFilters], the clears done by the chips pass false.
 */
@Composable
private fun DateFiltersBottomSheetContent(
    title: String,
    modifier: Modifier = Modifier,
    filters: List<SearchFilter>,
    selectedFilters: List<SearchFilter>,
    rangeFilterFactory: (Date, Date) -> SearchFilter,
    onSelect: (SearchFilter) -> Unit,
    onDeselect: (SearchFilter) -> Unit,
    onClearFilters: (Boolean) -> Unit,
) {
    val customDateItem = remember(selectedFilters, filters) {
        selectedFilters.firstOrNull { it.type == filters.first().type && !filters.contains(it) }
    }
    var showDateRangePickerDialog by remember { mutableStateOf(false) }
    val anySelected = selectedFilters.any { filters.contains(it) }
    FilterBottomSheet(
        title = title,
        modifier = modifier,
        enabled = anySelected || customDateItem != null,
        onClearFilters = { onClearFilters(true) },
    ) {
        SearchFilterChips(
            filters = filters,
            selectedFilters = selectedFilters,
            onSelect = onSelect,
            onDeselect = onDeselect,
            beforeSelect = { onClearFilters(false) },
        )
        val selected = customDateItem != null
        FilterChip(
            selected = selected,
            onClick = {
                if (selected) {
                    onDeselect(customDateItem!!)
                } else {
                    onClearFilters(false)
                    showDateRangePickerDialog = true
                }
            },
            label = {
                Text(stringResource(R.string.label_custom_period), style = MaterialTheme.typography.labelLarge)
            },
        )
    }
    if (showDateRangePickerDialog) {
        DateRangePickerDialog(
            onDismiss = { showDateRangePickerDialog = false },
            onRangeSelected = { from, to ->
                showDateRangePickerDialog = false
                onSelect(rangeFilterFactory(from, to))
            },
        )
    }
}

/**
 * The picker gives UTC midnights: both ends are moved to local midnight, and the end one day on,
 * so the range takes in the whole last day.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateRangePickerDialog(
    onDismiss: () -> Unit,
    onRangeSelected: (Date, Date) -> Unit,
) {
    val state = rememberDateRangePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val zone = TimeZone.getDefault()
                    val start = state.selectedStartDateMillis!!
                    val end = state.selectedEndDateMillis!!
                    onRangeSelected(
                        Date(start - zone.getOffset(start)),
                        Date(end - zone.getOffset(end) + 86400000L),
                    )
                },
                enabled = state.selectedStartDateMillis != null && state.selectedEndDateMillis != null,
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
    ) {
        DateRangePicker(
            state,
            if (state.displayMode == DisplayMode.Picker) Modifier.weight(1f) else Modifier,
        )
    }
}
