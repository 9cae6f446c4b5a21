/*
 * Two layouts of a screen that shows a header and a selectable list of media folders, with a
 * status-bar strip above and a row of buttons below. Each layout creates one LazyListState, turns
 * it into a ScrollSource and passes that to both ScrollAwareContainers, so the top and bottom
 * containers react to the same list scrolling. Folder selection and search changes go straight to
 * MediaFoldersListContent. The more-settings and dismiss callbacks reach the button row that
 * buttonsVariant picks. Portrait puts the header inside the list; landscape places it beside the
 * list at a 2:3 width split.
 */
package com.jallevo.ui.autoupload.splash

// Kotlin form of AutoUploadSplashSettingsScreenKt.java (same facade), since Java can't call
// Compose's mangled names (Scaffold-TvnljyQ, Text--4IGK_g, Icon-ww6aTOc, Dp.constructor-impl).

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.compose.material3.ScrollSource
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.imagevectors.CircledCheck
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.ui.autoupload.AutoUploadSplashSettingsVariant
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.mediafolder.MediaFolderData
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersListContent
import com.jallevo.utils.State

/**
 * Portrait layout: the header is the first item of the folders list, so it scrolls with them. The
 * top and bottom containers follow the list's scrolling.
 */
@Composable
fun PortraitAutoUploadSplashSettingsScreen(
    modifier: Modifier = Modifier,
    mediaFoldersState: State<List<MediaFolderData>>,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
    buttonsVariant: AutoUploadSplashSettingsVariant,
    onMoreSettingsClick: () -> Unit,
    onSelectMediaFolder: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // One list state feeds both the list and the scroll source of the two containers.
    val listState = rememberLazyListState()
    val scrollSource = rememberScrollSource(listState)
    // Only the portrait screen pads for the display cutout, and its bottom buttons use 24dp of
    // side padding against 32dp in landscape.
    Scaffold(
        modifier = modifier.displayCutoutPadding(),
        topBar = { SettingsTopContainer(scrollSource) },
        bottomBar = {
            SettingsBottomContainer(scrollSource, buttonsVariant, 24.dp, onMoreSettingsClick, onDismissRequest)
        },
    ) { contentPadding ->
        MediaFoldersListContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            contentPadding = contentPadding,
            mediaFoldersState = mediaFoldersState,
            listState = listState,
            thumbnailsProvider = thumbnailsProvider,
            onChecked = {
                item(key = "top_header", contentType = "top_header") {
                    // The header is added through item(), so it is a list entry that scrolls with
                    // the folders. Its key must differ from every other item key in the list,
                    // since a lazy list rejects duplicate keys. Its own contentType keeps its
                    // composition from being reused for folder rows.
                    HeaderContent(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
                    )
                }
            },
            onSelectMediaFolder = onSelectMediaFolder,
            onSearchTermChanged = onSearchTermChanged,
        )
    }
}

/**
 * Landscape layout: the same top and bottom containers and button choices as the portrait
 * screen, with HeaderContent beside the folders list rather than inside it.
 */
@Composable
fun LandscapeAutoUploadSplashSettingsScreen(
    modifier: Modifier = Modifier,
    mediaFoldersState: State<List<MediaFolderData>>,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
    buttonsVariant: AutoUploadSplashSettingsVariant,
    onMoreSettingsClick: () -> Unit,
    onSelectMediaFolder: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Same list state and scroll source wiring as the portrait screen, but no display cutout
    // padding is applied here.
    val listState = rememberLazyListState()
    val scrollSource = rememberScrollSource(listState)
    Scaffold(
        modifier = modifier,
        topBar = { SettingsTopContainer(scrollSource) },
        bottomBar = {
            SettingsBottomContainer(scrollSource, buttonsVariant, 32.dp, onMoreSettingsClick, onDismissRequest)
        },
    ) { contentPadding ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Header and list share the row's width 2:3 after the navigation bar inset: in a
            // 760dp-wide row the header gets 304dp and the list 456dp. Only the Scaffold's top and
            // bottom padding reach the row, so its side padding is not used.
            HeaderContent(
                Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp)
            )
            // The list gets its own fixed top and end padding in place of the Scaffold padding,
            // which the Row already applied, and it gets no header item.
            MediaFoldersListContent(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight(),
                contentPadding = PaddingValues(top = 16.dp, end = 16.dp),
                mediaFoldersState = mediaFoldersState,
                listState = listState,
                thumbnailsProvider = thumbnailsProvider,
                onSelectMediaFolder = onSelectMediaFolder,
                onSearchTermChanged = onSearchTermChanged,
            )
        }
    }
}

/**
 * Top container: a status-bar-high strip in the container's current color.
 */
