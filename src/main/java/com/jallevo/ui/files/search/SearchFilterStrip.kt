package com.jallevo.ui.files.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.FilterAltOff
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.ui.files.R
import com.jallevo.ui.files.search.SearchFiltersKt.getSearchFilterLabel
import com.jallevo.ui.files.search.SearchFiltersKt.labelResForType

/**
 * A horizontal scrolling strip showing available search filter category chips.
 * Each chip displays the category name and optional selection count.
 */
@Composable
fun SearchFilterStrip(
    modifier: Modifier = Modifier,
    selectedFilters: List<SearchFilter>,
    onCategoryClick: (type: String) -> Unit,
    onClearAll: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // Sort chips once per selection change so that categories with active filters
    // appear first. The sort is stable, so items maintain their original relative
    // order within each group (selected vs. unselected).
    val sortedCategoryTypes = remember(selectedFilters) {
        // A set gives quick membership checks during the sort comparisons.
        val selectedTypes = selectedFilters.map { it.type }.toSet()
        CATEGORY_TYPES.sortedWith { a, b ->
            val aSelected = a in selectedTypes
            val bSelected = b in selectedTypes
            // Boolean ordering puts false before true, so comparing b to a sorts selected types
            // first. With only "fileSize" selected, it moves ahead of "filetype", and the other
            // types keep their listed order.
            bSelected.compareTo(aSelected)
        }
    }

    val listState = rememberLazyListState()

    // The key is compared by list equality, so the scroll runs only when the sorted order actually
    // differs from the previous one.
    LaunchedEffect(sortedCategoryTypes) {
        // Always scroll back to the start after the selection changes.
        listState.scrollToItem(index = 0)
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This slot is always emitted, even when empty, so index 0 is always the clear-all
        // position and the category chips start at index 1.
        item(key = "clear_all") {
            if (selectedFilters.isNotEmpty() && onClearAll != null) {
                IconButton(onClick = onClearAll) {
                    clearAllLabel()
                }
            }
        }

        // Each category type is used as its key, so the types in CATEGORY_TYPES must stay
        // distinct. The keys let each chip keep its state when the order changes.
        items(sortedCategoryTypes, key = { it }) { type ->
            // Collect all filters in this category once per selection change.
            val groupFilters = remember(selectedFilters, type) {
                selectedFilters.filter { it.type == type }
            }

            val labelText = when {
                groupFilters.isEmpty() -> stringResource(labelResForType(type))

                groupFilters.size == 1 -> getSearchFilterLabel(
                    context,
                    groupFilters.first(),
                ).toString()

                else -> {
                    // With three filters in one group, the label reads "<first label> +2".
                    val first = getSearchFilterLabel(context, groupFilters.first())
                    "$first +${groupFilters.size - 1}"
                }
            }

            FilterChip(
                selected = groupFilters.isNotEmpty(),
                onClick = { onCategoryClick(type) },
                label = {
                    Text(
                        text = labelText,
                        style = MaterialTheme.typography.labelLarge,
                    )
                },
                leadingIcon = if (groupFilters.isNotEmpty()) {
                    {
                        filterChipLeadingIcon()
                    }
                } else {
                    null
                },
                trailingIcon = {
                    filterChipTrailingIcon()
                },
            )
        }
    }
}

/**
 * Canonical ordering of all available filter category types.
 *
 * Used as the base order in [SearchFilterStrip].
 */
private val CATEGORY_TYPES = listOf(
    "filetype",
    "dateCreated",
    "dateModified",
    "fileSize",
    "ownership",
    "inFolder",
)

/**
 * The clear-all button's icon.
 */
@Composable
private fun clearAllLabel() {
    Icon(
        Icons.Filled.FilterAltOff,
        stringResource(R.string.label_clear_filters),
        tint = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Marks a category chip that has selected filters.
 */
@Composable
private fun filterChipLeadingIcon() {
    Icon(Icons.Filled.Done, null, Modifier.size(FilterChipDefaults.IconSize))
}

/**
 * Shows that a category chip opens its filter sheet.
 */
@Composable
private fun filterChipTrailingIcon() {
    Icon(Icons.Filled.ArrowDropDown, null, Modifier.size(FilterChipDefaults.IconSize))
}
