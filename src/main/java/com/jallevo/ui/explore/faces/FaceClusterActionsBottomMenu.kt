/*
 * Composables for the actions offered on one face cluster: a bottom sheet of menu rows under a
 * cluster header, and two dialogs driven by a `State` value. The sheet reads items and visibility
 * from the `ActionMenuState`. When a row is tapped, it first closes the sheet and then dispatches
 * the item id back to that menu state. Both dialogs map `None`, `Loading`, `Error` and `Loaded` to
 * different UI, and they never change the state themselves. A retry in the error dialog reruns the
 * same action or save, and reaching `Loaded` closes the dialog through `onDismissRequest`.
 */
package com.jallevo.ui.explore.faces

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.asState
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.compose.material3.ProgressDialog
import com.jallevo.faces.model.FaceCluster
import com.jallevo.ui.gallery.R
import com.jallevo.ui.menuactions.ActionMenuState
import com.jallevo.ui.menuactions.AndroidIconDefinition
import com.jallevo.ui.menuactions.AndroidStringDefinition
import com.jallevo.utils.State

@Composable
fun FaceClusterActionsBottomSheetDialog(
    modifier: Modifier = Modifier,
    cluster: FaceCluster,
    menuState: ActionMenuState,
    onDismiss: () -> Unit,
) {
    // Items and their visibility are read through this delegated value, so the rows come from
    // whatever `asState` yields at each composition.
    val actionMenuState by menuState.asState()

    Surface(
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FaceClusterHeader(cluster = cluster)

            HorizontalDivider()
            // Hidden items are dropped, while visible ones keep the order they have in `items`; if
            // nothing is visible, only the header and divider show.
            actionMenuState.items
                .filter { actionMenuState.isVisible(it.id) }
                .forEach { menuItem ->
                    key(menuItem.id) {
                        // The title must be an `AndroidStringDefinition.Resource`; any other
                        // subtype throws a `ClassCastException` during composition.
                        val title =
                            (menuItem.title as AndroidStringDefinition.Resource).stringResId.let {
                                stringResource(id = it)
                            }

                        // The description is optional. A null or non-resource description becomes
                        // null here, and the second text line is left out.
                        val description: String? =
                            (menuItem.description as? AndroidStringDefinition.Resource)?.let {
                                stringResource(id = it.stringResId)
                            }
                        // Like the title, the icon must be a resource definition, or the cast
                        // throws.
                        val icon = menuItem.icon as AndroidIconDefinition.Resource

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(MaterialTheme.shapes.small)
                                .clickable {
                                    // The order is fixed here: the sheet's dismiss callback runs
                                    // before the item click is handed to the menu state.
                                    onDismiss()
                                    actionMenuState.handleItemClick(menuItem.id)
                                }
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 24.dp,
                                    bottom = 16.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is decorative, so it has no content description; the title
                            // text next to it carries the meaning.
                            Icon(
                                painter = painterResource(id = icon.iconResId),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                            Column(modifier = Modifier.padding(start = 12.dp)) {
                                // The title is kept to one line with an ellipsis, while the
                                // description below has no line limit.
                                Text(
                                    text = title,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                if (description != null) {
                                    Text(
                                        text = description,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Shows no dialog while idle, a progress dialog while loading and an error dialog with retry on
 * failure, and closes itself once loaded.
 */
@Composable
fun FaceClusterItemActionDialog(
    modifier: Modifier = Modifier,
    state: State<*>,
    action: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    when (state) {
        is State.None -> {
            // The action is called from composition itself, not from an effect, so it runs each
            // time this branch recomposes while the state stays `None`.
            action()
        }

        is State.Loading -> {
            ProgressDialog(
                modifier = modifier
            )
        }

        is State.Error -> {
            ErrorDialog(
                modifier = modifier,
                error = state.error,
                errorSpecTransform = {
                    with(ErrorStateSpec) {
                        // The Retry label and the same `action` are passed to
                        // `withActionOrIgnore`, so a retry from the error dialog reruns the
                        // operation that failed.
                        it.withActionOrIgnore(context.getString(R.string.action_retry), action)
                    }
                },
                dismissLabel = stringResource(R.string.action_dismiss),
                onDismissRequest = onDismissRequest
            )
        }

        is State.Loaded<*> -> {
            // Keyed on `Unit`, the effect runs once each time the `Loaded` branch enters
            // composition, and dismisses from a coroutine instead of during composition.
            LaunchedEffect(Unit) { onDismissRequest() }
        }
    }
}

/**
 * An editable name prompt whose save result is shown by the same `State` branches as the action
 * dialog.
 */
@Composable
fun FaceClusterNameInputDialog(
    title: String,
    initialName: String,
    state: State<*>,
    onSave: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // With no keys, `initialName` is read only on first composition; for "Anna" the selection is 0
    // to 4, so typing replaces the whole name.
    var name: TextFieldValue by remember {
        mutableStateOf(TextFieldValue(initialName, TextRange(0, initialName.length)))
    }
    val context = LocalContext.current

    // The text field exists only in the `None` branch. The typed name survives `Loading` and
    // `Error` because it is remembered above this `when`.
    when (state) {
        is State.None -> {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = { onSave(name.text) },
                        content = {
                            Text(
                                text = stringResource(R.string.action_save),
                                style = MaterialTheme.typography.labelLarge
                            )
                        }
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = onDismissRequest,
                        content = {
                            Text(
                                text = stringResource(R.string.action_cancel),
                                style = MaterialTheme.typography.labelLarge
                            )
                        }
                    )
                },
                title = {
                    Text(
                        text = title
                    )
                },
                text = {
                    TextField(
                        value = name,
                        onValueChange = {
                            name = it
                        },
                        placeholder = {
                            Text(text = stringResource(R.string.label_name))
                        },
                        singleLine = true,
                    )
                }
            )
        }

        is State.Loading -> {
            // While saving, the input dialog is replaced by a plain progress dialog with no cancel
            // button of its own.
            ProgressDialog()
        }

        is State.Error -> {
            ErrorDialog(
                error = state.error,
                errorSpecTransform = {
                    with(ErrorStateSpec) {
                        // Retry saves the name as it was last typed, not `initialName`.
                        it.withActionOrIgnore(context.getString(R.string.action_retry)) { onSave(name.text) }
                    }
                },
                dismissLabel = stringResource(R.string.action_dismiss),
                onDismissRequest = onDismissRequest,
            )
        }

        is State.Loaded<*> -> {
            // Once the save has loaded, the dialog asks to be dismissed once, in the same way as
            // the action dialog.
            LaunchedEffect(Unit) { onDismissRequest() }
        }
    }
}
