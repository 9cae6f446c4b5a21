package com.jallevo.subscriptions;

import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.ShareDiffEntry;

import rx.Observable;

/**
 * Streams of server diff entries, one per entry kind. Each returned Observable emits only the
 * entries of its own kind.
 */
@Deprecated
public interface SubscriptionStreamsProvider {
    /*
     * Emits file and folder operation notifications sent from the server.
     *
     * @see FileOperationDiffEntry
     */
    Observable<FileOperationDiffEntry> fileOperations();

    /*
     * Emits file and folder sharing notifications sent from the server.
     *
     * @see ShareDiffEntry
     */
    Observable<ShareDiffEntry> shareOperations();

    /*
     * Emits business share notifications sent from the server.
     *
     * @see BusinessShareDiffEntry
     */
    Observable<BusinessShareDiffEntry> businessShareOperations();
}
