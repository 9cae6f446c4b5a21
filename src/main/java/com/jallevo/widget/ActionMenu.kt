// Kotlin form of ActionMenuKt.java (Kotlin callers can't call a Java composable, and the Java copy
// calls Compose's mangled names): a surface listing the visible actions of a menu state.
package com.jallevo.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.compose.ActionMenuList
import com.jallevo.compose.ActionMenuState
import com.jallevo.compose.MenuAction

/**
 * ActionMenuList decides which of the state's actions get a row. This function only supplies the
 * surrounding surface and the row built for each action, and it passes the tapped action to
 * onItemClick.
 */
@Composable
fun <T : MenuAction, R : Any> ActionMenu(
    modifier: Modifier = Modifier,
    state: ActionMenuState<T, R>,
    onItemClick: (T) -> Unit,
) {
    // wrapContentHeight lets the surface measure at the list's own height, even when the incoming
    // modifier imposes a larger minimum.
    Surface(
        modifier = modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // Remembered so that one PaddingValues, 12dp horizontal and 12dp vertical, is reused
        // across recompositions.
        val contentPadding = remember { PaddingValues(12.dp, 12.dp) }
        // The click lambda for each row is remembered with onItemClick and action as keys, so the
        // same instance is reused until either of them changes.
        ActionMenuList(contentPadding = contentPadding, state = state, actionRow = { action: T ->
            ActionMenuItem(
                menuAction = action,
                onClick = remember(onItemClick, action) { { onItemClick(action) } },
            )
        })
    }
}

/**
 * Draws one row: a 24dp icon slot, then a column holding the title and an optional subtitle, with
 * the whole row clickable.
 */
@Composable
fun ActionMenuItem(
    modifier: Modifier = Modifier,
    menuAction: MenuAction,
    onClick: () -> Unit,
) {
    // clip comes before clickable so the ripple stays inside the extraLarge shape. padding comes
    // after clickable so the padded area also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable { onClick() }
            .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 24dp box centres the icon, so titles line up whatever size the vector has.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            val painter = rememberVectorPainter(menuAction.imageVector(currentComposer, 0))
            // A null tint falls back to the theme colour.
            val tint = menuAction.iconTint_6MYuD4A(currentComposer, 0) ?: MaterialTheme.colorScheme.onSurfaceVariant
            // contentDescription is null because the title next to the icon already carries the
            // row's text.
            Icon(painter, contentDescription = null, tint = tint)
        }
        // The text column starts 12dp after the icon slot.
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long titles are cut to one line and end with an ellipsis.
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                // The title always uses the theme colour, unlike the icon.
                Text(
                    menuAction.title(currentComposer, 0),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Nothing is drawn for a null subtitle, leaving a single-line row.
            val subtitle = menuAction.subtitle(currentComposer, 0)
            if (subtitle != null) {
                // The subtitle's Text has no explicit colour, so it takes the secondary colour
                // from LocalContentColor.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.secondary) {
                    ProvideTextStyle(MaterialTheme.typography.bodySmall) {
                        Text(subtitle)
                    }
                }
            }
        }
    }
}
