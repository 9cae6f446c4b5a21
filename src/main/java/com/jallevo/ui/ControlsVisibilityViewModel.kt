/*
 * Tracks whether on-screen controls are shown and whether they hide on their own, and exposes both
 * as read-only StateFlows. Turning auto-hide on, or changing visibility while it is on, starts a
 * viewModelScope coroutine that hides the controls after a delay. Turning it off, or changing
 * visibility while it is off, cancels any pending hide. hideControlsJob holds the one pending hide
 * job.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ControlsVisibilityViewModel : ViewModel() {
    private val _controlsVisibility = MutableStateFlow(true)

    private val _controlsAutoHide = MutableStateFlow(false)
    private var hideControlsJob: Job? = null

    val controlsVisibility: StateFlow<Boolean> = _controlsVisibility.asStateFlow()
    val controlsAutoHide: StateFlow<Boolean> = _controlsAutoHide.asStateFlow()

    fun setControlsAutoHide(autoHide: Boolean): Boolean {
        // The result is false if the flag already equaled autoHide, but the timer is still started
        // or cancelled either way.
        val success = _controlsAutoHide.compareAndSet(expect = !autoHide, update = autoHide)
        if (autoHide) {
            startHidingControls()
        } else {
            stopHidingControls()
        }
        return success
    }

    fun setControlsVisibility(visible: Boolean): Boolean {
        // Only a real change touches the timer. Setting the current value returns false and leaves
        // any pending hide running.
        var success = _controlsVisibility.compareAndSet(expect = !visible, update = visible)
        if (success) {
            if (controlsAutoHide.value) {
                startHidingControls()
            } else {
                stopHidingControls()
            }
        }

        return success
    }

    /**
     * By default the wait is 5000 ms, or five seconds.
     */
    fun startHidingControls(delayMillis: Long = 5000) {
        // Nothing happens if the controls are hidden or auto-hide is off. Otherwise the earlier
        // job is cancelled, so only one countdown runs.
        if (_controlsVisibility.value && _controlsAutoHide.value) {
            hideControlsJob?.cancel()
            hideControlsJob =
                viewModelScope.launch {
                    delay(delayMillis)
                    // This only flips true to false, so it does nothing if the controls were
                    // already hidden when the delay ends.
                    _controlsVisibility.compareAndSet(true, false)
                }
        }
    }

    fun stopHidingControls() {
        hideControlsJob?.cancel()
        hideControlsJob = null
    }
}
