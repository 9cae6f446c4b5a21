/*
 * Finds a Toolbar's ActionMenuView, and that view's overflow button, by searching each view and
 * its descendants.
 */
package com.jallevo.ui.menuactions

import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews

internal fun Toolbar.getActionMenuView(): ActionMenuView? {
    // Reading menu makes the Toolbar create its menu view, so the search below can find it.
    menu // ensures the menu view has been created
    return allViews.filterIsInstance<ActionMenuView>().firstOrNull()
}

internal fun ActionMenuView.getOverflowButton(): View? {
    return allViews.firstOrNull {
        val layoutParams = it.layoutParams
        // The overflow button is recognised by its layout params flag. The result is null when the
        // menu shows no overflow.
        layoutParams is ActionMenuView.LayoutParams && layoutParams.isOverflowButton
    }
}
