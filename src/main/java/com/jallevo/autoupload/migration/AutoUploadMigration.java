package com.jallevo.autoupload.migration;

import androidx.annotation.NonNull;

import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.folderidentification.FolderNotFoundException;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.SLog;

import java.io.IOException;

/**
 * Migrates information about the auto upload device folder from the old auto upload scheme, if necessary,
 * to the new auto upload folders format. If a device folder already exists in the new format, no migration
 * is performed. If the root auto upload folder from the old scheme exists and there is no new root folder,
 * its information is sent to the backend together with the device folder under the new format of
 * auto upload folder storage. **A "null" folder id means that there is no such folder.**
 */
public class AutoUploadMigration {
    private static final String TAG = AutoUploadMigration.class.getSimpleName();

    private final AutoUploadData oldData;

    private final AutoUploadData newData;

    private final AutoUploadApi api;

    private final String deviceId;

    /**
     * Creates an auto upload folder migration instance.
     */
    public AutoUploadMigration(AutoUploadApi api, @NonNull AutoUploadData oldData, @NonNull AutoUploadData newData, String deviceId) {
        this.api = api;
        this.oldData = oldData;
        this.newData = newData;
        this.deviceId = deviceId;
    }

    /**
     * Runs a migration process which will only perform the migration if there is an old device folder
     * and no device folder in the new format yet.
     * If neither exists, a {@link FolderNotFoundException} is thrown and no action is performed.
     * If a migration is required, the folder info (see the class level doc) is sent to the backend
     * under the new format of storing auto upload folders.
     *
     * @return The device folder id of the given device.
     */
    public long migrateIfNecessary() throws IOException, ApiException, FolderNotFoundException {
        // Each id is null when that folder does not exist. Both old ids are final because they are
        // passed on unchanged to setAutoUploadFolderInfo.
        final Long oldRoot = oldData.getRootFolderId();
        final Long oldDeviceFolder = oldData.getDeviceFolderId();
        Long newRoot = newData.getRootFolderId();
        Long newDeviceFolder = newData.getDeviceFolderId();

        // An existing new-format device folder wins; nothing is sent to the backend and the old
        // data is ignored.
        if (newDeviceFolder != null) { // already have a device folder for this device on the backend
            SLog.v(TAG, "There's already a device folder for this device: " + newDeviceFolder);
            return newDeviceFolder;
        }
        // Only reached when there is no new device folder, so this case means that neither format
        // has one.
        if (oldDeviceFolder == null) {
            SLog.w(TAG, "Old device folder not found - nothing to migrate!");
            throw new FolderNotFoundException();
        }

        setAutoUploadFolderInfo(oldRoot, oldDeviceFolder, newRoot);

        // After migration the old device folder id becomes the device folder id used from now on.
        return oldDeviceFolder;
    }

    private void setAutoUploadFolderInfo(Long oldRoot, Long oldDeviceFolder, Long newRoot) throws ApiException, IOException {
        ExistingAuFolderInfo info;
        // The old root is sent only when the new format has no root yet, so an existing new root
        // is never overwritten.
        if (oldRoot != null && newRoot == null) { // old and no new root folder
            info = ExistingAuFolderInfo.forRootAndDeviceFolders(oldRoot, oldDeviceFolder, deviceId);
        }
        else {
            info = ExistingAuFolderInfo.forDeviceFolder(oldDeviceFolder, deviceId);
        }
        api.setAutoUploadFolder(info);
        SLog.d(TAG, "Called setautouploadfolder with info " + info);
    }
}
