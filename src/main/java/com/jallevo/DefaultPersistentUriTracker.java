/*
 * Reference-counts persistable read/write URI grants: each add counts the URI and asks the content
 * resolver to take the grant, and the grant is released only when the count drops back to zero.
 * Every public method locks on the tracker instance, so the map update and the resolver call
 * happen together. Security exceptions from the resolver are swallowed, so counts still change
 * when a grant could not be taken or released.
 */
package com.jallevo;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;

import com.jallevo.utils.Preconditions;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultPersistentUriTracker implements PersistentUriTracker {
    private final static int FLAG_READ_WRITE_URI_PERMISSION = Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    private final Context context;
    /**
     * One counter per URI; an entry exists only while its count is above zero.
     */
    private final Map<Uri, AtomicInteger> persistedUriMap = new TreeMap<>();

    public DefaultPersistentUriTracker(Context context) {
        this.context = context;
    }

    private void releasePersistedPermission(Uri uri) {
        try {
            this.context.getContentResolver().releasePersistableUriPermission(uri, FLAG_READ_WRITE_URI_PERMISSION);
        } catch (SecurityException ignore) {}
    }

    @Override
    public void addPersistentUri(Uri uri) {
        synchronized (this){
            AtomicInteger counter = persistedUriMap.get(Preconditions.checkNotNull(uri));
            if(counter != null){
                counter.incrementAndGet();
            } else {
                persistedUriMap.put(uri, new AtomicInteger(1));
            }

            try {
                this.context.getContentResolver().takePersistableUriPermission(uri, FLAG_READ_WRITE_URI_PERMISSION);
            } catch (SecurityException ignore) {}
        }
    }

    @Override
    public void clearPersistentUris() {
        synchronized (this){
            persistedUriMap.clear();
            // Releases every persisted grant the app holds, including ones never counted here,
            // after dropping all counts.
            for(UriPermission uriPermission: this.context.getContentResolver().getPersistedUriPermissions()){
                releasePersistedPermission(uriPermission.getUri());
            }
        }
    }

    @Override
    public void removePersistentUri(Uri uri) {
        synchronized (this){
            AtomicInteger counter = persistedUriMap.get(Preconditions.checkNotNull(uri));
            // A URI never added leaves the map untouched. After two adds, the first remove only
            // lowers the count to 1, and the second removes the entry and releases the grant.
            if(counter != null && counter.decrementAndGet() == 0){
                persistedUriMap.remove(uri);
                releasePersistedPermission(uri);
            }
        }
    }
}
