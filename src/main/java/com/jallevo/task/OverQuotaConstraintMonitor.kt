/*
 * Tracks whether the current user is over quota as a three-state flag, where null means unknown,
 * and uses it to decide whether failed work was blocked by quota. The flag is fed from the user
 * stream and forced to true when a matching error is reported, which also schedules a debounced
 * account refresh to confirm it. Collectors are told about each change of the flag.
 */
package com.jallevo.task

import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiException
import com.jallevo.task.OverQuotaConstraintMonitorKt.isOverQuota
import com.jallevo.user.UserManager
import com.jallevo.utils.asFlow
import com.jallevo.utils.suspendAwait
import java.io.InterruptedIOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@UserScope
internal class OverQuotaConstraintMonitor(
    private val userManager: UserManager,
    @BackgroundTasks sessionScope: CoroutineScope,
) : ConstraintMonitor<OverQuota> {

    private val userIsOverQuota = MutableStateFlow<Boolean?>(null)
    /**
     * The state flow only emits when the value changes, and replay 1 gives each new collector the
     * latest change at once.
     */
    private val changeFlow = userIsOverQuota.map {  }
        .shareIn(sessionScope, SharingStarted.Eagerly,1)

    /**
     * With one extra slot and drop-oldest, tryEmit never fails and at most one trigger waits.
     */
    private val updateQuotaTriggerQueue = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        sessionScope.launch {
            userManager.userStream.asFlow()
                .map { user -> user?.let { isOverQuota(user) } }
                .catch { userIsOverQuota.value = null }
                .collect(userIsOverQuota)
        }

        sessionScope.launch(Dispatchers.IO) {
            val updateUserCompletable = userManager.refreshAccountDetails(false).onErrorComplete()
            // Coalesce bursts of quota update requests into a single account refresh.
            updateQuotaTriggerQueue.debounce(500.milliseconds).collect {
                updateUserCompletable.suspendAwait()
            }
        }
    }

    override fun isCausedByConstraint(constraint: OverQuota, error: Throwable): Boolean {
        val shouldAddConstraint = (error is ApiException && error.errorCode == 2008)
                || (error is InterruptedIOException && !isConstraintMet(constraint))
        // Only the change into true requests a refresh, so repeated errors don't queue more
        // refreshes.
        if (shouldAddConstraint && userIsOverQuota.value != true) {
            userIsOverQuota.value = true
            requestUserQuotaUpdate()
        }
        return shouldAddConstraint
    }

    override fun isConstraintMet(constraint: OverQuota): Boolean {
        // Unknown (null) counts as not met.
        return userIsOverQuota.value == false
    }

    override fun monitorChanges(constraint: OverQuota): Flow<Unit> {
        return changeFlow
    }

    private fun requestUserQuotaUpdate() {
        updateQuotaTriggerQueue.tryEmit(Unit)
    }
}
