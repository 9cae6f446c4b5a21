/*
 * Applies one batch of file collection events to the collection store inside a single editor
 * session. The editor is opened with begin and then changed once per event, and apply commits the
 * session only after every event succeeds. Any error rolls back the whole batch with abort and is
 * rethrown, so a batch is stored completely or not at all.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.FileCollection;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.OperationScope;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ExceptionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.Unit;

public final class FileCollectionsSubscriptionHandler extends SubscriptionChannelHandler<FileCollectionsEvent> {

    private final FileCollectionStore<RemoteFile> fileCollectionsStore;

    public FileCollectionsSubscriptionHandler(FileCollectionStore<RemoteFile> fileCollectionsStore) {
        // Binds this handler to FileCollectionsChannel events.
        super(FileCollectionsChannel.class, Integer.MAX_VALUE);
        this.fileCollectionsStore = fileCollectionsStore;
    }

    @Override
    public void handleResponse(EventBatch<? extends FileCollectionsEvent> response, ChannelEventDataStore store, OperationScope operationScope) {
        // One editor serves the whole batch, so all changes share one begin, apply or abort.
        FileCollectionStore.Editor<RemoteFile> editor = fileCollectionsStore.edit();
        editor.begin(null);
        try {
            for (FileCollectionsEvent event : response.entries()) {
                FileCollection collection = event.getCollection();

                // The three event checks are separate ifs, not else-ifs, so an event of none of
                // these kinds is skipped without error.
                if (event instanceof FileCollectionsEvent.CreateCollection) {
                    // A false result from insert stops the batch, and the catch below turns that
                    // into an abort.
                    if (!editor.insert(collection)) {
                        throw new IllegalStateException("Insertion of [" + collection + "] failed.");
                    }

                    // Entries go in only after the collection row exists. A collection holding
                    // files 7 and 9 becomes addEntries(id, [7, 9]), and an empty one skips the
                    // call.
                    if (!collection.getEntries().isEmpty()) {
                        List<Long> entries = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(collection.getEntries()),
                                FileCollectionsSubscriptionHandler$handleResponse$1$1$2.INSTANCE));
                        if (!editor.addEntries(collection.getId(), entries)) {
                            throw new IllegalStateException("Insertion of ["
                                    + collection.getId() + "]'s elements failed.");
                        }
                    }
                }

                if (event instanceof FileCollectionsEvent.DeleteCollection) {
                    // The result of delete is not checked, so deleting an unknown id does not fail
                    // the batch.
                    editor.delete(collection.getId());
                }

                if (event instanceof FileCollectionsEvent.ModifyCollection) {
                    if (!editor.update(collection)) {
                        throw new IllegalStateException("Update of [" + collection + "] failed.");
                    }

                    // Clearing before re-adding replaces the entry list instead of merging it. A
                    // modify event with files [3] over a stored [1, 2] leaves [3], and an empty
                    // list leaves the collection empty.
                    editor.clear(collection.getId());
                    if (!collection.getEntries().isEmpty()) {
                        List<Long> entries = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(collection.getEntries()),
                                FileCollectionsSubscriptionHandler$handleResponse$1$1$5.INSTANCE));
                        if (!editor.addEntries(collection.getId(), entries)) {
                            throw new IllegalStateException("Update of [" + collection.getId() + "]'s elements failed.");
                        }
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
            // Commits only after the loop ends, so an exception from any event means nothing in
            // this batch is applied.
            editor.apply();
        } catch (Throwable e) {
            // Roll back the edit; a failure while aborting is attached to the original error.
            try {
                editor.abort();
            } catch (Exception abortError) {
                ExceptionsKt.addSuppressed(e, abortError);
            }
            throw e;
        }
    }

}
