/*
 * Decides whether a WebView request targets the sign-in redirect URI.
 */
package com.jallevo.ui.account.signin;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NoBrowserWebAuthActivityKt {
    static final boolean matchesRedirectUrl(WebResourceRequest webResourceRequest, Uri uri) {
        // Scheme, host and path must each be equal. Port, query and fragment are ignored, and two
        // null parts count as equal.
        return Intrinsics.areEqual(webResourceRequest.getUrl().getScheme(), uri.getScheme()) && Intrinsics.areEqual(webResourceRequest.getUrl().getHost(), uri.getHost()) && Intrinsics.areEqual(webResourceRequest.getUrl().getPath(), uri.getPath());
    }
}
