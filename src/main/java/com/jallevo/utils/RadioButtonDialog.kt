/*
 * Shows a titled, scrolling list of radio-button rows inside BasicDialog and reports each tapped
 * row's id through onSelection. The rows are copied once into saveable local state. Each tap
 * rewrites that copy so only rows with the tapped id stay selected, and the rows redraw from it.
 * Dismissal goes through onDismissRequest, passed to BasicDialog.
 */
package com.jallevo.utils

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * T is the id type. radioButtonData sets the first selection, and nothing here closes the dialog
 * after a pick.
 */
@Composable
fun <T> RadioButtonDialog(
    modifier: Modifier = Modifier,
    title: String = "",
    radioButtonData: List<RadioButtonItem<T>> = listOf(),
    onSelection: (T) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    BasicDialog(
        modifier = modifier,
        onDismiss = onDismissRequest,
        content = {
            var radioButtonItems by rememberSaveable {
                // This is seeded only on first composition: rememberSaveable has no keys, so later
                // changes to radioButtonData are ignored.
                mutableStateOf(radioButtonData)
            }

            LazyColumn {
                // The title is the first lazy item, so it scrolls away with the rows.
                item {
                    Text(
                        modifier = Modifier
                            .padding(vertical = 24.dp, horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        text = title,
                        style = MaterialTheme.typography.h6,
                    )
                }
                // Rows read from the state list by index, so each redraw shows the latest
                // selection.
                items(radioButtonItems.size) { index ->
                    val item = radioButtonItems[index]
                    // The whole row is the click target. Tapping a row that is already selected
                    // still calls onSelection with its id.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectableGroup()
                            .selectable(
                                selected = item.selected,
                                onClick = {
                                    // Select the clicked item and deselect every other one.
                                    radioButtonItems =
                                        radioButtonItems.map { currentItem ->
                                            if (currentItem.id == item.id && !currentItem.selected)
                                                // Matching is by id, so items that share an id are
                                                // selected together. Example: with ids 1, 2, 3 and 2
                                                // selected, tapping 3 deselects 2, selects 3, and
                                                // reuses item 1 unchanged.
                                                currentItem.copy(selected = true)
                                            else if (currentItem.id != item.id && currentItem.selected) {
                                                currentItem.copy(selected = false)
                                            } else currentItem
                                        }
                                    onSelection(item.id)
                                }
                            )
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onClick set to null, the button only shows state and the row's
                        // selectable handles taps.
                        RadioButton(
                            selected = item.selected,
                            onClick = null
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        Text(text = item.text)
                    }
                }
            }
        }
    )
}
