/*
 * Tracks changes for the offline files media-browser node by wrapping a FilesMediaBrowserTracker
 * and forwarding subscribe, unsubscribe and unsubscribeAll to it. The delegate receives the
 * trigger factories, the coroutine scope and a function that maps a media ID to a FileDataSetRule.
 * That function returns null for any ID it does not handle.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.Files;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OfflineFilesTracker implements MediaBrowserTracker {
    private final FilesMediaBrowserTracker delegate;

    /**
     * Creates a tracker that listens changes to the files
     * that are stored in offline access.
     */
    public OfflineFilesTracker(@Files Set<Function1<FileDataSetRule, Flow<Object>>> triggerFactories, CoroutineScope scope) {
        this.delegate = new FilesMediaBrowserTracker(triggerFactories, scope, (String id) -> {
            // Only the exact ID "offline" is mapped; every other ID, including null, yields null.
            if (Intrinsics.areEqual(id, "offline")) {
                FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
                // All four filters are added to the same builder before build, so the rule
                // combines them. The category value 3 is passed through as given.
                builder.getFilters().add(FilesOnly.INSTANCE);
                builder.getFilters().add(new FileCategoryFilter(3));
                builder.getFilters().add(NonEncryptedFilesOnly.INSTANCE);
                builder.getFilters().add(OfflineFilesOnly.INSTANCE);
                return builder.build();
            } else {
                return null;
            }
        });
    }

    @Override
    public boolean subscribe(String mediaId, Function1<? super String, Unit> listener) {
        // The boolean result comes straight from the delegate; this wrapper adds no checks.
        return delegate.subscribe(mediaId, listener);
    }

    @Override
    public boolean unsubscribe(String mediaId, Function1<? super String, Unit> listener) {
        return delegate.unsubscribe(mediaId, listener);
    }

    @Override
    public void unsubscribeAll() {
        delegate.unsubscribeAll();
    }
}
