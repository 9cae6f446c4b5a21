package com.jallevo.autoupload.migration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The existing auto upload folders of a device that the migration sends with
 * "setautouploadfolder": the device folder and, when the backend has no root yet, the root
 * folder of the old scheme.
 */
public final class ExistingAuFolderInfo {

    @Nullable
    private final Long rootFolderId;
    private final long deviceFolderId;
    @NonNull
    private final String deviceId;

    private ExistingAuFolderInfo(@Nullable Long rootFolderId, long deviceFolderId, @NonNull String deviceId) {
        this.rootFolderId = rootFolderId;
        this.deviceFolderId = deviceFolderId;
        this.deviceId = deviceId;
    }

    public static ExistingAuFolderInfo forRootAndDeviceFolders(long rootFolderId, long deviceFolderId, @NonNull String deviceId) {
        return new ExistingAuFolderInfo(rootFolderId, deviceFolderId, deviceId);
    }

    public static ExistingAuFolderInfo forDeviceFolder(long deviceFolderId, @NonNull String deviceId) {
        return new ExistingAuFolderInfo(null, deviceFolderId, deviceId);
    }

    /**
     * Null when only the device folder is sent.
     */
    @Nullable
    public Long getRootFolderId() {
        return rootFolderId;
    }

    public long getDeviceFolderId() {
        return deviceFolderId;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "ExistingAuFolderInfo{rootFolderId=" + rootFolderId + ", deviceFolderId=" + deviceFolderId
                + ", deviceId='" + deviceId + "'}";
    }
}
