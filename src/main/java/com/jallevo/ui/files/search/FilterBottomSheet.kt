package com.jallevo.ui.files.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.ui.files.R

/**
 * A filter sheet: a drag handle, the title, the chips that [content] lays out in a flowing row,
 * and a Clear button (enabled by [enabled]) above the navigation bar inset.
 * (Kotlin form of FilterBottomSheetKt.java, whose Java copy can't call Compose's mangled names.)
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun FilterBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClearFilters: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        BottomSheetDefaults.DragHandle(Modifier.align(Alignment.CenterHorizontally))
        Text(
            title,
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        FlowRow(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            content()
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = onClearFilters, enabled = enabled) {
                Text(stringResource(R.string.label_clear))
            }
        }
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * One filter chip per entry of [filters], selected when [selectedFilters] holds it. A tap on a
 * selected chip deselects it; on another chip [beforeSelect] runs first, then the filter is
 * selected. When [enabledFilters] is not empty, only the chips it holds (and the selected ones)
 * are enabled.
 */
@Composable
fun SearchFilterChips(
    filters: List<SearchFilter>,
    selectedFilters: List<SearchFilter>,
    onSelect: (SearchFilter) -> Unit,
    onDeselect: (SearchFilter) -> Unit,
    beforeSelect: () -> Unit = {},
    enabledFilters: List<SearchFilter> = emptyList(),
    leadingIcon: (@Composable (SearchFilter) -> Unit)? = null,
) {
    val context = LocalContext.current
    for (filter in filters) {
        key(filter) {
            val selected = selectedFilters.contains(filter)
            val enabled = enabledFilters.isEmpty() || selected || enabledFilters.contains(filter)
            val label = remember(filter) { SearchFiltersKt.getSearchFilterLabel(context, filter).toString() }
            FilterChip(
                selected = selected,
                onClick = {
                    if (selected) {
                        onDeselect(filter)
                    } else {
                        beforeSelect()
                        onSelect(filter)
                    }
                },
                label = { Text(label, style = MaterialTheme.typography.labelLarge) },
                enabled = enabled,
                leadingIcon = leadingIcon?.let { icon -> { icon(filter) } },
            )
        }
    }
}
