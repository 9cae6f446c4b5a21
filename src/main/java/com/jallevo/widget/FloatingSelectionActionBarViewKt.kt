/*
 * Turns a selection count into a singular or plural string and binds it to a text view, or to the
 * overflow dialog's title and its content description.
 */
@file:JvmName("FloatingSelectionActionBarViewKt")

package com.jallevo.widget

import android.content.Context
import android.widget.TextView
import com.jallevo.ui.common.R
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog

internal fun bindSelectionCount(view: TextView, selectionCount: Int) {
    view.text = view.context.getSelectionCountText(selectionCount)
    // A zero count still sets the text, but the view is hidden.
    view.visibility = if (selectionCount > 0) android.view.View.VISIBLE else android.view.View.GONE
}

internal fun bindSelectionCount(dialog: OverflowBottomSheetDialog, selectionCount: Int) {
    val selectionCountText = dialog.context.getSelectionCountText(selectionCount)
    dialog.setTitle(selectionCountText)
    dialog.setTitleContentDescription(
        dialog.context.getString(R.string.content_description_more_options_selection_format, selectionCountText)
    )
}

fun Context.getSelectionCountText(selectionCount: Int): String {
    // Only a count of exactly 1 picks the singular string; 0 and every other count use the plural
    // one.
    return getString(if (selectionCount == 1) R.string.selected_items_one else R.string.selected_items_other, selectionCount)
}
