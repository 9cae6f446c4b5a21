// Kotlin form of SelectionBottomBarKt.java (Kotlin callers can't call a Java composable, and the
// Java copy calls Compose's mangled names); kotlinc makes ComposableSingletons$SelectionBottomBarKt
// from this file too.
package com.jallevo.ui.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.compose.DataSetSelectionState
import com.jallevo.compose.MenuAction
import com.jallevo.selection.KeyedSelection
import unnamed.AppTheme

/**
 * Width assumed for each icon button when counting how many actions fit.
 */
val ButtonWidth: Dp = 48.dp

/**
 * Width kept free for the selection counter text before any action icon is placed.
 */
val MinCounterTextWidth: Dp = 100.dp

/**
 * Selection action bar: a cancel button, the selected-item count, as many action icons as fit the
 * measured width, and an overflow button when some actions do not fit. Actions are shown in list
 * order; onOverflowClick is the only route to the ones without an icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : MenuAction, R> SelectionBottomBar(
    modifier: Modifier = Modifier,
    fillWidth: Boolean,
    selectionState: DataSetSelectionState<R, KeyedSelection<R, Long>>,
    actions: List<T>,
    onSelectionCancelled: () -> Unit,
    onSelectionActionClick: (T) -> Unit,
    onOverflowClick: () -> Unit,
) {
    val density = LocalDensity.current.density
    // Width starts at 0 before the first measure, so the first frame shows every action.
    val availableWidth = remember { mutableIntStateOf(0) }
    val width = availableWidth.intValue
    val visibleActionsCount = remember(actions.size, width, density) {
        // Pixels are turned into dp, minus the row's 8 dp start and end padding; 8 dp is the
        // assumed spacing between neighbouring buttons.
        val visibleActionsWidth = (width / density).dp - 16.dp
        calculateVisibleActions(actions.size, visibleActionsWidth, 8.dp)
    }
    val visibleActions = actions.take(visibleActionsCount)
    // True only when some actions got no icon; this decides whether the overflow button is drawn.
    val actionsCollapsed = visibleActionsCount < actions.size

    val widthModifier = if (fillWidth) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(max = dimensionResource(com.jallevo.ui.common.R.dimen.menu_action_sheet_max_width))
    }
    Card(
        modifier = modifier.then(widthModifier).onSizeChanged { size ->
            // Each new card width goes into the state, which may change how many actions fit.
            availableWidth.intValue = size.width
        },
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onSelectionCancelled, modifier = Modifier.padding(end = 8.dp)) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = stringResource(com.jallevo.ui.common.R.string.content_description_close),
                    tint = AppTheme.colors.iconColor,
                )
            }
            // Exactly 1 uses the singular string; every other count, including 0, the plural one.
            val count = selectionState.selectionCount
            Text(
                stringResource(
                    if (count == 1) com.jallevo.ui.common.R.string.selected_items_one else com.jallevo.ui.common.R.string.selected_items_other,
                    count,
                ),
                style = MaterialTheme.typography.titleMedium,
            )
            // The weighted spacer pushes the action icons and overflow button to the end.
            Spacer(modifier = Modifier.weight(1f))
            for (action in visibleActions) {
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        PlainTooltip(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
                            Text(action.title(currentComposer, 0))
                        }
                    },
                    state = rememberTooltipState(),
                ) {
                    IconButton(onClick = remember(onSelectionActionClick, action) { { onSelectionActionClick(action) } }) {
                        // The action title doubles as the icon's description and its tooltip.
                        Icon(
                            action.imageVector(currentComposer, 0),
                            contentDescription = action.title(currentComposer, 0),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
            if (actionsCollapsed) {
                IconButton(onClick = onOverflowClick) {
                    Icon(
                        Icons.Default.MoreVert,
                        contentDescription = stringResource(
                            com.jallevo.ui.common.R.string.content_description_more_options_selection_format,
                            selectionState.selectionCount,
                        ),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * Keeps room for the overflow button and the selection counter; collapses actions that don't fit.
 * With no actions, or a width not measured yet, the full count is returned.
 */
private fun calculateVisibleActions(actionsCount: Int, actionsWidth: Dp, itemSpacing: Dp): Int {
    if (actionsCount != 0 && actionsWidth > 0.dp) {
        val remainingWidth = actionsWidth - (MinCounterTextWidth + (ButtonWidth + itemSpacing))
        if (remainingWidth <= 0.dp) {
            return 0
        }
        val actionWidth = ButtonWidth + itemSpacing
        // Once collapsing is needed, one button width is taken off first for the overflow button.
        val maxCollapsedItems = ((remainingWidth - ButtonWidth) / actionWidth).toInt()
        if (actionsCount > (remainingWidth / actionWidth).toInt()) {
            return if (maxCollapsedItems > 0) maxCollapsedItems else 0
        }
        return actionsCount
    }
    return actionsCount
}
