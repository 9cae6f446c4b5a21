/*
 * Tracks whether the app holds the storage permissions needed by work marked
 * RequiresStoragePermissions, and caches the answer in a state flow. The flag is computed at
 * construction and computed again each time the application state reports the foreground. It is
 * also recomputed whenever isCausedByConstraint examines a FileNotFoundException. isConstraintMet
 * reads the cached value, and monitorChanges turns each new value into a Unit signal so watchers
 * can check again.
 */
package com.jallevo.file

import android.content.Context
import com.jallevo.ApplicationState
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.User
import com.jallevo.task.ConstraintMonitor
import com.jallevo.task.RequiresStoragePermissions
import com.jallevo.utils.ContextUtils
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class StoragePermissionsMonitor(
    @Global
    private val context: Context,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    @User
    private val coroutineScope: CoroutineScope,
) : ConstraintMonitor<RequiresStoragePermissions> {

    /**
     * Seeded synchronously so isConstraintMet has an answer before the first foreground event
     * arrives.
     */
    private val hasPermissionsFlow = MutableStateFlow(getHasPermissions())

    init {
        // Re-check the permissions each time the app returns to the foreground.
        coroutineScope.launch {
            applicationStateProvider.filter {
                it == ApplicationState.IN_FOREGROUND
            }.collectLatest {
                hasPermissionsFlow.value = getHasPermissions()
            }
        }
    }

    override fun isCausedByConstraint(
        constraint: RequiresStoragePermissions,
        error: Throwable,
    ): Boolean {
        // Only a missing file counts as a possible permission symptom. The refreshed value is
        // stored either way, but the method returns true only when the permissions are now absent.
        if (error is FileNotFoundException) {
            val hasPermissions = getHasPermissions()
            hasPermissionsFlow.value = hasPermissions
            if(!hasPermissions) {
                return true
            }
        }

        return false
    }

    override fun isConstraintMet(constraint: RequiresStoragePermissions): Boolean {
        return hasPermissionsFlow.value
    }

    override fun monitorChanges(constraint: RequiresStoragePermissions): Flow<Unit> {
        // The state flow skips equal values, so a re-check that finds no change emits no new
        // signal.
        return hasPermissionsFlow.map { Unit }
    }

    private fun getHasPermissions(): Boolean {
        // When REQUIRE_STORAGE_PERMISSIONS is false, this returns true without checking any
        // permission.
        return !REQUIRE_STORAGE_PERMISSIONS || ContextUtils.arePermissionsGranted(
            context,
            REQUIRED_STORAGE_PERMISSIONS
        )
    }
}
