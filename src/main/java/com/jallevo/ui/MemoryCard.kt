package com.jallevo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.text.TextStyle
import com.jallevo.file.RemoteFile
import com.jallevo.theme.PCloudMaterial3Theme
import java.text.DateFormat
import java.text.SimpleDateFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import com.jallevo.theme.md_theme_light_surface
import com.jallevo.ui.images.AsyncImage
import com.jallevo.util.LabelRevealEnter
import com.jallevo.util.LabelRevealExit
import com.jallevo.util.bottomScrimBrush
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

// Kotlin form of the two MemoryCard composables of MemoryCardKt.java (MemoryCard-N55sxy0 and
// MemoryCard--6dBP3U), since Java can't spell Compose's mangled names (Text--4IGK_g,
// Updater.set-impl, Color's unbox-impl). The Java copy's other composables follow at the end.

/**
 * Image box of a memory: the data is loaded as the image, a bottom scrim fades in once the image
 * has loaded, bottomContent is drawn over the scrim, and an optional overlay is aligned in the box
 * and receives the scrim alpha.
 */
@Composable
fun <T> MemoryCard(
    modifier: Modifier = Modifier,
    data: T,
    backgroundColor: Color? = null,
    onClick: ((T) -> Unit)? = null,
    overlay: (@Composable BoxScope.(Float) -> Unit)? = null,
    overlayAlignment: Alignment = Alignment.TopStart,
    bottomContent: @Composable BoxScope.() -> Unit,
) {
    // Without onClick, no clickable modifier is added, so the box takes no clicks.
    val clickableModifier = if (onClick != null) {
        modifier.clickable { onClick(data) }
    } else modifier
    // A null color adds no background at all.
    val boxModifier = if (backgroundColor != null) {
        clickableModifier.background(backgroundColor)
    } else clickableModifier
    Box(modifier = boxModifier) {
        // Alpha starts at 0, so the scrim doesn't show until the image has loaded.
        var scrimAlpha by remember { mutableFloatStateOf(0f) }
        val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
        val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
        AsyncImage(
            model = data,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholder,
            error = placeholder,
            onLoading = { scrimAlpha = 0f },
            onSuccess = { scrimAlpha = 1f },
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(brush = bottomScrimBrush, alpha = scrimAlpha)
        ) {
            bottomContent()
        }
        if (overlay != null) {
            Box(modifier = Modifier.align(overlayAlignment)) {
                overlay(scrimAlpha)
            }
        }
    }
}

/**
 * Card with an animated row holding the label, the date and an optional options button. The
 * options button calls the same onClick as the card.
 */
@Composable
fun MemoryCard(
    modifier: Modifier = Modifier,
    entry: CloudEntry,
    labelVisible: Boolean = true,
    backgroundColor: Color? = null,
    label: String,
    date: LocalDate,
    formatter: DateTimeFormatter = remember { DateTimeFormatter.ofPattern("MMMM dd, yyyy") },
    optionsLabel: String? = null,
    onClick: (CloudEntry) -> Unit,
) {
    MemoryCard(
        modifier = modifier.clip(MaterialTheme.shapes.medium),
        data = entry,
        backgroundColor = backgroundColor,
        onClick = onClick,
    ) {
        AnimatedVisibility(
            visible = labelVisible,
            enter = LabelRevealEnter,
            exit = LabelRevealExit,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth(),
                        color = md_theme_light_surface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    val formattedDate = remember(date, formatter) { formatter.format(date.toJavaLocalDate()) }
                    Text(
                        text = formattedDate,
                        modifier = Modifier.fillMaxWidth(),
                        color = md_theme_light_surface,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
                    )
                }
                if (optionsLabel != null) {
                    val border = remember { BorderStroke(1.dp, md_theme_light_surface) }
                    OutlinedButton(
                        onClick = { onClick(entry) },
                        modifier = Modifier.padding(end = 16.dp, bottom = 12.dp),
                        border = border,
                    ) {
                        Text(text = optionsLabel, color = md_theme_light_surface)
                    }
                }
            }
        }
    }
}

