/*
 * Works out the auto upload device folder id for one device and user. If the user is already
 * marked migrated, it returns the id held in the folder store. Otherwise, or when the store has no
 * entry, it reads old ids from the database and shared preferences and new ids from the API's
 * client data. It passes both to AutoUploadMigration, then saves the resulting id and marks the
 * user migrated. Factory holds the shared collaborators and makes one flow per device and user.
 */
package com.jallevo.autoupload.migration;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.VisibleForTesting;

import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.folderidentification.AutoUploadClientDataConverter;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.folderidentification.FolderNotFoundException;
import com.jallevo.database.PCDatabase;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.folders.PCListFolderSetup;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

public class MigrationFlow {
    private AutoUploadApi api;

    private AutoUploadMigrationState autoUploadMigrationState;

    private AutoUploadFolderStore autoUploadFolderStore;

    private String deviceId;

    private PCDatabase database;

    private long userId;

    private Context appContext;

    MigrationFlow(AutoUploadApi api, String deviceId, PCDatabase database,
                  long userId, Context appContext,
                  AutoUploadMigrationState autoUploadMigrationState,
                  AutoUploadFolderStore autoUploadFolderStore) {
        this.api = api;
        this.deviceId = deviceId;
        this.database = database;
        this.userId = userId;
        this.appContext = appContext;
        this.autoUploadMigrationState = autoUploadMigrationState;
        this.autoUploadFolderStore = autoUploadFolderStore;
    }

    /**
     * A FolderNotFoundException from the store is swallowed so the code falls through to a fresh
     * migration. Exceptions thrown by the migration itself reach the caller.
     */
    public long getMigrationResult() throws IOException, ApiException, FolderNotFoundException {
        // If no migration is necessary, just attempt to return the device folder as stored...
        if (autoUploadMigrationState.hasUserMigrated(userId)) {
            try {
                return autoUploadFolderStore.getDeviceFolder(deviceId);
            } catch (FolderNotFoundException e) {
                SLog.d("Auto Upload Migration", "Device folder not found in store, beginning migration");
            }
        }
        // ...and if it is... do it...
        return migrateAutoUploadFolder();
    }

    @VisibleForTesting
    long /* device folder id*/ migrateAutoUploadFolder() throws IOException, ApiException, FolderNotFoundException {
        AutoUploadMigration migration = new AutoUploadMigration(api, getOldData(), getNewData(), deviceId);
        long deviceFolderId = migration.migrateIfNecessary();
        // The store and the migration flag are written only after migrateIfNecessary returns, so
        // any exception leaves both unchanged and the next run starts over.
        autoUploadFolderStore.setDeviceFolder(deviceId, deviceFolderId);
        autoUploadMigrationState.setHasUserMigrated(userId, true);
        return deviceFolderId;
    }

    @VisibleForTesting
    AutoUploadData getOldData() {
        // Old values use sentinels. The database root counts only when it is positive, so a stored
        // 0 becomes null. The preferences entry, keyed by the user id plus a fixed suffix, counts
        // only when it is not -1.
        final long oldRootFromDb = database.getRootFolderIdForAutoUpload();
        final SharedPreferences globalPrefs = appContext.getSharedPreferences("PCloudSPref", Context.MODE_PRIVATE);
        final long oldDeviceFolderFromPrefs = globalPrefs.getLong(userId + "IAFIx", -1);

        Long oldRoot = oldRootFromDb > 0 ? oldRootFromDb : null;
        Long oldDeviceFolder = oldDeviceFolderFromPrefs != -1 ? oldDeviceFolderFromPrefs : null;

        // When preferences hold no device folder but a root exists, this device's folder is looked
        // up in the database under that root, and a non-positive result again means absent.
        if (oldDeviceFolder == null && oldRoot != null) {
            long oldDeviceFolderFromParent = database.getFolderIdForAutoUpload(deviceId, oldRoot);
            oldDeviceFolder = oldDeviceFolderFromParent > 0 ? oldDeviceFolderFromParent : null;
        }

        return AutoUploadData.withRootAndDevice(oldRoot, oldDeviceFolder);
    }

    @VisibleForTesting
    AutoUploadData getNewData() throws IOException, ApiException {
        Map<String, String> resultMap = api.getClientData();
        AutoUploadClientDataConverter converter = new AutoUploadClientDataConverter();

        Long newRoot = null;
        try {
            // If the converter throws NoSuchFieldException, newRoot stays null and the device
            // folder lookup still runs.
            newRoot = converter.convertAutoUploadRoot(resultMap);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        newRoot = folderIdOnBackendOrNull(newRoot);

        Long newDeviceFolder = converter.convertDeviceFolders(resultMap).get(deviceId);
        newDeviceFolder = folderIdOnBackendOrNull(newDeviceFolder);

        return AutoUploadData.withRootAndDevice(newRoot, newDeviceFolder);
    }

    /**
     * A null id returns null without a query. Any other id is kept only if listing that folder
     * parses to a file, so an id still present in client data but not listed counts as missing.
     */
    private Long folderIdOnBackendOrNull(Long folderId) {
        if (folderId != null) {
            PCListFolderSetup listFolderSetup = new PCListFolderSetup();
            PCFile folderOnBackend = listFolderSetup.parseResponse(listFolderSetup.doListFolderQuery(folderId));
            folderId = folderOnBackend != null ? folderId : null;
        }
        return folderId;
    }

    public static class Factory {
        private AutoUploadApi api;

        @Global
        private Context appContext;

        private PCDatabase database;

        private AutoUploadMigrationState autoUploadMigrationState;

        private AutoUploadFolderStore autoUploadFolderStore;

        @Inject
        public Factory(@Global Context appContext, PCDatabase database,
                       AutoUploadApi api,
                       AutoUploadMigrationState autoUploadMigrationState,
                       AutoUploadFolderStore autoUploadFolderStore) {
            this.appContext = appContext;
            this.database = database;
            this.api = api;
            this.autoUploadMigrationState = autoUploadMigrationState;
            this.autoUploadFolderStore = autoUploadFolderStore;
        }

        /**
         * Each call binds a new flow to one device and user, and every flow shares this factory's
         * collaborators.
         */
        public MigrationFlow get(String deviceId, long userId) {
            return new MigrationFlow(api, deviceId, database, userId, appContext,
                    autoUploadMigrationState, autoUploadFolderStore);
        }
    }
}
