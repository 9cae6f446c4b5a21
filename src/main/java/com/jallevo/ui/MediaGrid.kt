/*
 * Builds the cells and group headers that Compose lazy grids use to show cloud image and video
 * entries. MediaItemGrid and StaggeredMediaItemGrid walk a list of ElementGroup values. For each
 * group they may add one full-width MediaGroupHeader, then one cell per element, fetched by
 * absolute index through onGetItem. While an entry is still null, a plain placeholder box stands
 * in. Each cell picks ImageGridCell or VideoGridCell from the file category, shrinks to 90% when
 * selected and overlays selection, offline and favourite markers. Taps open the entry or, in
 * selection mode, toggle it; long presses always toggle.
 */
package com.jallevo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.dataset.ElementGroup
import com.jallevo.file.CloudEntry
import com.jallevo.file.Favorable
import com.jallevo.file.ImageRemoteFile
import com.jallevo.file.OfflineAccessState
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.VideoRemoteFile
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.common.R
import com.jallevo.ui.images.AsyncImage
import com.jallevo.util.bottomScrimBrush
import com.jallevo.utils.computeAdjustedAspectRatio
import com.jallevo.utils.computeVariation
import java.time.Duration
import java.util.Locale

/**
 * Draws the favourite badge only when isFavorite is true; otherwise it emits nothing, so the
 * corner stays empty. The caller places it through modifier, and the 8 dp padding keeps it off the
 * cell edge.
 */
@Composable
private fun FavouriteIndicator(modifier: Modifier = Modifier, isFavorite: Boolean) {
    if (isFavorite) {
        Image(
            painter = painterResource(id = R.drawable.ic_favourite_status),
            contentDescription = null,
            modifier = modifier
                .padding(8.dp)
                .size(16.dp),
        )
    }
}

/**
 * Fills the cell with the image loaded by AsyncImage. The same painter serves as both placeholder
 * and error image, so a failed load looks like a load still in progress.
 */
@Composable
private fun ImageGridCell(
    modifier: Modifier,
    file: ImageRemoteFile,
    placeholder: Painter,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The Box carries the caller's size, clip, scale and click modifiers, while matchParentSize
    // makes the image take exactly that size without affecting it.
    Box(modifier = modifier) {
        AsyncImage(
            file,
            modifier = Modifier.matchParentSize(),
            placeholder = placeholder,
            error = placeholder,
            contentScale = contentScale,
        )
    }
}

/**
 * Draws a group title row that, in selection mode, shows a round check marker before the title.
 * The header only reacts to clicks when at least one callback is given.
 */
@Composable
private fun MediaGroupHeader(
    title: String,
    isSelectionMode: Boolean,
    isEnabled: Boolean,
    isChecked: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
) {
    // Picks the click behaviour. With no callbacks, or with a disabled header in selection mode,
    // the plain Modifier leaves the row inert, so a disabled group cannot be toggled.
    val headerMod: Modifier = if (onClick == null && onLongClick == null) {
        Modifier
    } else if (isSelectionMode && !isEnabled) {
        Modifier
    } else {
        // combinedClickable needs a non-null onClick, so a long-click-only header still gets a
        // lambda that does nothing when onClick is null.
        val onHeaderClick = remember(onClick) { { onClick?.invoke(); Unit } }
        Modifier.combinedClickable(
            onLongClick = onLongClick,
            onClick = onHeaderClick,
        )
    }
    // headerMod is applied before the padding, so the whole row of at least 48 dp, padding
    // included, is the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .then(headerMod)
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The marker slides in and out as selection mode changes instead of appearing abruptly.
        AnimatedVisibility(visible = isSelectionMode) {
            // A checked group gets a filled primary circle; an unchecked one stays hollow.
            val containerColor = if (isChecked) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.Transparent
            }
            // A disabled group has an outline-coloured ring, showing that it cannot be toggled
            // even while selection mode is on.
            val borderColor = if (isEnabled) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.outline
            }
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(color = containerColor, shape = CircleShape)
                    .border(
                        width = 2.dp,
                        color = borderColor,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The white check mark is drawn only for a checked group. Its contentDescription
                // is null, unlike the per-item marker.
                if (isChecked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                }
            }
        }
        // Shows the title without truncation settings, so a long title may wrap onto extra lines
        // and grow the row.
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Adds the entries of each group to the grid, optionally preceded by a full-span group header.
 */
