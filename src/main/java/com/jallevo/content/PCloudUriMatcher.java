/*
 * Recognises content URIs of the form authority/content/<one segment> and maps them to FILE_BY_ID.
 * matchesOneOf is true only when the URI matches and its code is among the given codes, so an
 * empty code list always gives false.
 */
package com.jallevo.content;

import android.content.UriMatcher;
import android.net.Uri;

class PCloudUriMatcher extends UriMatcher {

    public static final int FILE_BY_ID = 1;

    private final String authority;

    public PCloudUriMatcher(String authority) {
        super(NO_MATCH);
        this.authority = authority;
        addURI(authority, "content/*", FILE_BY_ID);
    }

    public boolean matchesOneOf(Uri uri, int... code) {
        int match = match(uri);
        return match != NO_MATCH && contains(match, code);
    }

    private static boolean contains(int code, int[] codes) {
        for (int c : codes)
            if (c == code) return true;
        return false;
    }

}
