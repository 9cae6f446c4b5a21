/*
 * Turns a resource id into a ContentLink by asking ThemeUtils for the resource URI. The link
 * constructor throws if that URI's scheme is not android.resource.
 */
package com.jallevo.promotions;

import android.content.Context;

import com.jallevo.model.ContentLink;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidResourceContentLinkKt {
    public static final ContentLink getContentLink(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return new AndroidResourceContentLink(ThemeUtils.getResourceUri(context, i));
    }
}
