/*
 * Combines the offline-access, sharing and backup selection queries into one contract for detailed
 * cloud entries.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.DetailedCloudEntry;

public interface DetailedCloudEntrySelection<T extends DetailedCloudEntry> extends OfflineAccessSelection<T>, ShareableCloudEntrySelection<T>, BackupSelection<T> {
}
