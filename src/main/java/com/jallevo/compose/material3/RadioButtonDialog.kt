/*
 * Shows a modal dialog with a title, a scrollable single-choice list of radio rows and a row of
 * two buttons. The items are copied once into saveable state, each row click rewrites that copy so
 * only the clicked item stays selected, and the confirm button passes the selected item's id to
 * onItemSelected. One lazy list state feeds a scroll source that is shared by the divider
 * containers above and below the list.
 */
package com.jallevo.compose.material3

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> RadioButtonDialog(
    modifier: Modifier = Modifier,
    title: String = "",
    items: List<RadioButtonItem<T>> = emptyList(),
    positiveButtonText: String,
    negativeButtonText: String,
    onItemSelected: (T) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BasicDialog(modifier = modifier, onDismissRequest = onDismiss) {
        // The initializer runs only once, so later changes to the items argument never reach this
        // copy, while clicks survive recomposition and saved-state restore.
        var radioButtonItems by rememberSaveable { mutableStateOf(items) }
        Column {
            Text(
                text = title,
                modifier = Modifier
                    .padding(24.dp)
                    .align(Alignment.Start),
                style = MaterialTheme.typography.headlineSmall
            )
            val listState = rememberLazyListState()
            // Both ScrollAwareContainer calls get this same source, so the top and bottom dividers
            // follow the one list's scroll position.
            val scrollSource = rememberScrollSource(listState)
            ScrollAwareContainer(
                containerColor = MaterialTheme.colorScheme.surface,
                scrollSource = scrollSource,
                gravity = Gravity.Top
            ) {
                HorizontalDivider()
            }
            // Providing null here turns off the overscroll effect for the list.
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                // Weight without fill lets a short list shrink to its content, while a long list
                // only takes the space left, which keeps the buttons on screen.
                LazyColumn(
                    modifier = Modifier.weight(1f, fill = false),
                    state = listState
                ) {
                    items(radioButtonItems) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectableGroup()
                                .selectable(
                                    selected = item.selected,
                                    onClick = {
                                        // Select the clicked item and deselect all others
                                        radioButtonItems = radioButtonItems.map {
                                            // Example: for ids a, b, c with b selected, clicking c
                                            // selects c, clears b and keeps a as the same
                                            // instance. Clicking b again changes nothing. If two
                                            // items share an id, a click selects both.
                                            if (it.id == item.id && !it.selected) {
                                                it.copy(selected = true)
                                            } else if (it.id != item.id && it.selected) {
                                                it.copy(selected = false)
                                            } else {
                                                it
                                            }
                                        }
                                    }
                                )
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null onClick leaves the click to the Row's selectable modifier, so
                            // the radio only draws the state.
                            RadioButton(
                                selected = item.selected,
                                onClick = null,
                            )
                            Spacer(modifier = Modifier.width(24.dp))
                            Text(text = item.text)
                        }
                    }
                }
            }
            ScrollAwareContainer(
                containerColor = MaterialTheme.colorScheme.surface,
                scrollSource = scrollSource,
                gravity = Gravity.Bottom
            ) {
                HorizontalDivider()
            }
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The negative button calls onDismiss directly, the same callback used for
                    // outside dismissal.
                    TextButton(onClick = onDismiss) {
                        Text(text = negativeButtonText)
                    }
                    // The first selected item is reported. If no item is selected, for example
                    // when none started selected and the user never tapped a row, requireNotNull
                    // throws. Confirming does not call onDismiss.
                    TextButton(
                        onClick = {
                            val selectedItem = requireNotNull(radioButtonItems.firstOrNull { it.selected })
                            onItemSelected(selectedItem.id)
                        }
                    ) {
                        Text(text = positiveButtonText)
                    }
                }
            }
        }
    }
}
