/*
 * Runs an action on a coroutine scope and merges repeated schedule calls: the scheduled flag
 * allows one pending launch at a time. Unschedule clears the flag and cancels that job. Disabling
 * blocks new schedules but does not cancel a run that is already pending.
 */
package com.jallevo.ui.menuactions

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduledAction(
    context: CoroutineContext = Dispatchers.Default,
    private val action: () -> Unit
) {

    private val _isScheduled = AtomicBoolean(false)
    private val _isEnabled = AtomicBoolean(true)

    private val scope = CoroutineScope(context)

    @Volatile
    private var currentJob: Job? = null

    fun isEnabled(): Boolean = _isEnabled.get()

    fun isScheduled(): Boolean = _isScheduled.get()

    fun schedule() {
        if(isEnabled() && _isScheduled.compareAndSet(false, true)) {
            currentJob = scope.launch {
                // If unschedule cleared the flag first, the action is skipped. The flag is cleared
                // before action runs, so schedule can queue another run while this one executes.
                if (!_isScheduled.compareAndSet(true, false)) return@launch
                action()
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        _isEnabled.set(enabled)
    }

    fun unschedule() {
        if (_isScheduled.compareAndSet(true, false)) {
            currentJob?.cancel()
        }
    }
}
