/*
 * Renders a searchable, selectable list of media folders for auto-upload with Jetpack Compose. The
 * first MediaFoldersListContent decides whether to show search from the folder count and the typed
 * text, then hands everything to the second overload. That overload shows an error screen, a
 * loading spinner, an empty-search status or one MediaFolderRow per folder. Each row fills three
 * thumbnail slots through an optional provider and reports checkbox changes with its MediaFolder,
 * while the selected flag comes back in from the caller's MediaFolderData. Search text lives in a
 * TextFieldState that the field writes before calling onSearchTermChanged, so the caller does the
 * filtering and sends back a new list.
 */
package com.jallevo.ui.autoupload.mediafolder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.SdCard
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.autoupload.media.VolumeType
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.images.ImageLoader
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.StatusScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.PreviewImageLoader
import kotlin.random.Random
import com.jallevo.utils.State as PCloudState

/**
 * Entry point that works out showSearch itself and forwards onSelectMediaFolder as the inner
 * overload's onCheckedChange.
 */
@Composable
fun MediaFoldersListContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    mediaFoldersState: PCloudState<List<MediaFolderData>>,
    state: TextFieldState = rememberTextFieldState(),
    listState: LazyListState = rememberLazyListState(),
    imageLoader: ImageLoader = LocalImageLoader.current,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    onChecked: (LazyListScope.() -> Unit)? = null,
    onSelectMediaFolder: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
) {
    // The search bar is shown only when there are enough folders to search through.
    val showSearch: Boolean by remember(mediaFoldersState) {
        // Shows search for more than five loaded folders, so six folders show it and five do
        // not. A null value, meaning still loading, hides it.
        // A typed search term keeps it, since the list then holds only the matching folders.
        derivedStateOf {
            // Reading the state's value inside derivedStateOf lets the derived flag follow it, and
            // the remember key rebuilds the derivation whenever a new mediaFoldersState object
            // arrives.
            val folders = mediaFoldersState.value
            // Because && binds tighter than ||, this reads as (loaded and more than five) or text
            // typed. With a term typed and three matches, the result is false || true, so search
            // stays visible.
            folders != null && folders.size > 5 || state.text.isNotEmpty()
        }
    }

    // Passes every argument through unchanged apart from the renamed callbacks, so both overloads
    // render the same list.
    MediaFoldersListContent(
        modifier = modifier,
        contentPadding = contentPadding,
        state = state,
        listState = listState,
        mediaFoldersState = mediaFoldersState,
        showSearch = showSearch,
        imageLoader = imageLoader,
        thumbnailsProvider = thumbnailsProvider,
        onCheckedChange = onSelectMediaFolder,
        onSearchTermChanged = onSearchTermChanged,
        onChecked = onChecked
    )
}

/**
 * Lower-level overload where the caller sets showSearch directly. It defaults to true, which the
 * preview relies on.
 */
