package com.jallevo.promotions;

import android.content.Context;

import com.jallevo.model.ContentLink;
import com.jallevo.utils.ThemeUtils;

import unnamed.l03;

public final class AndroidResourceContentLinkKt {
    /**
     * The resource must resolve to an android.resource URI, or the constructor throws.
     */
    public static final ContentLink getContentLink(Context context, int i) {
        l03.g(context, "<this>");
        return new AndroidResourceContentLink(ThemeUtils.getResourceUri(context, i));
    }
}
