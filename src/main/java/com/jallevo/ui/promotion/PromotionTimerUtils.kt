/*
 * Converts a Timer's wall-clock start and end into a Flow of remaining time measured on the
 * monotonic elapsed-realtime clock, and exposes it to Compose as state that is null outside the
 * active window.
 */
package com.jallevo.ui.promotion

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jallevo.payments.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Emits remaining time while active and null otherwise; distinctUntilChanged drops the repeated
 * nulls.
 */
fun Timer.monitorRemaining(
    elapsedRealtime: () -> Long = SystemClock::elapsedRealtime,
    wallClock: () -> Long = System::currentTimeMillis,
): Flow<Duration?> = flow {
    // The offset is computed once, so later wall-clock changes don't shift the countdown; realtime
    // 5000 and wall 1000000 give delta -995000.
    val delta = elapsedRealtime() - wallClock()
    val offsetEndTime = endTime.time + delta
    val offsetStartTime = startTime.time + delta
    var currentRealtime = elapsedRealtime()
    // The window is half-open, so at exactly offsetEndTime the value is null.
    var isActive = currentRealtime in offsetStartTime..<offsetEndTime
    emit(if(isActive) (offsetEndTime - currentRealtime).milliseconds else null)
    // While active it ticks every second; before the start it sleeps until the start; once past
    // the end the flow completes.
    while (true) {
        if(isActive) {
            delay(1000.milliseconds)
        } else if(offsetStartTime > currentRealtime) {
            delay((offsetStartTime - currentRealtime).milliseconds)
        } else {
            break; // Timer already expired
        }
        currentRealtime = elapsedRealtime()
        isActive = currentRealtime in offsetStartTime..<offsetEndTime
        emit(if(isActive) (offsetEndTime - currentRealtime).milliseconds else null)
    }
}.distinctUntilChanged()


@Composable
fun rememberTimerState(timer: Timer?): Duration? {
    // Keyed on timer, so a new Timer restarts monitoring; a null timer yields a single null.
    val timerFlow = remember(timer) {
        timer?.monitorRemaining() ?: flowOf(null)
    }
    // Stays null until the flow's first emission is collected.
    val remaining by timerFlow.collectAsState(null)
    return remaining
}
