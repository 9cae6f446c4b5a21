/*
 * Publishes migration progress as a StateFlow and offers calls to scan for targets, move them and
 * reset.
 */
package com.jallevo.autoupload.migration;

import kotlinx.coroutines.flow.StateFlow;

public interface MediaUploadMigrationController
{
    StateFlow<MediaMigrationState> getState();
    
    void scanForMigrationTargets();
    
    void moveMigrationTargets();
    
    void reset();
}
