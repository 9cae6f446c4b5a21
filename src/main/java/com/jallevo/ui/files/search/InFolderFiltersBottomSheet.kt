/*
 * Shows the folders a search is limited to as one scrolling list, with the drag handle and title
 * scrolling along with the rows. The sheet holds no selection state. It renders selectedFolders as
 * given and reports add, remove and clear through callbacks, so its rows change only when the
 * caller passes a new list. Removal reports only the folder id. SelectedFolderItem draws each
 * folder row and resolves its icon once per row.
 */
package com.jallevo.ui.files.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.ui.files.R
import com.jallevo.utils.FileIcons

/**
 * The folders the search is limited to: an "add folder" row, one row per selected folder (keyed
 * by its id) with a remove button, and a Clear button enabled while any folder is selected.
 * (Kotlin form of InFolderFiltersBottomSheetKt.java; its item lambda ItemContentFunction.java
 * stands in the items block below.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InFolderFiltersBottomSheet(
    modifier: Modifier = Modifier,
    selectedFolders: List<DetailedCloudEntry>,
    onAddFolderClick: () -> Unit,
    onRemoveFolderClick: (String) -> Unit,
    onClearFilters: () -> Unit,
) {
    LazyColumn(modifier) {
        item {
            // wrapContentWidth after fillMaxWidth centres the handle inside a full-width item.
            BottomSheetDefaults.DragHandle(Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally))
        }
        item {
            Text(
                stringResource(R.string.label_in_folder),
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        item {
            Row(
                Modifier.fillMaxWidth()
                    .clickable(onClick = onAddFolderClick)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.CreateNewFolder, null, tint = MaterialTheme.colorScheme.primary)
                Text(
                    stringResource(R.string.label_add_folder),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        // Keying by id keeps each row's composition, including its remembered icon, with the same
        // folder when others are removed. Two folders with the same id would make LazyColumn throw
        // on the duplicate key.
        items(selectedFolders, key = { it.id }) { folder ->
            SelectedFolderItem(folder = folder, onRemove = { onRemoveFolderClick(folder.id) })
        }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
                // Clear is disabled for an empty list. Unlike the date and size sheets, its
                // callback takes no flag.
                TextButton(onClick = onClearFilters, enabled = selectedFolders.isNotEmpty()) {
                    Text(stringResource(R.string.label_clear))
                }
            }
        }
        item {
            // The spacer matches the navigation bar inset, so the Clear button can scroll clear of
            // the bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * A selected folder: its icon (an unknown icon type shows the folder icon), its name on one line,
 * and a button that removes it.
 */
@Composable
internal fun SelectedFolderItem(
    modifier: Modifier = Modifier,
    folder: DetailedCloudEntry,
    onRemove: () -> Unit,
) {
    // remember has no key, so the icon is resolved once per row. If a row with the same key later
    // receives a folder with a different iconId, it keeps the first icon. A known iconId is used
    // as is; any other falls back to the fixed id 20.
    val iconRes = remember {
        FileIcons.INSTANCE.getIconResource(if (RemoteFile.isKnownType(folder.iconId)) folder.iconId else 20)
    }
    Row(
        modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
        // description embeds the folder name through a format string.
        Icon(
            painterResource(iconRes),
            stringResource(R.string.content_description_folder_format, folder.name),
            Modifier.size(40.dp),
            tint = Color.Unspecified,
        )
        // weight(1f) gives the name only the space left after the 40 dp icon and the button, so a
        // long name ends in an ellipsis instead of pushing the remove button out.
        Text(
            folder.name,
            Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The remove button's spoken description reuses the Clear label string.
        IconButton(onClick = onRemove) {
            Icon(
                Icons.Default.Close,
                stringResource(R.string.label_clear),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
