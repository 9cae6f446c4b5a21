package com.jallevo.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Kotlin form of SuggestionCardKt.java and ComposableSingletons$SuggestionCardKt.java (same
// facade), since Java can't call Compose's mangled names (Icon-ww6aTOc, Text--4IGK_g,
// spacedBy-D5KLDUw, padding-qDBjuR0, Updater.set-impl).

/**
 * A full-width lazy column of suggestion cards, 8dp apart and centered by default.
 */
@Composable
fun SuggestionCardsContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}

/**
 * Builds icon, title, optional subtitle and optional button and hands them to the private
 * SuggestionCard, with onClick attached to the whole card. A null icon, subtitle or buttonText
 * drops that part; a null onActionClick drops the close action.
 */
@JvmName("SuggestionCard_hkzSW1g")
@Composable
fun SuggestionCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    icon: ImageVector? = null,
    iconTint: Color = LocalContentColor.current,
    title: String,
    subtitle: String? = null,
    buttonText: String? = null,
    onActionClick: (() -> Unit)? = null,
    onButtonClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    SuggestionCard(
        modifier = modifier.clickable(onClick = onClick),
        colors = colors,
        icon = {
            // The padded box around this slot is emitted even without an icon.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = "Card icon",
                    modifier = Modifier.size(40.dp),
                    tint = iconTint,
                )
            }
        },
        title = {
            ShrinkingText(title, maxLines = 1)
        },
        supportingContent = subtitle?.let {
            {
                ShrinkingText(subtitle, maxLines = 4)
            }
        },
        onActionClick = onActionClick,
        trailing = buttonText?.let {
            {
                FilledTonalButton(
                    onClick = onButtonClick,
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary,
                    ),
                ) {
                    Text(buttonText)
                }
            }
        },
    )
}

/**
 * The card without the button.
 */
@JvmName("CompactSuggestionCard_8r3B23s")
@Composable
fun CompactSuggestionCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    icon: ImageVector? = null,
    iconTint: Color = LocalContentColor.current,
    title: String,
    subtitle: String? = null,
    onActionClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    SuggestionCard(
        modifier = modifier,
        colors = colors,
        icon = icon,
        iconTint = iconTint,
        title = title,
        subtitle = subtitle,
        buttonText = null,
        onActionClick = onActionClick,
        onClick = onClick,
    )
}

/**
 * The card without the button, with a [Painter] icon, the form the main home section's suggestion
 * cards pass (see ui/MainSectionSuggestions.kt); otherwise as the ImageVector form above.
 */
@JvmName("CompactSuggestionCardWithPainter")
@Composable
fun CompactSuggestionCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    icon: Painter?,
    iconTint: Color = LocalContentColor.current,
    title: String,
    subtitle: String? = null,
    onActionClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    SuggestionCard(
        modifier = modifier.clickable(onClick = onClick),
        colors = colors,
        icon = {
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = "Card icon",
                    modifier = Modifier.size(40.dp),
                    tint = iconTint,
                )
            }
        },
        title = {
            ShrinkingText(title, maxLines = 1)
        },
        supportingContent = subtitle?.let {
            {
                ShrinkingText(subtitle, maxLines = 4)
            }
        },
        onActionClick = onActionClick,
    )
}

/**
 * Lays out the card: a row of the icon (16dp padding) and a column of the title (titleMedium,
 * 24dp end padding) and the supporting content (bodyMedium, 6dp below the title), with the close
 * action at the top end; below it, the trailing content at the end.
 */
@Composable
private fun SuggestionCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    icon: @Composable BoxScope.() -> Unit,
    title: @Composable BoxScope.() -> Unit,
    supportingContent: (@Composable ColumnScope.() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    Card(modifier = modifier, colors = colors) {
        Box(modifier = Modifier.weight(1f)) {
            Row(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.padding(16.dp)) {
                    icon()
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    Box(modifier = Modifier.padding(end = 24.dp)) {
                        ProvideTextStyle(MaterialTheme.typography.titleMedium) {
                            title()
                        }
                    }
                    if (supportingContent != null) {
                        Spacer(modifier = Modifier.padding(top = 6.dp))
                        ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                            supportingContent()
                        }
                    }
                }
            }
            if (onActionClick != null) {
                IconButton(
                    onClick = onActionClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // Fixed at 16dp whatever size the button gives it.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Card action close",
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
        if (trailing != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                trailing()
            }
        }
    }
}
