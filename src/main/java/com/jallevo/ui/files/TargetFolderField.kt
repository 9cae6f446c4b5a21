/*
 * Shows a folder name in a single-line text field labelled "Folder" with home and dropdown icons,
 * and turns taps on it into onClick calls. One remembered interaction source is shared by the
 * TextField, which emits press events into it, and a launched effect that collects those events
 * while the composable stays in composition.
 */
package com.jallevo.ui.files

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.PressInteraction

@Composable
internal fun TargetFolderField(
    modifier: Modifier = Modifier,
    folderName: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so clicks are detected through its interactions.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                onClick()
            }
        }
    }

    TextField(
        value = folderName,
        onValueChange = { },
        modifier = modifier,
        readOnly = true,
        label = { Text(text = "Folder") },
        leadingIcon = { Icon(imageVector = Icons.Filled.Home, contentDescription = null) },
        trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        singleLine = true,
        interactionSource = interactionSource
    )
}
