/*
 * Shows the auto-upload media folder picker: a lazy list of device media folders, each row with a
 * thumbnail collage, its name and path, and a switch that adds or removes the folder from the
 * upload selection. The stateful MediaFoldersListContent collects the configuration, edit and
 * search flows from the two controllers and feeds the folder list to the search controller. It
 * then passes plain values and callbacks to the stateless overload, which draws an error screen, a
 * loading spinner, a loading text or the folder rows. A search field shares its text state with
 * the caller, and every edit is forwarded to the search controller.
 */
package com.jallevo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.State
import com.jallevo.utils.merge
import com.jallevo.utils.imageloading.AsyncImage
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.LocalImageLoader
import com.jallevo.utils.imageloading.previewImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * Stateful entry point. Selection and folder availability come from the configuration controller,
 * while the visible folder list comes from the search controller, which is filled from the
 * available folders by the effect below.
 */
@Composable
fun MediaFoldersListContent(
    modifier: Modifier = Modifier,
    mediaFolderSearchController: MediaFolderSearchController,
    autoUploadConfigurationController: AutoUploadConfigurationController,
    searchTermState: TextFieldState = rememberTextFieldState(),
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    imageLoader: ImageLoader = LocalImageLoader.current,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    topListContent: (LazyListScope.() -> Unit)? = null
) {
    val autoUploadConfiguration by autoUploadConfigurationController.autoUploadConfiguration.collectAsState()

    // The remember key is the controller, so a new controller rebuilds this derived state.
    // derivedStateOf reads the collected configuration and only notifies readers when the folder
    // collection it returns changes, not on every configuration emission.
    val availableFolders by remember(autoUploadConfigurationController) {
        derivedStateOf {
            autoUploadConfiguration.availableMediaFolders
        }
    }

    val selectedMediaFolders by remember(autoUploadConfigurationController) {
        derivedStateOf {
            autoUploadConfiguration.selectedMediaFolders
        }
    }

    val editState by autoUploadConfigurationController.editState.collectAsState()
    val searchState by mediaFolderSearchController.state.collectAsState()

    // The lambda drops the edit-state value and keeps the folder list from the search state, so
    // the rows show search results.
    val mediaFoldersState by remember(mediaFolderSearchController, autoUploadConfigurationController) {
        derivedStateOf {
            merge(editState, searchState) { _, mediaFolders -> mediaFolders }
        }
    }

    // Hides search for short lists: 5 available folders gives false and 6 gives true. The remember
    // has no key, which is fine because derivedStateOf re-reads the delegated availableFolders
    // state whenever it changes.
    val showSearchField by remember {
        derivedStateOf {
            availableFolders.size > 5
        }
    }

    // Restarts whenever the available folder collection changes, cancelling a previous run. It
    // copies the collection into a list on Dispatchers.Default and hands that list to the search
    // controller, which then re-emits the searchable set.
    LaunchedEffect(availableFolders) {
        mediaFolderSearchController.setMediaFolders(
            withContext(Dispatchers.Default) {
                availableFolders.toList()
            }
        )
    }

    // Remembered per controller so rows get a stable callback. Inside the lambda,
    // autoUploadConfiguration is read through its state delegate, so mediaUploadEnabled in the
    // logged event is the value at toggle time, not at remember time.
    val onCheckedChange = remember(autoUploadConfigurationController) {
        { mediaFolder: MediaFolder, checked: Boolean ->
            EventsLogger.default.logEvent(
                eventName = "auto_upload_folder_toggle",
                data = mapOf(
                    "event_value" to checked,
                    "name" to mediaFolder.name,
                    "volume" to mediaFolder.volume,
                    "mediaUploadEnabled" to autoUploadConfiguration.mediaUploadEnabled
                )
            )
            // The block runs with the configuration as receiver: checked true adds the folder and
            // false removes it. The event is logged before the update is requested.
            autoUploadConfigurationController.updateConfiguration {
                if (checked) {
                    addMediaFolder(mediaFolder)
                } else {
                    removeMediaFolder(mediaFolder)
                }
            }
        }
    }

    val onSearchTermChanged = remember(mediaFolderSearchController) {
        { searchTerm: String ->
            mediaFolderSearchController.setSearchTerm(searchTerm)
        }
    }

    // Delegates to the stateless overload, which owns no controller and renders only the values
    // passed here.
    MediaFoldersListContent(
        modifier = modifier,
        searchTermState = searchTermState,
        lazyListState = lazyListState,
        mediaFoldersState = mediaFoldersState,
        selectedMediaFolders = selectedMediaFolders,
        contentPadding = contentPadding,
        showSearchField = showSearchField,
        imageLoader = imageLoader,
        thumbnailsProvider = thumbnailsProvider,
        onCheckedChange = onCheckedChange,
        onSearchTermChanged = onSearchTermChanged,
        topListContent = topListContent,
    )
}