@Composable
private fun SettingsTopContainer(scrollSource: ScrollSource) {
    // The Box is painted with the containerColor that the container state reports, so the strip
    // takes the container's current color.
    ScrollAwareContainer(
        modifier = Modifier.wrapContentSize(),
        containerColor = MaterialTheme.colorScheme.background,
        elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
        scrollSource = scrollSource,
        gravity = Gravity.Top,
    ) { state: ScrollAwareContainerState ->
        Box(
            Modifier
                .fillMaxWidth()
                .background(state.containerColor)
        ) {
            // The Spacer has no size of its own; statusBarsPadding gives it the status bar inset
            // as its height, so the strip covers exactly that area.
            Spacer(Modifier.statusBarsPadding())
        }
    }
}

/**
 * Bottom container with the buttons of the given variant, padded horizontally by
 * horizontalPadding and 16dp vertically above the navigation bar.
 */
@Composable
private fun SettingsBottomContainer(
    scrollSource: ScrollSource,
    buttonsVariant: AutoUploadSplashSettingsVariant,
    horizontalPadding: androidx.compose.ui.unit.Dp,
    onMoreSettingsClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Unlike the top container, this lambda ignores the container state and paints no background
    // of its own. The width fills the screen and the height wraps the button row.
    ScrollAwareContainer(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        containerColor = MaterialTheme.colorScheme.background,
        elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
        scrollSource = scrollSource,
        gravity = Gravity.Bottom,
    ) {
        // navigationBarsPadding comes first, so the 16dp vertical padding sits above the inset:
        // with a 48dp navigation bar the buttons end 64dp above the bottom edge.
        val buttonsModifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = horizontalPadding, vertical = 16.dp)
        // Both variants receive the same modifier and callbacks; only the row's arrangement and
        // buttons differ.
        when (buttonsVariant) {
            AutoUploadSplashSettingsVariant.Baseline ->
                ButtonsSimpleVariant(buttonsModifier, onMoreSettingsClick, onDismissRequest)
            AutoUploadSplashSettingsVariant.WithSettingsIcon ->
                ButtonsIconVariant(buttonsModifier, onMoreSettingsClick, onDismissRequest)
        }
    }
}

/**
 * Header used inside the portrait list and beside the list in landscape: an illustration, a title
 * and a description stacked in a column.
 */
@Composable
internal fun HeaderContent(modifier: Modifier = Modifier) {
    // SpaceEvenly only matters when the column has more height than its children, as in landscape
    // with fillMaxHeight; inside the portrait list the header wraps its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The vector is drawn at its intrinsic size, since no size modifier is set.
        Image(
            painter = rememberVectorPainter(PCloudIllustrations.CircledCheck),
            contentDescription = "Auto Upload Activated icon",
        )
        Text(
            text = stringResource(R.string.label_automatic_upload_on),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // The description is tinted with the theme's outline color and sits 8dp below the title,
        // which has 24dp above it.
        Text(
            text = stringResource(R.string.description_automatic_upload_on),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Buttons row for the Baseline variant: more settings, then continue.
 */
@Composable
private fun ButtonsSimpleVariant(
    modifier: Modifier = Modifier,
    onMoreSettingsClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // End arrangement pushes both buttons to the trailing edge, with a 4dp gap between them from
    // the text button's end padding.
    Row(modifier = modifier, horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onMoreSettingsClick, modifier = Modifier.padding(end = 4.dp)) {
            Text(stringResource(R.string.label_more_settings))
        }
        // Continue reports through onDismissRequest; only the text button calls
        // onMoreSettingsClick.
        OutlinedButton(onClick = onDismissRequest) {
            ContinueButtonContent()
        }
    }
}

/**
 * Buttons row for the WithSettingsIcon variant: a settings icon button, then maybe later and
 * continue, both of which dismiss.
 */
@Composable
private fun ButtonsIconVariant(
    modifier: Modifier = Modifier,
    onMoreSettingsClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // SpaceBetween puts the settings icon at the start edge and the inner Row of two buttons at
    // the end edge.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        IconButton(onClick = onMoreSettingsClick) {
            Icon(Icons.Outlined.Settings, contentDescription = "Auto Upload Activated settings icon")
        }
        Row {
            TextButton(onClick = onDismissRequest, modifier = Modifier.padding(end = 4.dp)) {
                Text(stringResource(R.string.maybe_later))
            }
            OutlinedButton(onClick = onDismissRequest) {
                ContinueButtonContent()
            }
        }
    }
}

/**
 * Content for the continue buttons of both variants, laid out in the button's row: a cloud upload
 * icon followed by the continue label.
 */
@Composable
private fun ContinueButtonContent() {
    // size(24dp) comes before padding(end = 8dp), so the padding is taken inside the 24dp box. The
    // icon is drawn within 16 by 24dp, and the 8dp on its end becomes the gap before the text.
    Icon(
        painter = rememberVectorPainter(PCloudIllustrations.CloudUpload),
        contentDescription = "Continue Button Icon",
        modifier = Modifier
            .size(24.dp)
            .padding(end = 8.dp),
    )
    Text(stringResource(R.string.label_continue))
}