fun <T : CloudEntry> LazyGridScope.MediaItemGrid(
    groups: List<ElementGroup>,
    gridSpanSize: LazyGridItemSpanScope.() -> GridItemSpan,
    onGetHeader: (ElementGroup) -> String,
    onGetItem: (Int) -> T?,
    isSelected: (T) -> Boolean,
    showSelection: Boolean,
    onItemSelected: (T, Boolean) -> Unit,
    onItemClick: (T, Int) -> Unit,
    onHeaderClick: ((ElementGroup) -> Unit)? = null,
    onHeaderLongClick: ((ElementGroup) -> Unit)? = null,
    showHeaders: Boolean = onHeaderClick != null || onHeaderLongClick != null,
    isGroupSelected: ((ElementGroup) -> Boolean)? = null,
    isGroupEnabled: ((ElementGroup) -> Boolean)? = null,
) {
    // Adds the items in group order. The header keys are strings and the cell keys are ints, so
    // the two can never collide.
    groups.forEach { group ->
        if (showHeaders) {
            // Each header key combines the group id and the total group count. A change in the
            // number of groups therefore gives every header a new key and resets its remembered
            // state.
            item(
                key = "${group.id}/${groups.size}",
                span = gridSpanSize,
            ) {
                // The title is computed once per group id. If onGetHeader would return different
                // text for the same id, the header keeps the old text until the id changes.
                val title = remember(group.id) { onGetHeader(group) }
                // A missing isGroupEnabled callback counts as enabled, and a missing
                // isGroupSelected callback counts as unchecked.
                val enabled = isGroupEnabled?.invoke(group) ?: true
                val selected = isGroupSelected?.invoke(group) ?: false
                MediaGroupHeader(
                    title = title,
                    isSelectionMode = showSelection,
                    isEnabled = enabled,
                    isChecked = selected,
                    onClick = if (onHeaderClick != null) {
                        // The wrapped lambdas are remembered per callback and group, so the header
                        // gets stable instances across recompositions.
                        remember(onHeaderClick, group) { { onHeaderClick(group) } }
                    } else {
                        null
                    },
                    onLongClick = if (onHeaderLongClick != null) {
                        remember(onHeaderLongClick, group) { { onHeaderLongClick(group) } }
                    } else {
                        null
                    },
                )
            }
        }

        // Cell keys are absolute indices (startPosition plus offset), so they stay unique only
        // while group ranges do not overlap. For example, a group starting at 40 with 3 elements
        // uses the keys 40, 41 and 42.
        items(
            count = group.elementCount,
            key = { group.startPosition + it },
        ) { position ->
            val index = group.startPosition + position
            // onGetItem may return null for an entry that is not loaded yet. The same index is
            // asked again on the next recomposition of that slot.
            val item = onGetItem(index)
            if (item != null) {
                val isItemSelected = isSelected(item)
                // The cell's onItemClick receives only the entry, so a remembered wrapper adds the
                // absolute index that the outer onItemClick expects.
                SquareMediaGridCell(
                    modifier = Modifier.fillMaxWidth(),
                    entry = item,
                    isSelectionMode = showSelection,
                    isSelected = isItemSelected,
                    onItemClick = remember(onItemClick, index) { { onItemClick(it, index) } },
                    onItemSelected = onItemSelected,
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(color = MaterialTheme.colorScheme.surfaceVariant),
                )
            }
        }
    }
}

/**
 * Draws one square media tile: a square, clipped, selection-scaled image or video preview, with
 * the selection, offline and favourite markers on top. It throws IllegalStateException for an
 * entry whose file category is neither 1 nor 2.
 */
