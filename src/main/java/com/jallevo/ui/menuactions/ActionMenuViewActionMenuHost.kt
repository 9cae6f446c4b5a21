/*
 * Extensions that find a Toolbar's ActionMenuView and its overflow button, and attach a click
 * listener to that button. setOnOverflowClickListener sets the listener on the current overflow
 * button and also installs an ActionMenuViewOverflowClickHelper as the hierarchy-change listener,
 * kept in a view tag. Passing null clears all three, but only when such a helper was installed
 * before.
 */
package com.jallevo.ui.menuactions

import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.jallevo.ui.common.R

public val Toolbar.actionMenuView: ActionMenuView?
    get() {
        // The ActionMenuView is created when the menu of the Toolbar is first accessed.
        menu
        return children.filterIsInstance<ActionMenuView>().firstOrNull()
    }


public val ActionMenuView.overflowButton: View?
    get() = children.firstOrNull { view ->
        val params2 = view.layoutParams as? ActionMenuView.LayoutParams
        // The overflow button is recognised by its layout params flag, not by view type or id.
        return@firstOrNull params2?.isOverflowButton == true
    }

public fun ActionMenuView.setOnOverflowClickListener(listener: View.OnClickListener?) {
    val id = R.id.actionmenuview_overflow_onclick_helper
    val tag: Any? = getTag(id)
    val oldHelper = tag as? ActionMenuViewOverflowClickHelper

    if (listener != null) {
        val newHelper = ActionMenuViewOverflowClickHelper(listener)
        setupOverflowOnClickListener(listener)
        setOnHierarchyChangeListener(newHelper)
        setTag(id, newHelper)
    } else {
        // Without a stored helper, a null listener leaves the view untouched, including any
        // hierarchy listener set elsewhere.
        if (oldHelper != null) {
            setupOverflowOnClickListener(null)
            setOnHierarchyChangeListener(null)
            setTag(id, null)
        }
    }
}

internal fun ActionMenuView.setupOverflowOnClickListener(listener: View.OnClickListener?) {
    overflowButton?.let {
        if (listener != null) {
            // The touch listener is cleared only when a click listener is set, and is left in
            // place when clearing.
            it.setOnTouchListener(null)
        }
        it.setOnClickListener(listener)
    }
}
