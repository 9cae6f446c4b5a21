/*
 * Re-applies public folder fields to stored metadata while a diff channel is upgraded to version
 * 3. Each call to upgrade fetches the store from the provider and opens one editor for the whole
 * batch, so the batch is either applied together or aborted. Only folder create and modify events
 * whose metadata is public or the public root are written, and every other entry is skipped.
 * Disposal is checked before each entry and again before committing. The Disposable members all
 * forward to one delegate.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.CloudEntryStoreEditor;
import com.jallevo.file.Metadata;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.utils.Disposable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import javax.inject.Provider;
import kotlin.collections.SetsKt;
import kotlin.Unit;

/**
 * Upgrades stored metadata to diff version 3 by re-applying the public folder fields from folder
 * create and modify events. Disposing stops a running upgrade and discards its edits.
 */
public final class PublicFolderMetadataDiffUpgrader extends DiffChannelUpgrader<DiffEntry> implements Disposable {
    private static final int TARGET_VERSION = 3;
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the disposed state; isDisposed, dispose and the plusAssign and minusAssign overloads
     * all forward here.
     */
    private final com.jallevo.utils.Disposable delegate = Disposable.Companion.create();
    /**
     * Resolved on each upgrade call rather than when the upgrader is built.
     */
    private final Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider;

    public PublicFolderMetadataDiffUpgrader(Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
        super(TARGET_VERSION, SetsKt.emptySet());
        this.cloudEntryEditorProvider = cloudEntryEditorProvider;
    }

    @Override
    public void upgrade(EventBatch<DiffEntry> eventBatch, ChannelUpgradeData data) {
        CloudEntryStore<Metadata> store = cloudEntryEditorProvider.get();
        CloudEntryStoreEditor<Metadata> editor = store.edit();
        Throwable failure = null;
        try {
            // From here on, any throw reaches the inner catch, which aborts the edit before
            // rethrowing.
            editor.begin();
            try {
                for (DiffEntry entry : eventBatch.entries()) {
                    // A dispose during the loop stops it at the next entry, and the partly edited
                    // batch is then aborted below.
                    if(isDisposed()) {
                        break;
                    }
                    if (entry instanceof FileOperationDiffEntry) {
                        switch (((FileOperationDiffEntry) entry).getEventType()) {
                            // All other event types and non-folder entries are skipped.
                            case FOLDER_CREATE, FOLDER_MODIFY:
                                Metadata metadata = ((FileOperationDiffEntry) entry).getMetadata();
                                // Only folders that are public or the public root are written.
                                // Other entries keep what is stored.
                                if(metadata.isPublic() || metadata.isPublicRoot()) {
                                    editor.update(metadata);
                                }
                                break;
                        }
                    }
                }
                // Rechecked after the loop, since a break leaves only part of the batch edited,
                // and that part must not be applied.
                if(!isDisposed()) {
                    editor.apply();
                } else {
                    editor.abort();
                }
            } catch (Throwable e) {
                try {
                    editor.abort();
                } catch (Exception abortError) {
                    // An abort failure is attached as suppressed, so the original error is still
                    // the one thrown.
                    ExceptionsKt.addSuppressed(e, abortError);
                }
                throw e;
            }
        } catch (Throwable e) {
            // Recorded so that closeFinally attaches a close error to it as suppressed instead of
            // replacing it.
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(editor, failure);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        this.delegate.plusAssign(disposable);
    }

    @Override
    public void minusAssign(DisposableHandle disposable) {
        this.delegate.minusAssign(disposable);
    }

    @Override
    public void plusAssign(Function0<Unit> action) {
        this.delegate.plusAssign(action);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        this.delegate.minusAssign(action);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
