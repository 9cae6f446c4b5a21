/*
 * A ViewModel that implements MediaUploadMigrationController by passing each of its four methods
 * to an injected controller. The controller lives as long as this ViewModel does in its store, and
 * the ViewModel keeps no state of its own.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.autoupload.migration.MediaMigrationState;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaUploadMigrationViewModel extends ViewModel implements MediaUploadMigrationController {
    public static final int $stable = 8;
    /**
     * The only field; every interface call goes to this controller.
     */
    private final MediaUploadMigrationController $$delegate_0;

    public MediaUploadMigrationViewModel(MediaUploadMigrationController migrationController) {
        this.$$delegate_0 = migrationController;
    }

    @Override // com.jallevo.autoupload.migration.MediaUploadMigrationController
    public StateFlow<MediaMigrationState> getState() {
        // Returns the controller's own flow, so collectors see its updates directly.
        return this.$$delegate_0.getState();
    }

    @Override // com.jallevo.autoupload.migration.MediaUploadMigrationController
    public void moveMigrationTargets() {
        // Each action method calls the matching controller method, with no checks and no
        // reordering.
        this.$$delegate_0.moveMigrationTargets();
    }

    @Override // com.jallevo.autoupload.migration.MediaUploadMigrationController
    public void reset() {
        this.$$delegate_0.reset();
    }

    @Override // com.jallevo.autoupload.migration.MediaUploadMigrationController
    public void scanForMigrationTargets() {
        this.$$delegate_0.scanForMigrationTargets();
    }
}
