package com.jallevo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuInflater
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The menu of a FabSpeedDial: each visible item becomes a small button with its title beside it.
 */
@SuppressLint("RestrictedApi")
class FabSpeedDialMenu(context: Context) : MenuBuilder(context) {

    /**
     * Builds a FabSpeedDialMenu: menu resources inflate into it, items add up in the order given.
     */
    class Scope(val menu: FabSpeedDialMenu) {
        fun inflate(@MenuRes menuRes: Int) {
            MenuInflater(menu.context).inflate(menuRes, menu)
        }
    }
}

/** The builder scope under the name callers import: com.jallevo.widget.Scope. */
typealias Scope = FabSpeedDialMenu.Scope
