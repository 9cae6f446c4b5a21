/*
 * Contract for adding, removing and clearing tracked persistent URIs.
 */
package com.jallevo;

import android.net.Uri;

public interface PersistentUriTracker {
    void addPersistentUri(Uri uri);
    void clearPersistentUris();
    void removePersistentUri(Uri uri);
}
