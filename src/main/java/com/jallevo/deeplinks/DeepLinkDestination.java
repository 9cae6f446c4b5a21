package com.jallevo.deeplinks;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Where a deep link leads: the address the app was opened with (DeepLinkUtils reads it from the intent),
 * which DeepLinkDestinationHolder keeps until the main screen opens it.
 */
public final class DeepLinkDestination {

    private final Uri uri;

    public DeepLinkDestination(@NonNull Uri uri) {
        this.uri = uri;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeepLinkDestination && uri.equals(((DeepLinkDestination) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "DeepLinkDestination(" + uri + ")";
    }
}
