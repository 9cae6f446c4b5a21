// Kotlin form of MenuComposablesKt.java (Kotlin callers can't call a Java composable, and the Java
// copy calls Compose's mangled names): menu lists, bottom menus, app bar actions and the
// remembered menu state.
package com.jallevo.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Bottom sheet surface, sized to its content, that lists the visible actions of state with each
 * row drawn by actionRow.
 */
@Composable
fun <T, R> ActionsBottomMenu(
    modifier: Modifier = Modifier,
    state: ActionMenuState<T, R>,
    actionRow: @Composable LazyItemScope.(T) -> Unit,
) {
    Surface(
        modifier = modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.surface,
    ) {
        ActionMenuList(state = state, actionRow = actionRow)
    }
}

/**
 * Overload for MenuAction items whose rows are built by the MenuAction ActionMenuList.
 */
@Composable
fun <T : MenuAction, R> ActionsBottomMenu(
    modifier: Modifier = Modifier,
    state: ActionMenuState<T, R>,
    onClick: (T) -> Unit = {},
) {
    Surface(
        modifier = modifier.wrapContentHeight(),
        color = MaterialTheme.colorScheme.surface,
    ) {
        ActionMenuList(state = state, onClick = onClick)
    }
}

/**
 * LazyColumn with one shared leading item followed by one row per visible action. Items are keyed
 * by their string form, so two visible actions with equal string forms clash.
 */
@Composable
fun <T, R> ActionMenuList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = remember { PaddingValues() },
    state: ActionMenuState<T, R>,
    actionRow: @Composable LazyItemScope.(T) -> Unit,
) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        item {
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp))
        }
        items(state.visibleActions, key = { it.toString() }) { action ->
            actionRow(action)
        }
    }
}

/**
 * MenuAction overload in which each row is a BottomSheetItem with icon, title, optional subtitle
 * and a click that hands the action to onClick.
 */
@Composable
fun <T : MenuAction, R> ActionMenuList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = remember { PaddingValues() },
    state: ActionMenuState<T, R>,
    onClick: (T) -> Unit = {},
) {
    ActionMenuList(modifier = modifier, contentPadding = contentPadding, state = state, actionRow = { menuAction: T ->
        val subtitle = menuAction.subtitle(currentComposer, 0)
        val subtitleContent: (@Composable () -> Unit)? = if (subtitle == null) null else {
            { Text(subtitle) }
        }
        BottomSheetItem(
            icon = {
                // Without a tint of its own, the icon takes the theme's onSurface colour.
                val tint = menuAction.iconTint_6MYuD4A(currentComposer, 0) ?: MaterialTheme.colorScheme.onSurface
                Icon(menuAction.imageVector(currentComposer, 0), contentDescription = null, tint = tint)
            },
            title = { Text(menuAction.title(currentComposer, 0)) },
            action = subtitleContent,
            onClick = remember(onClick, menuAction) { { onClick(menuAction) } },
        )
    })
}

/**
 * The builder runs only on the first composition, so later builders and policies are ignored, but
 * target is written on every call.
 */
@Composable
fun <T, R : Any> rememberActionMenusState(
    target: R,
    policy: SnapshotMutationPolicy<R> = structuralEqualityPolicy(),
    builder: MenuBuilderScope<T, R>.() -> Unit,
): ActionMenuState<T, R> {
    val state = remember {
        // The two lists are parallel: the condition at index i belongs to the action at index i.
        val actions = ArrayList<T>()
        val visibilityConditions = ArrayList<(R) -> Boolean>()
        builder(object : MenuBuilderScope<T, R> {
            override fun item(value: T, predicate: (R) -> Boolean) {
                actions.add(value)
                visibilityConditions.add(predicate)
            }
        })
        RememberedActionMenuState(target, policy, actions, visibilityConditions)
    }
    // Under structural equality, writing an equal target does not invalidate readers.
    state.target = target
    return state
}

/**
 * Menu state whose actions and conditions are fixed at creation; only the target changes
 * afterwards.
 */
private class RememberedActionMenuState<T, R : Any>(
    target: R,
    policy: SnapshotMutationPolicy<R>,
    override val allActions: List<T>,
    visibilityConditions: List<(R) -> Boolean>,
) : ActionMenuState<T, R> {

    override var target: R by mutableStateOf(target, policy)

    // An action is visible while its condition holds for the current target; reading the target
    // makes it a dependency, so the list is recomputed only when the target changes.
    private val visibleActionsState: State<List<T>> = derivedStateOf {
        val currentTarget = this.target
        allActions.filterIndexed { index, _ -> visibilityConditions[index](currentTarget) }
    }

    override val visibleActions: List<T>
        get() = visibleActionsState.value
}

/**
 * Icon button that passes action to onClick and uses title as the icon's description.
 */
@Composable
fun <T> AppBarActionItem(
    modifier: Modifier = Modifier,
    action: T,
    title: String,
    icon: Painter,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    onClick: (T) -> Unit,
) {
    IconButton(
        onClick = remember(onClick, action) { { onClick(action) } },
        modifier = modifier,
    ) {
        Icon(icon, contentDescription = title, tint = tint)
    }
}

/**
 * Row of icon buttons for the first maxVisibleItems visible actions, followed by an overflow
 * button that is always shown.
 */
@Composable
fun <T, R> AppBarMenuActions(
    state: ActionMenuState<T, R>,
    titleSelector: @Composable (T) -> String,
    iconSelector: @Composable (T) -> Painter,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    maxVisibleItems: Int = 2,
    onClick: (T) -> Unit = {},
    onOverflowClick: () -> Unit = {},
) {
    val visibleActions = state.visibleActions
    // A count of zero shows only the overflow button, and a negative count makes take throw.
    for (action in visibleActions.asSequence().take(maxVisibleItems)) {
        AppBarActionItem(
            action = action,
            title = titleSelector(action),
            icon = iconSelector(action),
            tint = tint,
            onClick = onClick,
        )
    }
    val overflowIcon = rememberVectorPainter(Icons.Filled.MoreVert)
    AppBarActionItem(
        action = "Overflow",
        title = "More",
        icon = overflowIcon,
        tint = tint,
        onClick = remember(onOverflowClick) { { _: String -> onOverflowClick() } },
    )
}
