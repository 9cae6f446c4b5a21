/*
 * Declares the share store contract: the store adds, updates and removes single entries and hands
 * out an Editor and a Loader. Loader methods return a Loader, so calls such as activeShares or
 * forFolder can be chained before toList, toObservable, toSingle or get produces the result.
 */
package com.jallevo.shares.store;

import com.jallevo.shares.ActiveShareEntry;
import com.jallevo.shares.BusinessShareEntry;
import com.jallevo.shares.PendingShareEntry;
import com.jallevo.shares.ShareEntry;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface ShareEntryStore {
    boolean add(ShareEntry actionShareEntry);
    ShareEntryStore.Editor edit();
    ShareEntryStore.Loader load();
    boolean remove(ShareEntry actionShareEntry);
    boolean update(ShareEntry actionShareEntry);

    public interface Loader {
        ShareEntryStore.Loader activeShares();
        ShareEntryStore.Loader businessShares();
        ShareEntryStore.Loader forFolder(long folderId);
        ShareEntry get();
        ShareEntryStore.Loader incoming();
        ShareEntryStore.Loader outgoing();
        ShareEntryStore.Loader pendingShares();
        List<ShareEntry> toList();
        Observable<ShareEntry> toObservable();
        Single<ShareEntry> toSingle();
        ShareEntryStore.Loader withId(long id);
    }

    public interface Editor extends com.jallevo.Editor {
        boolean add(ShareEntry actionShareEntry);
        boolean clearAll();
        ShareEntryStore.Loader load();

        /**
         * Dispatches on the runtime class: pending, active and business entries go to their own
         * removal method with the entry's id, and anything else, including null, throws
         * IllegalArgumentException.
         */
        default boolean remove(ShareEntry entry) {
            if (entry instanceof PendingShareEntry) {
                return removePendingShare(entry.getId());
            }
            if (entry instanceof ActiveShareEntry) {
                return removeActiveShare(entry.getId());
            }
            if (!(entry instanceof BusinessShareEntry)) {
                throw new IllegalArgumentException("Unknown entry type");
            }
            return removeBusinessShare(entry.getId());
        }

        boolean removeActiveShare(long id);
        boolean removeBusinessShare(long id);
        boolean removePendingShare(long id);
        boolean update(ShareEntry actionShareEntry);
    }
}
