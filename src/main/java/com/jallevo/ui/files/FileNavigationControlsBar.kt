// Kotlin form of FileNavigationControlsBarKt.java (decompiled Compose that calls Compose internals,
// Updater.set-impl and the like, which Java can't compile): the view-mode action, an optional
// content slot and the sort options bar below a file list's top bar.
package com.jallevo.ui.files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileSortOptionsKt
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.FilesOrderByKt

/**
 * A full-width bar at least 56dp tall: the view-mode action, then [content] taking the free width,
 * then the sort controls, shown only when both [sortOptions] and [onSortOptionsChange] are given.
 */
@Composable
fun FileNavigationControlsBar(
    modifier: Modifier = Modifier,
    navigationViewMode: NavigationViewMode,
    content: (@Composable () -> Unit)? = null,
    sortByOptions: List<FilesOrderBy> = FilesOrderByKt.getDefaultFileSortOptions(),
    sortOptions: SortOptions<FilesOrderBy>?,
    foldersFirstOption: Boolean = true,
    onViewModeClick: () -> Unit,
    onSortOptionsChange: ((SortOptions<FilesOrderBy>) -> Unit)? = null,
) {
    // The 56dp minimum keeps the bar's height steady whether or not content or the sort controls
    // are shown; a taller child can still make the row grow.
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The view-mode action always comes first. The mode it shows changes only when the caller
        // passes a new navigationViewMode after onViewModeClick.
        ChangeNavigationModeAction(currentMode = navigationViewMode, onChangeViewModeClick = onViewModeClick)
        // weight(1f) gives this box all the width left over by the action and the sort controls.
        // This keeps the sort controls at the end of the row even when content is null and the box
        // is empty.
        Box(Modifier.weight(1f)) {
            content?.invoke()
        }
        // Both values are required. Sort options without a callback, or a callback without
        // options, hide the whole sort control.
        if (sortOptions != null && onSortOptionsChange != null) {
            SortOptionsBar(sortOptions, sortByOptions, foldersFirstOption, onSortOptionsChange)
        }
    }
}

/**
 * A clickable label of the primary order that opens a menu of [sortByOptions] (and the folders-first
 * toggle when [foldersFirstOption]), plus a button that flips the sort direction.
 */
@Composable
private fun SortOptionsBar(
    sortOptions: SortOptions<FilesOrderBy>,
    sortByOptions: List<FilesOrderBy>,
    foldersFirstOption: Boolean,
    onSortOptionsChange: (SortOptions<FilesOrderBy>) -> Unit,
) {
    // The menu's open state is local to this composable and is remembered across recompositions.
    // It starts closed, and every menu item click closes it again.
    var expanded by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Box anchors the DropdownMenu to the label, so the menu opens at the label's
        // position.
        Box {
            // The label names only the primary order, taken from FilesOrderByKt.primaryOrderBy.
            // Tapping it opens the menu.
            Text(
                text = stringResource(labelRes(FilesOrderByKt.primaryOrderBy(sortOptions))),
                modifier = Modifier
                    .clickable { expanded = true }
                    .heightIn(min = 48.dp)
                    .wrapContentWidth()
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            )
            // Dismissing the menu, for example by tapping outside it, only closes it and reports
            // no change.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.defaultMinSize(minWidth = 200.dp),
            ) {
                // The menu shows one item per entry of sortByOptions, in list order. Each label
                // goes through labelRes, so an order that labelRes does not cover throws
                // UnsupportedOperationException during composition.
                for (orderBy in sortByOptions) {
                    // Picking an item closes the menu and then reports withPrimaryOrder applied to
                    // the current options. The bar keeps no sort state of its own, so the label
                    // changes only when the caller passes the new options back in.
                    DropdownMenuItem(
                        text = { Text(stringResource(labelRes(orderBy)), style = MaterialTheme.typography.bodyLarge) },
                        onClick = {
                            expanded = false
                            onSortOptionsChange(FilesOrderByKt.withPrimaryOrder(sortOptions, orderBy))
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                    )
                }
                if (foldersFirstOption) {
                    // The Switch has a null onCheckedChange, so it only shows the current
                    // folders-first value. The row's own click reports toggleFoldersFirst.
                    DropdownMenuItem(
                        text = `ComposableSingletons$FileNavigationControlsBarKt`.`lambda$_281278684`,
                        onClick = {
                            expanded = false
                            onSortOptionsChange(FilesOrderByKt.toggleFoldersFirst(sortOptions))
                        },
                        trailingIcon = {
                            Switch(checked = FileSortOptionsKt.getFoldersFirst(sortOptions), onCheckedChange = null)
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                    )
                }
            }
        }
        // Flipping the direction reports toggleDirection of the current options at once and leaves
        // the menu alone.
        IconButton(onClick = { onSortOptionsChange(FilesOrderByKt.toggleDirection(sortOptions)) }) {
            // One descending drawable serves both directions. The content description follows
            // sortOptions.descending, so it always matches the rotation below.
            Icon(
                painter = painterResource(R.drawable.ic_sort_direction_descending),
                contentDescription = stringResource(
                    if (sortOptions.descending) R.string.content_description_sort_direction_descending
                    else R.string.content_description_sort_direction_ascending
                ),
                // The descending icon is turned over for ascending order.
                modifier = Modifier.graphicsLayer { rotationZ = if (sortOptions.descending) 0f else 180f },
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Maps each supported order to its label string; for example, DATE_CREATED gives
 * label_created_popup. Any other value throws, so sortByOptions and the primary order must stay
 * within these six.
 */
private fun labelRes(orderBy: FilesOrderBy): Int = when (orderBy) {
    FilesOrderBy.NAME -> R.string.title_name
    FilesOrderBy.FILE_SIZE -> R.string.label_size_popup
    FilesOrderBy.DATE_CREATED -> R.string.label_created_popup
    FilesOrderBy.DATE_MODIFIED -> R.string.label_modified
    FilesOrderBy.FILE_TYPE -> R.string.label_file_type
    FilesOrderBy.RELEVANCE -> R.string.label_relevance
    else -> throw UnsupportedOperationException("No label resource for $orderBy")
}
