package com.jallevo.autoupload.migration;

import androidx.annotation.Nullable;

/**
 * The auto upload root folder id and device folder id of one auto upload folder scheme; a null id
 * means there is no such folder.
 */
public final class AutoUploadData {

    @Nullable
    private final Long rootFolderId;
    @Nullable
    private final Long deviceFolderId;

    private AutoUploadData(@Nullable Long rootFolderId, @Nullable Long deviceFolderId) {
        this.rootFolderId = rootFolderId;
        this.deviceFolderId = deviceFolderId;
    }

    public static AutoUploadData withRootAndDevice(@Nullable Long rootFolderId, @Nullable Long deviceFolderId) {
        return new AutoUploadData(rootFolderId, deviceFolderId);
    }

    @Nullable
    public Long getRootFolderId() {
        return rootFolderId;
    }

    @Nullable
    public Long getDeviceFolderId() {
        return deviceFolderId;
    }

    @Override
    public String toString() {
        return "AutoUploadData{rootFolderId=" + rootFolderId + ", deviceFolderId=" + deviceFolderId + '}';
    }
}