/**
 * Stateless renderer. The caller decides the folder state, which folders count as selected and
 * whether search is shown, and it receives toggles and search edits through the two callbacks.
 */
@Composable
fun MediaFoldersListContent(
    modifier: Modifier = Modifier,
    searchTermState: TextFieldState = rememberTextFieldState(),
    lazyListState: LazyListState = rememberLazyListState(),
    mediaFoldersState: State<List<MediaFolder>>,
    selectedMediaFolders: Collection<MediaFolder>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    showSearchField: Boolean = true,
    imageLoader: ImageLoader = LocalImageLoader.current,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    onCheckedChange: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    topListContent: (LazyListScope.() -> Unit)? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {

        // An error replaces the whole list, so the top content and the search field are not shown
        // either.
        if (mediaFoldersState is State.Error) {
            ErrorMessageScreen(error = mediaFoldersState.error)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top content is added first, so its items come before the search field and the
                // folders.
                topListContent?.invoke(this)
                if (showSearchField) {
                    // Fixed keys and content types keep the search field, loading and empty items
                    // distinct from the folder rows when the list changes shape.
                    item(key = "search", contentType = "search") {
                        SearchBoxTextField(
                            modifier = Modifier.fillMaxWidth(),
                            state = searchTermState,
                            onSearchTermChanged = onSearchTermChanged,
                            onClearClick = {
                                searchTermState.text = ""
                                onSearchTermChanged("")
                            }
                        )
                    }
                }

                // A null value is treated as still loading and shows a spinner. An empty list
                // shows the loading-media-folders text instead of rows.
                val folders = mediaFoldersState.value
                if (folders != null) {
                    if (folders.isEmpty()) {
                        item(key = "empty", contentType = "empty") {
                            Text(stringResource(id = R.string.loading_media_folders))
                        }
                    } else {
                        // Rows have no key, so they are identified by position. The switch state
                        // comes from membership in selectedMediaFolders, decided by MediaFolder
                        // equality.
                        items(folders) { mediaFolder ->
                            MediaFolderRow(
                                modifier = Modifier.fillMaxWidth(),
                                mediaFolder = mediaFolder,
                                imageLoader = imageLoader,
                                isChecked = mediaFolder in selectedMediaFolders,
                                thumbnailsProvider = thumbnailsProvider,
                                onCheckedChange = { checked ->
                                    onCheckedChange(mediaFolder, checked)
                                },
                            )
                        }
                    }
                } else {
                    item(key = "loading", contentType = "loading") {
                        CircularProgressIndicator()
                    }
                }


            }
        }
    }
}

/**
 * One folder row is laid out left to right: a padded three-tile thumbnail group, a weighted text
 * column, and a switch. The row keeps no checked state of its own; isChecked comes from the
 * caller, and onCheckedChange only reports the requested new value.
 */
