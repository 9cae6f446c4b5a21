/*
 * Holds two flags, whether on-screen controls are visible and whether they hide themselves, and
 * exposes each as a read-only StateFlow. Both setters start or cancel one pending coroutine that
 * sets visibility to false after a delay. That coroutine is only launched while the controls are
 * visible and auto-hide is on, and it ends with the ViewModel scope.
 */
package com.jallevo.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ControlsVisibilityViewModel: ViewModel() {

    private var hideControlsJob: Job? = null
    private val _controlsVisibility = MutableStateFlow(true)
    private val _controlsAutoHide = MutableStateFlow(false)
    val controlsVisibility = _controlsVisibility.asStateFlow()
    val controlsAutoHide = _controlsAutoHide.asStateFlow()

    fun setControlsVisibility(visible: Boolean): Boolean {
        // compareAndSet succeeds only when the value actually flips, so calling with the current
        // value returns false and leaves the timer as it is.
        val result = _controlsVisibility.compareAndSet(!visible, visible)
        if (result) {
            if (controlsAutoHide.value) {
                startHidingControls()
            } else {
                stopHidingControls()
            }
        }
        return result
    }

    fun setControlsAutoHide(autoHide: Boolean): Boolean {
        val result = _controlsAutoHide.compareAndSet(!autoHide, autoHide)
        // This runs even when the flag was already set, so calling with true again restarts the
        // countdown.
        if (autoHide) {
            startHidingControls()
        } else {
            stopHidingControls()
        }
        return result
    }

    fun startHidingControls(delayMs: Long = 5000) {
        if (_controlsVisibility.value && _controlsAutoHide.value) {
            hideControlsJob?.cancel()
            hideControlsJob = viewModelScope.launch {
                delay(delayMs)
                _controlsVisibility.compareAndSet(expect = true, update = false)
            }
        }
    }

    fun stopHidingControls() {
        hideControlsJob?.cancel()
        hideControlsJob = null
    }
}
