/*
 * Reports whether the required media permissions are granted, for the RequiresMediaPermissions
 * constraint. The answer is cached in hasPermissionsFlow. The cache is filled at construction,
 * refreshed each time the app reaches the foreground, and refreshed again whenever a
 * SecurityException is examined. isConstraintMet reads only the cache. monitorChanges signals
 * whenever the cached value changes.
 */
package com.jallevo.autoupload

import android.content.Context
import androidx.annotation.CheckResult
import com.jallevo.ApplicationState
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.User
import com.jallevo.task.ConstraintMonitor
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.utils.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class RequiresMediaPermissionsMonitor(
    @param:Global private val context: Context,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    @param:User private val coroutineScope: CoroutineScope
) : ConstraintMonitor<RequiresMediaPermissions> {

    /**
     * Initializers run in textual order, so this flow exists before the init block's collector can
     * write to it.
     */
    private val hasPermissionsFlow: MutableStateFlow<Boolean> = MutableStateFlow(hasPermissions)

    init {
        // Re-check the permissions whenever the application comes to the foreground.
        coroutineScope.launch {
            // The StateFlow replays its current value, so a collector started while the app is
            // already in the foreground re-checks at once.
            applicationStateProvider.filter { it == ApplicationState.IN_FOREGROUND }
                .collectLatest {
                    hasPermissionsFlow.value = hasPermissions
                }
        }
    }

    private val hasPermissions: Boolean
        get() = ContextUtils.arePermissionsGranted(
            context, REQUIRED_MEDIA_PERMISSIONS
        )

    @CheckResult
    override fun isCausedByConstraint(
        constraint: RequiresMediaPermissions,
        error: Throwable
    ): Boolean {
        // Only a SecurityException can be blamed on this constraint. The result is true only when
        // permissions are missing right now, and the cache is updated so that isConstraintMet and
        // monitorChanges see the change.
        return if (error is SecurityException) {
            val hasPermissions = hasPermissions
            if (hasPermissions != hasPermissionsFlow.value) hasPermissionsFlow.value =
                hasPermissions
            !hasPermissions
        } else {
            false
        }
    }

    @CheckResult
    override fun isConstraintMet(constraint: RequiresMediaPermissions): Boolean {
        return hasPermissionsFlow.value
    }

    override fun monitorChanges(constraint: RequiresMediaPermissions): Flow<Unit> {
        // Each Boolean becomes Unit, so watchers learn only that the value changed and must call
        // isConstraintMet to read it.
        return hasPermissionsFlow.map { }
    }
}