@Composable
fun <T : CloudEntry> SquareMediaGridCell(
    modifier: Modifier = Modifier,
    entry: T,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onItemClick: (T) -> Unit,
    onItemSelected: (T, Boolean) -> Unit,
) {
    val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
    // The colour painter is rebuilt only when the theme colour changes, and it serves as both the
    // loading and the error image.
    val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
    // Animates the tile down to 0.9 of its size when selected, and back to 1 when deselected, over
    // SELECTION_ANIMATION_DURATION_MS milliseconds.
    val selectionScale by animateFloatAsState(
        targetValue = if (isSelected) 0.9f else 1f,
        animationSpec = tween(SELECTION_ANIMATION_DURATION_MS),
    )
    // aspectRatio(1f) makes the tile square at the width given by the caller. The scale is applied
    // in the graphics layer, so the tile shrinks visually while its layout slot keeps its size.
    val contentModifier = modifier
        .aspectRatio(1f)
        .clip(RoundedCornerShape(2.dp))
        .graphicsLayer {
            scaleX = selectionScale
            scaleY = selectionScale
        }
        .combinedClickable(
            onLongClick = remember(onItemSelected, entry, isSelected) {
                { onItemSelected(entry, !isSelected) }
            },
            onClick = remember(onItemSelected, isSelectionMode, entry, isSelected, onItemClick) {
                {
                    // In selection mode a tap toggles the entry, passing the inverse of its
                    // current state; outside selection mode a tap opens it. A long press always
                    // toggles, which is how selection mode can be entered.
                    if (isSelectionMode) {
                        onItemSelected(entry, !isSelected)
                    } else {
                        onItemClick(entry)
                    }
                }
            },
        )

    // The offline state and favourite flag are read once per entry, by equality. Non-offline and
    // non-favourable entries yield null and false, so their markers stay hidden.
    val offlineAccessState = remember(entry) { (entry as? OfflineAccessible)?.offlineState }
    val isFavorite = remember(entry) { (entry as? Favorable)?.isFavorite == true }
    Box {
        // Category 1 marks image files, category 2 video files.
        val image = entry.asFile()
            .takeIf { file -> file.category == 1 }
            ?.let { with(ImageRemoteFile) { it.asImageFile() } }
        // contentModifier goes to whichever preview is drawn, so images and videos share the same
        // size, clip, scale and clicks.
        if (image != null) {
            ImageGridCell(
                modifier = contentModifier,
                file = image,
                placeholder = placeholder,
            )
        } else {
            // An entry that is not an image must be a video. Anything else ends in the exception
            // rather than an empty tile.
            val video = entry.asFile()
                .takeIf { file -> file.category == 2 }
                ?.let { with(VideoRemoteFile) { it.asVideoFile() } }
                ?: throw IllegalStateException("Invalid cloud entry provided: $entry")
            VideoGridCell(
                modifier = contentModifier,
                file = video,
                placeholder = placeholder,
            )
        }

        // The markers are aligned in the outer Box, outside the scaled layer, so they keep their
        // full size while the tile shrinks.
        SelectionIndicator(
            modifier = Modifier.align(Alignment.TopStart),
            isSelectionMode = isSelectionMode,
            isSelected = isSelected,
        )
        // Offline sits in the bottom-end corner and favourite in the top-end corner, away from the
        // selection marker at top start.
        OfflineAccessIndicator(modifier = Modifier.align(Alignment.BottomEnd), state = offlineAccessState)
        FavouriteIndicator(modifier = Modifier.align(Alignment.TopEnd), isFavorite = isFavorite)
    }
}

/**
 * Same as SquareMediaGridCell, but each preview gets the aspect ratio that
 * computeAdjustedAspectRatio returns for its file id, width, height and fillHeight, instead of a
 * fixed square.
 */
