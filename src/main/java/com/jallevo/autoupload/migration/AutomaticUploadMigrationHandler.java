/*
 * Runs the auto upload folder migration at most until the current user is marked migrated. migrate
 * reads the current user and does nothing when there is no user or the migration state already
 * marks that user migrated. Otherwise it builds a MigrationFlow for this device and user and asks
 * it for the device folder id. Network and API failures are only logged and leave the user
 * unmarked, so a later call tries again. A FolderNotFoundException, meaning there is no old
 * folder, marks the user migrated.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.account.User;
import com.jallevo.user.UserProvider;
import com.jallevo.autoupload.folderidentification.FolderNotFoundException;
import com.jallevo.graph.qualifier.DeviceId;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.SLog;

import java.io.IOException;

import javax.inject.Inject;

public class AutomaticUploadMigrationHandler {
    private static final String TAG = AutomaticUploadMigrationHandler.class.getSimpleName();

    private String deviceId;

    private AutoUploadMigrationState migrationState;

    private MigrationFlow.Factory migrationFlowFactory;

    private UserProvider userProvider;

    @Inject
    public AutomaticUploadMigrationHandler(@DeviceId String deviceId, AutoUploadMigrationState migrationState, MigrationFlow.Factory migrationFlowFactory, UserProvider userProvider) {
        this.deviceId = deviceId;
        this.migrationState = migrationState;
        this.migrationFlowFactory = migrationFlowFactory;
        this.userProvider = userProvider;
    }

    void migrate() {
        User user = userProvider.getUser();
        if (user != null && !migrationState.hasUserMigrated(user.id())) {
            try {
                MigrationFlow migrationFlow = migrationFlowFactory.get(deviceId, user.id());
                // The success path updates no state here, because
                // MigrationFlow.migrateAutoUploadFolder already marks the user migrated before it
                // returns.
                long fetchedFolderId = migrationFlow.getMigrationResult();
                SLog.i(TAG, "Migration completed. Device folder ID for " + deviceId + ": " + fetchedFolderId);
            } catch (IOException | ApiException e) {
                SLog.w(TAG, "Migration stopped due to exception", e);
            } catch (FolderNotFoundException e) {
                // Nothing to migrate, so the user is marked as migrated.
                migrationState.setHasUserMigrated(user.id(), true);
            }
        }
    }
}
