/*
 * Tints an ErrorLayout's image from a theme attribute. The attribute id is resolved against the
 * layout's own context through ThemeUtils, and the resulting color list goes to
 * setErrorDrawableTintList.
 */
package com.jallevo.widget;

import android.content.Context;

import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLayoutKt {
    public static final void setErrorDrawableTintList(ErrorLayout errorLayout, int i) {
        Intrinsics.checkNotNullParameter(errorLayout, "<this>");
        Context context = errorLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        errorLayout.setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(context, i));
    }
}
