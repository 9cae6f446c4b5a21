/*
 * Wraps a view-based speed-dial floating action button and its dimming touch guard as composables
 * that share one MenuFABState. MenuFAB inflates the button, fills its menu and, on each layout,
 * writes the main button's window bounds into the state. It also copies open and close events into
 * isShowingMenu. MenuFABTouchGuard reads that flag and those bounds whenever it updates, so both
 * composables need the same state instance for the guard to follow the button.
 */
package com.jallevo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.ColorUtils

import com.jallevo.ui.files.R
import com.jallevo.utils.ThemeUtils
import com.jallevo.widget.FabSpeedDial
import com.jallevo.widget.FabSpeedDialMenu
import com.jallevo.widget.FabSpeedDialTouchGuardView
import com.jallevo.widget.Scope
import com.jallevo.widget.toggle

@Composable
public fun MenuFAB(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: MenuFABState = rememberMenuFABState(),
    onMenuItemClick: Function1<Int, Boolean> = { _ -> false },
    menuContent: FabSpeedDialMenu.Scope.(FabSpeedDial) -> Unit,
) {
    // The listeners are attached once in the factory, so they read this updated value to reach the
    // latest lambda without recreating the view.
    val currentOnMenuItemClick by rememberUpdatedState(onMenuItemClick)

    val isShowingMenu = state.isShowingMenu
    // Back closes the menu only while it is open; otherwise the back press passes on to other
    // handlers.
    BackHandler(enabled = isShowingMenu, onBack = { state.isShowingMenu = false })

    AndroidView(
        factory = { context: Context ->
            val fab = LayoutInflater.from(context).inflate(
                R.layout.layout_menu_fab,
                null
            ) as FabSpeedDial
            val menu = FabSpeedDialMenu(context)

            FabSpeedDialMenu.Scope(menu).menuContent(fab)
            fab.setMenu(menu)

            // Keeps the main button's bounds, offset by its position in the window, for the touch guard.
            val locationOffset = IntArray(2)
            fab.mainFab.addOnLayoutChangeListener { view: View,
                                                    left: Int,
                                                    top: Int,
                                                    right: Int,
                                                    bottom: Int,
                                                    _: Int,
                                                    _: Int,
                                                    _: Int,
                                                    _: Int ->

                view.getLocationInWindow(locationOffset)
                // Bounds are stored as left, top, right, bottom in window coordinates; for
                // example, a local left of 10 in a view placed at window x 100 gives 110.
                state.actionButtonLocation[0] = left + locationOffset[0]
                state.actionButtonLocation[1] = top + locationOffset[1]
                state.actionButtonLocation[2] = right + locationOffset[0]
                state.actionButtonLocation[3] = bottom + locationOffset[1]
            }
            fab.addOnStateChangeListener { opened: Boolean -> state.isShowingMenu = opened }
            fab.addOnMenuItemClickListener { _, _, id: Int ->
                currentOnMenuItemClick(id)
            }
            fab
        },
        modifier = modifier,
        update = { fab ->
            if (fab.isShown != enabled) {
                // This runs only when visibility differs from enabled, so repeated updates leave a
                // button that already matches alone.
                if (enabled) {
                    fab.show()
                } else {
                    fab.hide()
                }
            }

            if (state.isShowingMenu) {
                // The view follows the state on every update, and user toggles reach the state
                // first through the state-change listener, so the two stay in step.
                fab.openMenu()
            } else {
                fab.closeMenu()
            }
        },
    )
}

@Composable
public fun MenuFABTouchGuard(
    modifier: Modifier = Modifier,
    state: MenuFABState = rememberMenuFABState(),
) {
    AndroidView(
        factory = { context ->
            FabSpeedDialTouchGuardView(context).apply {
                val colorSurface =
                    ThemeUtils.resolveColorAttribute(context, R.attr.colorSurface)
                setBackgroundColor(colorSurface)
                // This replaces the opaque surface color with the same color at alpha 221 of 255,
                // leaving the content behind faintly visible.
                setBackgroundColor(colorSurface.run { ColorUtils.setAlphaComponent(this, 221) })
                // A tap anywhere on the guard closes the menu through the shared state.
                setOnClickListener { state.isShowingMenu = false }
                toggle(
                    state.isShowingMenu,
                    false,
                )
            }
        },
        modifier = modifier,
        update = { guardView ->
            guardView.toggle(
                state.isShowingMenu,
            )
            guardView.setActionButtonLocation(
                state.actionButtonLocation[0],
                state.actionButtonLocation[1],
                state.actionButtonLocation[2],
                state.actionButtonLocation[3],
            )
        },
    )
}

@Composable
public fun rememberMenuFABState(): MenuFABState =
    rememberSaveable(saver = MenuFABState.Companion_2.saver) {
        MenuFABState()
    }
