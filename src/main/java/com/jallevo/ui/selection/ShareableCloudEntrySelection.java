/*
 * Adds boolean permission checks and two mount queries to CloudEntrySelection for entries that are
 * ShareableCloudEntry.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.ShareableCloudEntry;

public interface ShareableCloudEntrySelection<T extends ShareableCloudEntry> extends CloudEntrySelection<T> {
   boolean canCreate();

   boolean canDelete();

   boolean canManage();

   boolean canModify();

   boolean canRead();

   boolean hasMounts();

   boolean isMountsOnly();
}
