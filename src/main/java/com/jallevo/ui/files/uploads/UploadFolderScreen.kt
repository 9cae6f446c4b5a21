/*
 * Shows a screen for uploading a local directory: a top bar, a read-only field with the chosen
 * directory and its item count and size, a destination folder field, and a save button. The screen
 * keeps no state of its own. Names, metadata and all three click handlers come from the caller,
 * which must pass new values after a pick before the screen changes. Taps on the directory field
 * are read from its interaction source and turned into picker requests.
 */
package com.jallevo.ui.files.uploads

import android.content.res.Resources
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jallevo.file.DocumentTreeMetadata
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolderField
import com.jallevo.utils.SizeConversionUtils

@Composable
fun FolderUploadScreen(
    targetFolderName: String,
    directoryName: String,
    metadata: DocumentTreeMetadata?,
    onSaveClick: () -> Unit,
    onPickLocalDirectoryClick: () -> Unit,
    onPickDestinationFolderClick: () -> Unit,
) {
    // Padding comes before verticalScroll, so the 32dp bottom gap sits outside the scrolling area
    // and does not scroll away with the content.
    Column(
        Modifier
            .padding(bottom = 32.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        FolderUploadTopBar(
            modifier = Modifier.padding(
                start = 8.dp, top = 16.dp,
                end = 8.dp,
            )
        )

        // widthIn caps fillMaxWidth, so on a 600dp-wide screen each field is 400dp wide and
        // centred by the column, while on a 360dp screen it fills all 360dp.
        val modifier = Modifier
            .widthIn(0.dp, 400.dp)
            .fillMaxWidth()

        // Padding is added after the width cap, so the 16dp falls inside the 400dp limit. Modifier
        // chains are immutable, so each call extends the shared base without changing it.
        DirectoryInfoField(
            modifier = modifier.padding(16.dp),
            directoryName = directoryName,
            metadata = metadata,
            onPickLocalDirectoryClick = onPickLocalDirectoryClick
        )

        // Only horizontal padding is used here, so this field sits right under the directory
        // field's bottom padding.
        TargetFolderField(
            modifier
                .padding(horizontal = 16.dp),
            folderName = targetFolderName,
            onClick = onPickDestinationFolderClick,
        )

        Button(
            onClick = onSaveClick,
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FolderUploadTopBar(
    modifier: Modifier = Modifier
) {
    // Zero top insets stop the bar from adding status-bar padding, so its only top spacing is the
    // 16dp from the caller.
    TopAppBar(
        modifier = modifier,
        windowInsets = remember { WindowInsets(top = 0.dp) },
        title = {},
    )
}

@Composable
private fun DirectoryInfoField(
    modifier: Modifier = Modifier,
    directoryName: String,
    metadata: DocumentTreeMetadata?,
    onPickLocalDirectoryClick: () -> Unit,
) {
    // Shared with the text field below, so its presses can be observed here.
    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so releasing a press on it opens the directory picker.
    LaunchedEffect(interactionSource) {
        // The collector runs for as long as this field is composed. It restarts only if
        // interactionSource changes, which remember prevents.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                // Only a completed release counts, so a press that is cancelled, for example by
                // scrolling the column, does not open the picker.
                onPickLocalDirectoryClick()
            }
        }
    }

    // Read-only, the field never takes input; its text changes only through
    // directoryName.
    OutlinedTextField(
        modifier = modifier,
        enabled = true,
        readOnly = true,
        value = directoryName,
        onValueChange = {},
        label = {},
        leadingIcon = {},
        trailingIcon = {},
        singleLine = true,
        supportingText = {
            val resources: Resources = LocalContext.current.resources
            val supportingText = remember(metadata) {
                // This is recomputed only when metadata changes. While metadata is null no
                // directory info is known, so the supporting line stays blank.
                when {
                    metadata != null -> {
                        // For example, itemCount 0 shows the empty message with no size, 1 shows
                        // the single-item text with the size only, and 7 shows the plural text
                        // with both the count 7 and the formatted total size.
                        when (metadata.itemCount) {
                            0L -> resources
                                .getString(R.string.label_local_directory_info_text_empty)

                            1L -> resources.getString(
                                R.string.label_local_directory_info_text_single,
                                SizeConversionUtils.processSpaceText(metadata.totalSize)
                            )

                            else -> resources.getString(
                                R.string.label_local_directory_info_text_plural,
                                metadata.itemCount,
                                SizeConversionUtils.processSpaceText(metadata.totalSize)
                            )
                        }
                    }

                    else -> ""
                }
            }
            Text(text = supportingText)
        },
        interactionSource = interactionSource,
    )
}
