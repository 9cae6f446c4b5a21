/*
 * Pick filter that admits an entry only when its folder form is not the root that holds backup
 * devices. That one root is hidden while other folders pass; the instance holds no state.
 */
package com.jallevo.navigation.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDevicesRoot implements ItemPickFilter<ShareableCloudEntry> {

    public static final NoBackupDevicesRoot INSTANCE = new NoBackupDevicesRoot();

    private NoBackupDevicesRoot() {
    }

    @Override
    public Boolean invoke(ShareableCloudEntry object) {
        Intrinsics.checkNotNullParameter(object, "p1");
        return !object.asFolder().isBackupDevicesRoot();
    }

    public static final int $stable = 0;
}
