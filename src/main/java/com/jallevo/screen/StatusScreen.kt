/*
 * Layout shared by status screens such as ErrorMessageScreen. The slot overload places content in
 * a padded column on a background-coloured surface, with the top and optional middle slots centred
 * between two weighted spacers and the optional bottom slot below them. The icon, title and
 * subtitle overload builds only the top slot and forwards the middle and bottom slots unchanged.
 * Overscroll effects are switched off for everything composed inside.
 */
package com.jallevo.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Three-slot layout: topContent is centred between two weighted spacers, middleContent (when
 * given) follows it, and bottomContent (when given) sits at the bottom.
 */
@Composable
fun StatusScreen(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    topContent: @Composable ColumnScope.() -> Unit,
    middleContent: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Providing null for LocalOverscrollFactory removes the overscroll effect from scrollable
    // content composed inside this block.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // fillMaxSize comes before the caller's modifier, so the caller's modifiers act on a
        // surface that has already been asked to fill the available space.
        Surface(
            modifier = Modifier.fillMaxSize().then(modifier),
            color = MaterialTheme.colorScheme.background,
        ) {
            // The caller's padding is applied first, then a fixed 24dp margin on every side inside
            // it.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The two weight(1f, true) spacers share the leftover height equally, so the top
                // and middle block is centred in the space above the bottom slot; with a 100dp
                // bottom slot the block sits 50dp above the screen's centre.
                Spacer(Modifier.weight(1f, true))
                topContent()
                if (middleContent != null) {
                    // The middle slot gets its own column, so its items form one block directly
                    // under the top content and are centred horizontally like the rest.
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        middleContent()
                    }
                }
                Spacer(Modifier.weight(1f, true))
                // With no bottom slot nothing follows the second spacer, and the top block is
                // centred in the full height of the column.
                if (bottomContent != null) {
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        bottomContent()
                    }
                }
            }
        }
    }
}

/**
 * Icon/title/subtitle form built on the three-slot overload. A null icon leaves no image, and
 * a null subtitle shows nothing under the title.
 */
@Composable
fun StatusScreen(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    icon: Painter? = null,
    iconTint: ColorFilter? = if (icon != null) ColorFilter.tint(MaterialTheme.colorScheme.primary) else null,
    size: Dp = 96.dp,
    middleContent: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Only topContent is built here; middleContent and bottomContent go through unchanged, which
    // is how ErrorMessageScreen's buttons reach the bottom slot.
    StatusScreen(
        modifier = modifier,
        padding = padding,
        topContent = {
            if (icon != null) {
                // A null contentDescription marks the image as decorative for accessibility.
                // Padding comes before size, so the default 96dp icon takes 128dp of width (16 +
                // 96 + 16) and 112dp of height (96 + 16).
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .size(size)
                        .align(Alignment.CenterHorizontally),
                    colorFilter = iconTint,
                )
            }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
            if (subtitle != null) {
                // The Surface sets the content colour to match its background, so the subtitle
                // uses that colour at 38% alpha; remember keyed on it recomputes only when the
                // colour changes.
                val contentColor = LocalContentColor.current
                val subtitleColor = remember(contentColor) { contentColor.copy(alpha = 0.38f) }
                Text(
                    text = subtitle,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = subtitleColor,
                    textAlign = TextAlign.Center,
                    style = subtitleStyle,
                )
            }
        },
        middleContent = middleContent,
        bottomContent = bottomContent,
    )
}
