package com.jallevo.autoupload.migration

import kotlinx.coroutines.flow.StateFlow

/**
 * Scans for media uploaded the old way and moves it into the current folder layout.
 *
 * Kotlin form of MediaUploadMigrationController.java, so that Kotlin classes can implement
 * [state] as a property.
 */
interface MediaUploadMigrationController {

    /**
     * Read with the MediaMigrationState checks (isIdle(), scanInProgress() ...) instead of casting.
     */
    val state: StateFlow<MediaMigrationState>

    fun scanForMigrationTargets()

    fun moveMigrationTargets()

    fun reset()
}