@Composable
fun MediaFolderRow(
    mediaFolder: MediaFolder,
    imageLoader: ImageLoader = LocalImageLoader.current,
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.defaultMinSize(minHeight = 72.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Remembered without a key, so the same holder is reused when the row is recomposed
            // for a different folder. The effect below clears it before refilling it.
            val thumbnailsData = remember {
                MediaFolderThumbnailsData()
            }
            // Restarts when the folder or the provider changes. Clearing first keeps the previous
            // folder's thumbnails from showing while the new ones load. With a null provider the
            // holder just stays cleared.
            LaunchedEffect(mediaFolder, thumbnailsProvider) {
                thumbnailsData.clear()
                thumbnailsProvider?.invoke(thumbnailsData, mediaFolder)
            }
            val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
            // The painter is rebuilt only when the theme's surfaceVariant color changes. It serves
            // as both the loading and the error image for all three tiles.
            val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
            val thumbnailShape = remember { RoundedCornerShape(4.dp) }

            // The tall tile matches the height of the stacked pair to its right: 26dp + 4dp gap +
            // 26dp = 56dp.
            AsyncImage(
                data = thumbnailsData.start,
                imageLoader = imageLoader,
                modifier = Modifier
                    .size(26.dp, 56.dp)
                    .clip(thumbnailShape),
                placeholder = placeholder,
                error = placeholder,
                contentScale = ContentScale.Crop
            )

            Column {
                // The bottom padding of 4dp makes the gap between the two small tiles that the
                // 56dp start tile accounts for.
                AsyncImage(
                    data = thumbnailsData.topEnd,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .padding(start = 4.dp, bottom = 4.dp)
                        .size(26.dp, 26.dp)
                        .clip(thumbnailShape),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = ContentScale.Crop
                )

                AsyncImage(
                    data = thumbnailsData.bottomEnd,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(26.dp, 26.dp)
                        .clip(thumbnailShape),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Weight 1f gives the text all remaining width, so the switch stays at the end. The name
        // is cut to one line and the path to two.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(
                text = mediaFolder.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = mediaFolder.path,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Switch(
            modifier = Modifier.padding(horizontal = 16.dp),
            checked = isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * The checked state is random, so each preview render may show the switch on or off.
 */
@Preview("MediaFolderRow")
@Composable
private fun MediaFolderRowPreview(mediaFolder: MediaFolder) {
    Surface {
        MediaFolderRow(
            mediaFolder = mediaFolder,
            imageLoader = previewImageLoader,
            isChecked = Random.nextBoolean(),
            onCheckedChange = {}
        )
    }
}

/**
 * BasicTextField with Material text field decoration but an empty container, so any frame comes
 * from the caller, such as the outlined card in MediaFolderSearchBar. The text itself lives in the
 * hoisted TextFieldState.
 */
@Composable
private fun SearchBoxTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onSearchTermChanged: (String) -> Unit,
    onClearClick: () -> Unit,
) {
    // Fall back to the theme's text color, dimmed while disabled, when the style has none
    val mergedTextStyle = if (textStyle.color.isSpecified) {
        textStyle
    } else {
        // This branch is only reached when the color is unspecified, so takeOrElse always uses the
        // fallback: onSurface, or onSurface at 0.38 alpha when disabled.
        val textColor = textStyle.color.takeOrElse {
            val onSurface = MaterialTheme.colorScheme.onSurface
            rememberUpdatedState(if (enabled) onSurface else onSurface.copy(alpha = 0.38f)).value
        }
        textStyle.merge(TextStyle(color = textColor))
    }

    // Each edit writes the hoisted state first and then notifies the caller. Without the write,
    // the field would not show typed text, because its value comes from state.text.
    BasicTextField(
        value = state.text,
        onValueChange = {
            state.text = it
            onSearchTermChanged(it)
        },
        enabled = enabled,
        singleLine = true,
        textStyle = mergedTextStyle,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        modifier = modifier,
        decorationBox = {

            TextFieldDefaults.DecorationBox(
                value = state.text,
                innerTextField = it,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(stringResource(R.string.search), style = mergedTextStyle) },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (state.text.isNotEmpty()) {
                        // The clear button appears only while there is text. The caller's handler
                        // decides how to reset; the list version empties the state and sends an
                        // empty term.
                        IconButton(onClick = onClearClick) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                colors = TextFieldDefaults.colors(),
                container = {},
            )
        }
    )
}

/**
 * Search field inside an outlined card whose border turns the primary color while the field is
 * focused and uses the outline color otherwise.
 */
@Composable
internal fun MediaFolderSearchBar(
    modifier: Modifier = Modifier,
    searchTermState: TextFieldState,
    onClearClick: () -> Unit,
    onSearchTermChanged: (String) -> Unit
) {
    // The same interaction source is passed to the text field, so focus changes inside the field
    // drive isFocused here.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val outlineColor =
        if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    OutlinedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraLarge,
        border = BorderStroke(width = 1.dp, color = outlineColor)
    ) {
        SearchBoxTextField(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            state = searchTermState,
            interactionSource = interactionSource,
            onSearchTermChanged = onSearchTermChanged,
            onClearClick = onClearClick
        )
    }
}

/**
 * Preview wiring that runs the stateless list with each state from the parameter provider and
 * keeps the selection locally so the switches can be toggled.
 */
@PreviewTest
@Composable
private fun MediaFoldersListContentPreview(
    @PreviewParameter(MediaFolderStatePreviewParameterProvider::class) mediaFoldersState: State<List<MediaFolder>>
) {
    // Used as an observable set: only the keys matter, and the keys view is passed as the
    // selection, so adding or removing a folder recomposes the affected switches.
    val checkedFolders = remember {
        mutableStateMapOf<MediaFolder, Unit>()
    }
    val searchTermState = rememberTextFieldState()
    PCloudMaterial3Theme {
        Surface {
            MediaFoldersListContent(
                mediaFoldersState = mediaFoldersState,
                selectedMediaFolders = checkedFolders.keys,
                showSearchField = true,
                searchTermState = searchTermState,
                onCheckedChange = { folder, checked ->
                    if (checked) {
                        checkedFolders[folder] = Unit
                    } else {
                        checkedFolders.remove(folder)
                    }
                },
                onSearchTermChanged = {}
            )
        }
    }
}