// The rest of MemoryCardKt.java's composables (placeholders, LabelMemoryCard, ExpandedMemoryCard).

/** Compact placeholder: a square box clipped with rounded corners of 8, with no image data. */
@Composable
fun CompactMemoryCardPlaceholder(modifier: Modifier = Modifier) {
    MemoryCard<Any?>(
        modifier = modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
        data = null,
        backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
    ) {}
}

/** Expanded placeholder: a full-width box 160 dp high, clipped with rounded corners of 12. */
@Composable
fun ExpandedMemoryCardPlaceholder(modifier: Modifier = Modifier) {
    MemoryCard<Any?>(
        modifier = modifier.height(160.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)),
        data = null,
        backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
    ) {}
}

/**
 * Card with a text row at the bottom: label(entry) plus optional trailingContent. Videos get a
 * camera badge at the top end whose background follows the scrim alpha.
 */
@Composable
fun <T : CloudEntry> LabelMemoryCard(
    modifier: Modifier = Modifier,
    entry: T,
    backgroundColor: Color? = null,
    label: @Composable (T) -> String,
    labelTextStyle: TextStyle = MaterialTheme.typography.titleSmall,
    labelPadding: PaddingValues = remember { PaddingValues(8.dp) },
    trailingContent: (@Composable (T) -> Unit)? = null,
    onClick: ((T) -> Unit)? = null,
) {
    MemoryCard(
        modifier = modifier,
        data = entry,
        backgroundColor = backgroundColor,
        onClick = onClick,
        overlay = { scrimAlpha ->
            val isVideo = remember(entry) {
                entry.isFile && entry.asFile().category == RemoteFile.CATEGORY_VIDEO
            }
            if (isVideo) {
                PCloudMaterial3Theme {
                    Icon(
                        imageVector = Icons.Rounded.Videocam,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .background(Color(0, 0, 0, (204 * scrimAlpha).toInt()), RoundedCornerShape(50))
                            .padding(horizontal = 4.dp, vertical = 1.dp)
                            .size(16.dp),
                        tint = MaterialTheme.colorScheme.surface,
                    )
                }
            }
        },
        overlayAlignment = Alignment.TopEnd,
    ) {
        PCloudMaterial3Theme {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = label(entry),
                    modifier = Modifier.weight(1f).fillMaxWidth().padding(labelPadding),
                    color = MaterialTheme.colorScheme.surface,
                    style = labelTextStyle,
                )
                trailingContent?.invoke(entry)
            }
        }
    }
}

/** Full-width card 160 dp high: the creation date as label and a more-options button. */
@Composable
fun ExpandedMemoryCard(
    modifier: Modifier = Modifier,
    entry: CloudEntry,
    dateFormat: DateFormat = remember { SimpleDateFormat("MMMM dd, yyyy") },
    onMoreOptionsClick: (CloudEntry) -> Unit,
    onClick: (CloudEntry) -> Unit,
) {
    LabelMemoryCard(
        modifier = modifier.height(160.dp).fillMaxWidth().clip(MaterialTheme.shapes.medium),
        entry = entry,
        label = { remember(entry, dateFormat) { dateFormat.format(entry.createdDate) } },
        labelTextStyle = MaterialTheme.typography.titleLarge,
        labelPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        trailingContent = { item ->
            IconButton(onClick = { onMoreOptionsClick(item) }) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = "More options",
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        },
        onClick = onClick,
    )
}

/** Square card of an older memory, labelled with how long ago it was taken relative to date. */
@Composable
fun CompactMemoryCard(
    modifier: Modifier = Modifier,
    entry: CloudEntry,
    date: LocalDate,
    onClick: (CloudEntry) -> Unit,
) {
    LabelMemoryCard(
        modifier = modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
        entry = entry,
        label = { item -> memoryDateLabel(item, date) },
        onClick = onClick,
    )
}