@Composable
fun MediaFoldersListContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: TextFieldState = rememberTextFieldState(),
    listState: LazyListState = rememberLazyListState(),
    mediaFoldersState: PCloudState<List<MediaFolderData>>,
    showSearch: Boolean = true,
    imageLoader: ImageLoader = LocalImageLoader.current,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    onCheckedChange: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    onChecked: (LazyListScope.() -> Unit)? = null
) {
    Column(modifier = modifier) {
        // An error replaces the whole list, including the search bar and any items added by
        // onChecked.
        if (mediaFoldersState is PCloudState.Error) {
            ErrorMessageScreen(error = mediaFoldersState.error)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Items added by onChecked are emitted first, so they sit above the search bar and
                // the folder rows.
                onChecked?.invoke(this)
                if (showSearch) {
                    // A fixed key keeps the search item's identity, and so its focus and text
                    // field, stable as the rows below it change.
                    item(key = "search", contentType = "search") {
                        MediaFolderSearchBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = 24.dp
                                ),
                            state = state,
                            onClear = {
                                state.text = ""
                                onSearchTermChanged("")
                            },
                            onSearchTermChanged = onSearchTermChanged
                        )
                    }
                }
                // A null value is treated as still loading, and a non-null empty list as a search
                // with no matches.
                val data = mediaFoldersState.value
                if (data != null) {
                    if (data.isEmpty()) {
                        item(key = "empty", contentType = "empty") {
                            // fillParentMaxSize sizes the status item to the list's viewport, so
                            // the empty message fills the visible area and is not squeezed to its
                            // content height.
                            StatusScreen(
                                modifier = modifier
                                    .fillParentMaxSize()
                                    .weight(1f),
                                title = stringResource(id = R.string.empty_media_folder_search_title),
                                subtitle = stringResource(
                                    id = R.string.empty_media_folder_search_subtitle
                                ),
                                icon = rememberVectorPainter(Icons.Default.SearchOff),
                                iconTint = ColorFilter.tint(MaterialTheme.colorScheme.surfaceVariant)
                            )
                        }
                    } else {
                        // Rows have no key, so Compose matches them by position. The remembered
                        // thumbnail holder in a row is therefore reused when a different folder
                        // lands in that slot.
                        items(data, contentType = { "media_folder_row" }) { mediaFolderData ->
                            MediaFolderRow(
                                modifier = Modifier.fillMaxWidth(),
                                mediaFolderData = mediaFolderData,
                                imageLoader = imageLoader,
                                isChecked = mediaFolderData.isSelected,
                                thumbnailsProvider = thumbnailsProvider,
                                onCheckedChange = onCheckedChange
                            )
                        }
                    }
                } else {
                    // width(48.dp) followed by aspectRatio(1f) makes the spinner a 48 by 48 dp
                    // square, centred in the list.
                    item(key = "loading", contentType = "loading") {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .width(48.dp)
                                .aspectRatio(1f)
                                .fillParentMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * A single folder row: thumbnail collage, name and storage line, then a checkbox. The checkbox is
 * controlled, so it shows isChecked until the caller changes that value.
 */
@Composable
fun MediaFolderRow(
    modifier: Modifier = Modifier,
    mediaFolderData: MediaFolderData,
    imageLoader: ImageLoader = LocalImageLoader.current,
    isChecked: Boolean,
    thumbnailsProvider: MediaFolderThumbnailsProvider? = null,
    onCheckedChange: (MediaFolder, Boolean) -> Unit
) {
    Row(
        modifier = modifier.defaultMinSize(minHeight = 72.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Thumbnail collage: one tall image at the start, two small ones stacked at the end.
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The holder is remembered without a key and survives a change of folder. The effect
            // below is what resets it.
            val thumbnailsData = remember { MediaFolderThumbnailsData() }
            // Runs again when the folder data or the provider changes. It clears first so the
            // previous folder's images do not linger, then hands the holder and the folder to the
            // provider to fill. With no provider, nothing refills the holder after the clear.
            LaunchedEffect(mediaFolderData, thumbnailsProvider) {
                thumbnailsData.clear()
                thumbnailsProvider?.invoke(thumbnailsData, mediaFolderData.mediaFolder)
            }

            val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
            // Keyed on the color so that a theme change builds a new painter. The same painter
            // serves as both placeholder and error image.
            val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
            val thumbnailShape = remember { RoundedCornerShape(4.dp) }
            // The tall slot is 56 dp high, which matches the two small slots on the end: 26 + 4 dp
            // gap + 26 = 56.
            AsyncImage(
                model = thumbnailsData.start,
                loader = imageLoader,
                modifier = Modifier
                    .size(width = 26.dp, height = 56.dp)
                    .clip(thumbnailShape),
                placeholder = placeholder,
                error = placeholder,
                contentScale = ContentScale.Crop
            )
            // Start padding of 4 dp separates this column from the tall image, and bottom padding
            // on the first image gives the 4 dp gap between the two.
            Column {
                AsyncImage(
                    model = thumbnailsData.topEnd,
                    loader = imageLoader,
                    modifier = Modifier
                        .padding(start = 4.dp, bottom = 4.dp)
                        .size(width = 26.dp, height = 26.dp)
                        .clip(thumbnailShape),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = ContentScale.Crop
                )
                AsyncImage(
                    model = thumbnailsData.bottomEnd,
                    loader = imageLoader,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(width = 26.dp, height = 26.dp)
                        .clip(thumbnailShape),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // weight(1f) gives the text column all the width the collage and checkbox leave, so long
        // names ellipsize instead of pushing the checkbox off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = mediaFolderData.mediaFolder.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = rememberVectorPainter(
                        when (mediaFolderData.volumeType) {
                            VolumeType.SdCard -> Icons.Default.SdCard
                            VolumeType.Removable -> Icons.Default.Usb
                            else -> Icons.Default.PhoneAndroid
                        }
                    ),
                    contentDescription = "Storage type",
                    modifier = Modifier
                        .padding(top = 2.dp, end = 4.dp)
                        .size(12.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Without a relative path only the storage icon shows. A path gets up to two lines
                // before it is ellipsized.
                mediaFolderData.relativePath?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        Checkbox(
            checked = isChecked,
            onCheckedChange = { onCheckedChange(mediaFolderData.mediaFolder, it) },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Preview that takes its folder as a parameter and picks the checked state at random on each
 * composition.
 */
@Composable
@Preview
private fun MediaFolderRowPreview(
    mediaFolder: MediaFolderData,
) {
    Surface {
        MediaFolderRow(
            mediaFolderData = mediaFolder,
            imageLoader = PreviewImageLoader,
            isChecked = Random.nextBoolean(),
            onCheckedChange = { _, _ -> }
        )
    }
}

@Composable
private fun MediaFolderSearchBar(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onClear: () -> Unit,
    onSearchTermChanged: (String) -> Unit
) {
    // One interaction source is shared with the text field, so focus inside the field decides the
    // card's border color.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // The border switches to primary while the field has focus and stays outline otherwise, always
    // 1 dp wide.
    val borderColor =
        if (isFocused) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.outline
        }
    OutlinedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The card supplies the border and shape. The field's decoration uses an empty container,
        // so no filled background is drawn over the card.
        SearchBoxTextField(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            state = state,
            interactionSource = interactionSource,
            onSearchTermChanged = onSearchTermChanged,
            onClear = onClear
        )
    }
}

/**
 * Single-line text field that writes each edit into the shared state before reporting it.
 */
@Composable
private fun SearchBoxTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onSearchTermChanged: (String) -> Unit,
    onClear: () -> Unit
) {
    // Falls back to the theme's text color, dimmed when disabled, if the style has none.
    val mergedTextStyle = if (textStyle.color.isSpecified) {
        textStyle
    } else {
        // takeOrElse runs its lambda only when the color is unspecified, which the enclosing check
        // already guarantees here.
        val textColor = textStyle.color.takeOrElse {
            val color = MaterialTheme.colorScheme.onSurface
            // A disabled field draws onSurface at 0.38 alpha, and an enabled one uses it at full
            // opacity.
            rememberUpdatedState(if (enabled) color else color.copy(alpha = 0.38f)).value
        }
        textStyle.merge(TextStyle(color = textColor))
    }

    BasicTextField(
        value = state.text,
        onValueChange = {
            state.text = it
            onSearchTermChanged(it)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = mergedTextStyle,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = state.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = stringResource(id = R.string.action_search),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = mergedTextStyle
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    if (state.text.isNotEmpty()) {
                        // Shown only while text is present. It runs onClear, which empties the
                        // state and reports the empty term.
                        IconButton(
                            onClick = onClear,
                            modifier = Modifier.padding(horizontal = 4.dp)
                        ) {
                            // No content description is set, so accessibility services get no
                            // label for this button's icon.
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null
                            )
                        }
                    }
                },
                colors = TextFieldDefaults.colors(),
                container = {}
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun MediaFoldersListContentPreview(
    mediaFoldersState: PCloudState<List<MediaFolderData>>
) {
    // Preview of the list with search always shown, since this overload defaults showSearch to
    // true. The folder state comes in as a preview parameter.
    val state: TextFieldState = rememberTextFieldState()
    PCloudMaterial3Theme {
        Surface {
            MediaFoldersListContent(
                state = state,
                mediaFoldersState = mediaFoldersState,
                imageLoader = PreviewImageLoader,
                onCheckedChange = { _, _ -> },
                onSearchTermChanged = {}
            )
        }
    }
}
