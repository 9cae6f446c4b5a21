/*
 * Builds the two URIs of the collaboration web flow: the outgoing page address and the redirect
 * address the page returns to. buildFileCollaborationUri takes a link and appends the redirect
 * URI, Base64-encoded from its UTF-8 bytes, plus a dark or light theme value.
 * buildFileCollaborationRedirectUri derives the redirect from the package name under a custom
 * scheme. FileCollaborationActivity compares incoming intent data with that redirect to know when
 * to finish.
 */
package com.jallevo.ui.collaboration;

import android.net.Uri;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileCollaborationWebContract {
    private static final String RedirectScheme = "pcloud-file-collaboration";
    public static final FileCollaborationWebContract INSTANCE = new FileCollaborationWebContract();
    public static final int $stable = 0;

    private FileCollaborationWebContract() {
    }

    public final Uri buildFileCollaborationRedirectUri(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // The package name becomes the authority, so com.example.app gives the scheme followed by
        // ://com.example.app. The activity compares this with incoming data by Uri equality, so
        // the format must stay stable.
        Uri parse = Uri.parse("pcloud-file-collaboration://" + packageName);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    /**
     * Names of the query parameters that buildFileCollaborationUri appends to the collaboration
     * link.
     */
    public static final class Parameters {
        public static final int $stable = 0;
        public static final String Language = "lang";
        public static final String RedirectUri = "gobackurl";
        public static final String Theme = "theme";
        public static final Parameters INSTANCE = new Parameters();

        private Parameters() {
        }
    }

    public static final class Theme {
        public static final int $stable = 0;
        public static final String Dark = "dark";
        public static final String Light = "light";
        public static final Theme INSTANCE = new Theme();

        private Theme() {
        }
    }

    public final Uri buildFileCollaborationUri(String fileCollaborationLink, Uri redirectUri, boolean isDarkTheme) {
        Intrinsics.checkNotNullParameter(fileCollaborationLink, "fileCollaborationLink");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Uri.Builder builder = Uri.parse(fileCollaborationLink).buildUpon();
        String uri = redirectUri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        byte[] bytes = uri.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Base64 keeps the redirect's :// and slashes from mixing with the outer query.
        // appendQueryParameter then percent-encodes the Base64 text. Query parameters already in
        // the link stay in place, because buildUpon copies them.
        Uri urlWithParameters = builder.appendQueryParameter(Parameters.RedirectUri, Base64.encodeToString(bytes, 0)).appendQueryParameter(Parameters.Theme, isDarkTheme ? Theme.Dark : Theme.Light).build();
        Intrinsics.checkNotNullExpressionValue(urlWithParameters, "build(...)");
        return urlWithParameters;
    }
}
