/*
 * ContentLink backed by a single android.resource URI, so a resource bundled with the app can be
 * passed wherever a ContentLink is expected. The constructor rejects any other scheme. It sets the
 * expiration to the largest Date value and exposes the full URI string as its only URL. Equality
 * and hashing depend on the URI alone.
 */
package com.jallevo.promotions;

import android.net.Uri;

import com.jallevo.model.ContentLink;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

final class AndroidResourceContentLink implements ContentLink {
    private static final String downloadTag = "";
    private final String downloadTagValue;
    private final Date expirationDateValue;
    private final List<String> urls;
    private final Uri uri;
    public static final Companion Companion = new Companion(null);
    /**
     * Date(Long.MAX_VALUE) holds the largest millisecond offset a Date can take, so it comes after
     * any real timestamp. One instance is shared by every link.
     */
    private static final Date expirationDate = new Date(Long.MAX_VALUE);

    public AndroidResourceContentLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // Only the exact scheme android.resource is accepted; for example, a content or https URI
        // throws IllegalArgumentException before any field is set.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            this.downloadTagValue = "";
            this.expirationDateValue = expirationDate;
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            // A one-element list holding the full URI string.
            this.urls = CollectionsKt.listOf(uriString);
            return;
        }
        throw new IllegalArgumentException("Invalid uri scheme".toString());
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public String getDownloadTag() {
        return this.downloadTagValue;
    }

    @Override
    public Date getExpirationDate() {
        return this.expirationDateValue;
    }

    @Override
    public List<String> getUrls() {
        return this.urls;
    }

    public String toString() {
        return "ContentLink(uri=" + this.uri + ")";
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    /**
     * Equal URIs mean equal links. Every other field is derived from the URI, so basing hashCode
     * on the URI alone stays consistent with equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AndroidResourceContentLink) && Intrinsics.areEqual(this.uri, ((AndroidResourceContentLink) obj).uri);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
