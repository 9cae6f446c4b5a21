/*
 * Declares four boolean queries about backup devices, backup roots and backup entries, added on
 * top of the cloud-entry selection contract.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.CloudEntry;

public interface BackupSelection<T extends CloudEntry> extends CloudEntrySelection<T> {

    public boolean hasBackupDevicesRoot();

    public boolean hasBackupDevice();

    public boolean hasBackupRoot();

    public boolean hasBackupEntries();
}
