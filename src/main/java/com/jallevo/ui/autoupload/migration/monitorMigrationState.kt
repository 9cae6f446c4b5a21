/*
 * Delegates monitoring of the migration state to monitorMediaUploadMigrationState, passing the
 * same controller and returning once that call returns.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.autoupload.migration.MediaUploadMigrationController

private suspend fun MediaUploadMigrationBackgroundController.monitorMigrationState(
        manager: MediaUploadMigrationController
) {
    return monitorMediaUploadMigrationState(manager)
}
