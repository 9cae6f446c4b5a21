/*
 * Resolves the URI to play for a MediaContentSource. A content link is parsed from its best URL
 * and a content URI returns its stored Uri. The Invalid link throws IllegalArgumentException and
 * any other subtype throws NoWhenBranchMatchedException. The result becomes the URI of the
 * MediaItem that PCloudMediaSourceFactory rebuilds for the chosen source.
 */
package com.jallevo.source;

import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PCloudMediaSourceFactoryKt {

    static final Uri getResolvedContentUri(MediaContentSource mediaContentSource) {
        if (Intrinsics.areEqual(
                mediaContentSource,
                MediaContentSource.ContentLink.Invalid.INSTANCE
        )) {
            throw new IllegalArgumentException();
        } else if (mediaContentSource instanceof MediaContentSource.ContentLink) {
            Uri parse = Uri.parse(
                    ((MediaContentSource.ContentLink) mediaContentSource).getBestUrl()
            );
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            return parse;
        } else if (mediaContentSource instanceof MediaContentSource.ContentUri) {
            return ((MediaContentSource.ContentUri) mediaContentSource).getUri();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
