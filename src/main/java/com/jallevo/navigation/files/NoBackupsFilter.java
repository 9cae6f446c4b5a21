/*
 * Pick filter that admits an entry only when its folder form is not a backup folder. Backup
 * folders are kept out of picking; the single instance holds no state.
 */
package com.jallevo.navigation.files;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupsFilter implements ItemPickFilter<ShareableCloudEntry> {

    public static final NoBackupsFilter INSTANCE = new NoBackupsFilter();

    private NoBackupsFilter() {
    }

    @Override
    public Boolean invoke(ShareableCloudEntry object) {
        Intrinsics.checkNotNullParameter(object, "p1");
        return !object.asFolder().isBackupFolder();
    }

    public static final int $stable = 0;
}
