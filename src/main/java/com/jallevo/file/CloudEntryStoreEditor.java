/*
 * Editing contract for a store of cloud entries, where each operation reports a boolean result.
 * Two default methods adapt convenience arguments to the abstract ones.
 */
package com.jallevo.file;

import com.jallevo.Editor;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public interface CloudEntryStoreEditor<T extends com.jallevo.file.CloudEntry> extends Editor {
    boolean clearAll();

    boolean delete(String id);

    boolean insert(T entry);

    CloudEntryLoader<T> load();

    boolean update(T entry);

    boolean updateDateModified(long id, long timestampSeconds);

    boolean updateFolderContentBackupFlags(long folderId, boolean enabled);

    boolean updatePermissions(String id, boolean canRead, boolean canModify, boolean canDelete, boolean canCreate, boolean canManage);

    /**
     * Passes only the entry's id on to delete(String). The entry's other fields play no part.
     */
    default boolean delete(T entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        return delete(entry.getId());
    }

    /**
     * Milliseconds are truncated to whole seconds, so 5999 ms becomes 5, before the long overload
     * is called.
     */
    default boolean updateDateModified(long id, Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return updateDateModified(id, TimeUnit.MILLISECONDS.toSeconds(date.getTime()));
    }
}
