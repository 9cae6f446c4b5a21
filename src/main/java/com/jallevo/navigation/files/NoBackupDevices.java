/*
 * Pick filter that admits an entry only when its folder form is not a backup device. Backup-device
 * folders therefore cannot be picked; the single instance holds no state.
 */
package com.jallevo.navigation.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns FALSE for backup devices, meaning rejected.
 */
public final class NoBackupDevices implements ItemPickFilter<ShareableCloudEntry> {

    public static final NoBackupDevices INSTANCE = new NoBackupDevices();

    private NoBackupDevices() {
    }

    @Override
    public Boolean invoke(ShareableCloudEntry object) {
        Intrinsics.checkNotNullParameter(object, "p1");
        return !object.asFolder().isBackupDevice();
    }

    public static final int $stable = 0;
}
