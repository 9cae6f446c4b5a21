// Kotlin form of MainSectionSuggestionsKt.java (same facade), since Java can't call Compose's
// mangled names (getSurfaceVariant-0d7_KjU, cardColors-ro_MJ88, unbox-impl).
@file:JvmName("MainSectionSuggestionsKt")

package com.jallevo.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.jallevo.dismissal.DismissMode
import com.jallevo.dismissal.isDismissedState
import com.jallevo.tracking.event
import com.jallevo.widget.CompactSuggestionCard

/**
 * Click and dismiss helpers for suggestion cards on the main home section; every click and dismiss
 * is logged before the caller's action runs.
 */

/**
 * Returns a click handler that logs "home_suggestion_card_click" for suggestionKey and then runs
 * onClick. The handler is remembered and rebuilt when suggestionKey or onClick changes.
 */
@Composable
fun MainHomeSectionScope.loggingSuggestionOnClick(suggestionKey: String, onClick: () -> Unit): () -> Unit =
    remember(suggestionKey, onClick) {
        {
            // Logged before onClick runs, so it is recorded even if onClick throws.
            event("home_suggestion_card_click", target = suggestionKey)
            onClick()
        }
    }

/**
 * Non-remembered variant of the handler above: logs with origin, then runs action once per call.
 */
fun MainHomeSectionScope.suggestionCardClickEvent(origin: String, action: () -> Unit) {
    event("home_suggestion_card_click", target = origin)
    action()
}

/**
 * Renders a dismissible suggestion card as an element of the main home section, unless key is
 * already dismissed. Dismissing logs the mode and key, marks key dismissed with dismissMode, then
 * runs the latest fallbackClickAction; a NonDismissible card has no dismiss action.
 */
@JvmName("SuggestionCard_d92BTKI")
@Composable
fun MainHomeSectionScope.SuggestionCard(
    modifier: Modifier = Modifier,
    key: String,
    group: ElementGroup = ElementGroup.Default,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    icon: Painter? = null,
    iconColor: Color = LocalContentColor.current,
    title: String,
    description: String,
    dismissMode: DismissMode = DismissMode.Persistent,
    fallbackClickAction: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    val dismissalController by dismissalController()
    // The dismissed flag is read as state, so a change in it brings the card back or hides it.
    if (dismissalController.isDismissedState(key).value) {
        return
    }
    // Read when a dismiss fires, so a new fallbackClickAction reaches the remembered action.
    val currentFallbackAction by rememberUpdatedState(fallbackClickAction)
    val onDismiss: (() -> Unit)? = remember(key, dismissMode) {
        if (dismissMode != DismissMode.NonDismissible) {
            {
                event(
                    "home_suggestion_card_dismiss",
                    attributes = mapOf("mode" to dismissMode.getLogLabel(), "key" to key),
                    target = this::class.simpleName,
                )
                dismissalController.dismiss(key, dismissMode)
                currentFallbackAction()
            }
        } else {
            null
        }
    }
    Element(key, group, Dimension.Unspecified, Dimension.Unspecified) {
        CompactSuggestionCard(
            modifier = modifier.fillMaxSize(),
            colors = CardDefaults.cardColors(containerColor = backgroundColor),
            icon = icon,
            iconTint = iconColor,
            title = title,
            subtitle = description,
            onActionClick = onDismiss,
            onClick = onClick,
        )
    }
}
