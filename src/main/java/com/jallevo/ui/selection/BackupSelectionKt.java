/*
 * Adds one extension-style check that is true when a backup selection holds a backup devices root,
 * a backup device or backup entries.
 */
package com.jallevo.ui.selection;

import kotlin.jvm.internal.Intrinsics;

public final class BackupSelectionKt {
    public static final boolean hasBackupsOrBackupRoots(BackupSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "<this>");
        return selection.hasBackupDevicesRoot() || selection.hasBackupDevice() || selection.hasBackupEntries();
    }
}
