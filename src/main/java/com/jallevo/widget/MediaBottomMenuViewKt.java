/*
 * Formats the selection count, using the singular resource only when the count is exactly 1 and
 * the other form for every other value, including 0.
 */
package com.jallevo.widget;

import android.content.Context;

import com.jallevo.ui.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBottomMenuViewKt {
    static final String getSelectionCountText(Context context, int i) {
        String string = context.getString(i == 1 ? R.string.selected_items_one : R.string.selected_items_other, Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
