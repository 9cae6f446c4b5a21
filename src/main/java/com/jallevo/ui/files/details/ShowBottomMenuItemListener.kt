/*
 * Toolbar menu handler that opens the details fragment's bottom menu for every item, ignoring
 * which one was tapped, and returns true to mark the click handled.
 */
package com.jallevo.ui.files.details

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

internal class ShowBottomMenuItemListener(private val fragment: CloudEntryDetailsFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        fragment.showBottomMenu()
        return true
    }
}
