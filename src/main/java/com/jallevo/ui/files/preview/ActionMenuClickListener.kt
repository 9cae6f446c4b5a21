/*
 * Click listener that opens the fragment's action menu sheet whenever the attached view is tapped.
 */
package com.jallevo.ui.files.preview

import android.view.View

private class ActionMenuClickListener(private val fragment: PreviewSlidesFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.actionMenuSheetHost.showActionsMenu()
    }
}