@Composable
fun <T : CloudEntry> StaggeredMediaGridCell(
    modifier: Modifier = Modifier,
    entry: T,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onItemClick: (T) -> Unit,
    onItemSelected: (T, Boolean) -> Unit,
    fillHeight: Boolean = true,
) {
    val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
    val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
    val selectionScale by animateFloatAsState(
        targetValue = if (isSelected) 0.9f else 1f,
        animationSpec = tween(SELECTION_ANIMATION_DURATION_MS),
    )
    // No aspect ratio is set here; it is appended per file type below, after the click handling.
    val contentModifier = modifier
        .clip(RoundedCornerShape(2.dp))
        .graphicsLayer {
            scaleX = selectionScale
            scaleY = selectionScale
        }
        .combinedClickable(
            onLongClick = remember(onItemSelected, entry, isSelected) {
                { onItemSelected(entry, !isSelected) }
            },
            onClick = remember(onItemSelected, isSelectionMode, entry, isSelected, onItemClick) {
                {
                    // Taps toggle in selection mode and open the entry otherwise; long presses
                    // always toggle, just as in the square cell.
                    if (isSelectionMode) {
                        onItemSelected(entry, !isSelected)
                    } else {
                        onItemClick(entry)
                    }
                }
            },
        )

    val offlineAccessState = remember(entry) { (entry as? OfflineAccessible)?.offlineState }
    val isFavorite = remember(entry) { (entry as? Favorable)?.isFavorite == true }
    Box {
        // Category 1 marks image files, category 2 video files.
        val image = entry.asFile()
            .takeIf { file -> file.category == 1 }
            ?.let { with(ImageRemoteFile) { it.asImageFile() } }
        if (image != null) {
            // The ratio is recomputed only when the file id, its dimensions or fillHeight change,
            // so scrolling back to a tile reuses the same shape.
            val ratio = remember(image.fileId, image.width, image.height, fillHeight) {
                computeAdjustedAspectRatio(image.fileId, image.width, image.height, fillHeight)
            }
            ImageGridCell(
                modifier = contentModifier.aspectRatio(ratio),
                file = image,
                placeholder = placeholder,
            )
        } else {
            // As in the square cell, an entry that is neither category 1 nor category 2 throws
            // instead of drawing.
            val video = entry.asFile()
                .takeIf { file -> file.category == 2 }
                ?.let { with(VideoRemoteFile) { it.asVideoFile() } }
                ?: throw IllegalStateException("Invalid cloud entry provided: $entry")
            // Videos use the same ratio calculation as images, keyed on their own id and
            // dimensions.
            val ratio = remember(video.fileId, video.width, video.height, fillHeight) {
                computeAdjustedAspectRatio(video.fileId, video.width, video.height, fillHeight)
            }
            VideoGridCell(
                modifier = contentModifier.aspectRatio(ratio),
                file = video,
                placeholder = placeholder,
            )
        }

        // The markers are laid over the preview in the same corners as in the square cell.
        SelectionIndicator(
            modifier = Modifier.align(Alignment.TopStart),
            isSelectionMode = isSelectionMode,
            isSelected = isSelected,
        )
        OfflineAccessIndicator(modifier = Modifier.align(Alignment.BottomEnd), state = offlineAccessState)
        FavouriteIndicator(modifier = Modifier.align(Alignment.TopEnd), isFavorite = isFavorite)
    }
}

/**
 * Staggered counterpart of MediaItemGrid. Headers always span the full line, and cells use
 * StaggeredMediaGridCell with the fillHeight setting passed through. The header, key and callback
 * rules are the same: a missing enabled callback counts as enabled, a missing selected callback
 * counts as unchecked, and item keys are absolute indices.
 */
fun <T : CloudEntry> LazyStaggeredGridScope.StaggeredMediaItemGrid(
    groups: List<ElementGroup>,
    onGetHeader: (ElementGroup) -> String,
    onGetItem: (Int) -> T?,
    isSelected: (T) -> Boolean,
    showSelection: Boolean,
    onItemSelected: (T, Boolean) -> Unit,
    onItemClick: (T, Int) -> Unit,
    onHeaderClick: ((ElementGroup) -> Unit)? = null,
    onHeaderLongClick: ((ElementGroup) -> Unit)? = null,
    showHeaders: Boolean = onHeaderClick != null || onHeaderLongClick != null,
    isGroupSelected: ((ElementGroup) -> Boolean)? = null,
    isGroupEnabled: ((ElementGroup) -> Boolean)? = null,
    fillHeight: Boolean = true,
) {
    groups.forEach { group ->
        if (showHeaders) {
            // The header key again includes the group count, so all headers get new keys when the
            // number of groups changes.
            item(
                key = "${group.id}/${groups.size}",
                span = StaggeredGridItemSpan.FullLine,
            ) {
                val title = remember(group.id) { onGetHeader(group) }
                val enabled = isGroupEnabled?.invoke(group) ?: true
                val selected = isGroupSelected?.invoke(group) ?: false
                MediaGroupHeader(
                    title = title,
                    isSelectionMode = showSelection,
                    isEnabled = enabled,
                    isChecked = selected,
                    onClick = if (onHeaderClick != null) {
                        remember(onHeaderClick, group) { { onHeaderClick(group) } }
                    } else {
                        null
                    },
                    onLongClick = if (onHeaderLongClick != null) {
                        remember(onHeaderLongClick, group) { { onHeaderLongClick(group) } }
                    } else {
                        null
                    },
                )
            }
        }
        // Each element's key is its absolute index, which must be unique across all groups.
        items(
            count = group.elementCount,
            key = { group.startPosition + it },
            itemContent = { position ->
                val index = group.startPosition + position
                val item = onGetItem(index)
                if (item != null) {
                    // Selection is read per entry on each composition, so toggling an entry
                    // recomposes its cell with the new state.
                    val isItemSelected = isSelected(item)
                    StaggeredMediaGridCell(
                        modifier = Modifier.fillMaxWidth(),
                        entry = item,
                        isSelectionMode = showSelection,
                        isSelected = isItemSelected,
                        onItemClick = remember(onItemClick, index) { { onItemClick(it, index) } },
                        onItemSelected = onItemSelected,
                        fillHeight = fillHeight,
                    )
                } else {
                    // The ratio of the not-yet-loaded placeholder depends only on the index, so
                    // the same slot keeps the same height across recompositions. With fillHeight
                    // false it is a plain square.
                    val ratio = if (fillHeight) 1f + computeVariation(index.toLong(), 0.3f) else 1f
                    // The placeholder is clipped with the same 2 dp corners as the loaded cells.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio)
                            .clip(RoundedCornerShape(2.dp))
                            .background(color = MaterialTheme.colorScheme.surfaceVariant),
                    )
                }
            },
        )
    }
}

