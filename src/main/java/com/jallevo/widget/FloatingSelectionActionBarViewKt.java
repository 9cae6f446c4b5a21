/*
 * Writes a localized selection count, such as "3 selected", to a text view or to an overflow
 * sheet's title.
 */
package com.jallevo.widget;

import android.content.Context;
import android.widget.TextView;

import com.jallevo.ui.common.R;
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingSelectionActionBarViewKt {
    static final void bindSelectionCount(TextView view, int selectionCount) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        view.setText(getSelectionCountText(context, selectionCount));
        // A count of zero or less hides the text view, and any positive count shows it.
        view.setVisibility(selectionCount > 0 ? 0 : 8);
    }

    static final void bindSelectionCount(OverflowBottomSheetDialog dialog, int selectionCount) {
        Object[] formatArgs = new Object[1];
        Context context = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String selectionCountText = getSelectionCountText(context, selectionCount);
        formatArgs[0] = selectionCountText;
        dialog.setTitle(selectionCountText);
        // The same count text is reused both as the title and as the argument of the
        // content-description format string.
        dialog.setTitleContentDescription(dialog.getContext().getString(R.string.content_description_more_options_selection_format, formatArgs));
    }

    public static final String getSelectionCountText(Context context, int selectionCount) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Exactly 1 picks the singular resource, and every other count, 0 included, picks the
        // plural one. The count itself is passed as the format argument.
        String string = context.getString(selectionCount == 1 ? R.string.selected_items_one : R.string.selected_items_other, Integer.valueOf(selectionCount));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
