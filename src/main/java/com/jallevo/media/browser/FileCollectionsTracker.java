/*
 * Reports changes to file collections to media browser subscribers. It hands a trigger lookup to
 * TriggerBasedMediaBrowserTracker and forwards all three tracker calls to it. The lookup returns
 * the collection store's change stream only for ids that CloudEntryUtils.isFileCollectionId
 * accepts, and null for any other id.
 */
package com.jallevo.media.browser;

import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class FileCollectionsTracker implements MediaBrowserTracker {

    private final TriggerBasedMediaBrowserTracker delegate;

    public FileCollectionsTracker(CoroutineScope scope, Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
        delegate = new TriggerBasedMediaBrowserTracker(id -> {
            // An id that fails the check is replaced with null, so the branch below only runs for
            // file collection ids.
            id = CloudEntryUtils.isFileCollectionId(id) ? id : null;
            if (id != null) {
                // The store provider is resolved on each matching lookup, not at construction, so
                // building the tracker does not touch the store.
                return fileCollectionsStore.get().observeChanges();
            }
            return null;
        }, scope);
    }

    @Override
    public boolean subscribe(String id, Function1<? super String, Unit> listener) {
        return delegate.subscribe(id, listener);
    }

    @Override
    public boolean unsubscribe(String id, Function1<? super String, Unit> listener) {
        return delegate.unsubscribe(id, listener);
    }

    @Override
    public void unsubscribeAll() {
        delegate.unsubscribeAll();
    }
}