/**
 * Shows the offline badge for any known offline state other than NOT_AVAILABLE; a null state shows
 * nothing.
 */
@Composable
private fun OfflineAccessIndicator(modifier: Modifier = Modifier, state: OfflineAccessState?) {
    if (state != null && state != OfflineAccessState.NOT_AVAILABLE) {
        Image(
            painter = painterResource(id = R.drawable.ic_offline_access_status),
            contentDescription = null,
            modifier = modifier
                .padding(8.dp)
                .size(16.dp),
        )
    }
}

/**
 * Round selection marker that fades in only in selection mode. Its ring is always primary, and it
 * is filled with a check mark when the entry is selected.
 */
@Composable
private fun SelectionIndicator(modifier: Modifier = Modifier, isSelectionMode: Boolean, isSelected: Boolean) {
    AnimatedVisibility(visible = isSelectionMode, modifier = modifier) {
        Box(
            modifier = Modifier
                .padding(6.dp)
                .size(20.dp)
                .background(
                    color = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                    shape = CircleShape,
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Only the checked state gets a spoken description, from the
            // content_description_selected_item string resource.
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(id = R.string.content_description_selected_item),
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Draws a video preview image with a bottom strip holding a play icon and the formatted duration.
 * The strip sits over a scrim brush so the light label stays readable on any frame.
 */
@Composable
private fun VideoGridCell(
    modifier: Modifier,
    file: VideoRemoteFile,
    placeholder: Painter,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        AsyncImage(
            file,
            modifier = Modifier.matchParentSize(),
            placeholder = placeholder,
            error = placeholder,
            contentScale = contentScale,
        )

        // The strip spans the full width at the bottom; its height follows the 16 dp icon, the
        // text and the 12 dp padding.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(brush = bottomScrimBrush)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The duration text is formatted once per duration value, and is null when the file
            // has no duration.
            val duration = remember(file.duration) { formatVideoDuration(file.duration) }
            // The label is composed inside PCloudMaterial3Theme called with false, so onPrimary is
            // taken from that theme's colours rather than from the surrounding theme.
            PCloudMaterial3Theme(false) {
                VideoGridCellLabel(text = duration)
            }
        }
    }
}

/**
 * Emits the play icon, plus the duration text when there is one. The caller's Row lays them out
 * side by side.
 */
@Composable
private fun VideoGridCellLabel(text: String?) {
    Icon(
        imageVector = Icons.Rounded.PlayArrow,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.onPrimary,
    )
    // With no duration, only the icon is shown.
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Formats a duration as two-digit fields, adding an hours field only when there is at least one
 * whole hour. For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, printed as
 * "01:02:05", while 65 seconds gives "01:05". toHours is the total hour count, so long videos may
 * print more than two hour digits. Locale.US keeps ASCII digits in every locale.
 */
private fun formatVideoDuration(duration: Duration?): String? {
    if (duration != null) {
        val hours = duration.toHours()
        val minutes = duration.toMinutesPart()
        val seconds = duration.toSecondsPart()
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    } else {
        return null
    }
}

/**
 * Length of the selection shrink animation shared by both cell types, in milliseconds.
 */
private const val SELECTION_ANIMATION_DURATION_MS = 200
