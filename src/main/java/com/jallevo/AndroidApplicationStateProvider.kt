/*
 * Tracks whether the app is in the foreground or background by counting started activities through
 * lifecycle callbacks registered at construction. The first start cancels any pending background
 * switch and moves the state to foreground. The last stop launches a delayed main-thread coroutine
 * that moves it to background unless cancelled first. The state lives in one StateFlow, which
 * getState reads directly and state() exposes to RxJava subscribers.
 */
package com.jallevo

import android.app.Activity
import android.app.Application

import com.jallevo.utils.SLog
import com.jallevo.utils.asObservable

import rx.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class AndroidApplicationStateProvider(
    application: Application,
    private val backgroundStateDelayMs: Long = 1_000,
    private val loggingEnabled: Boolean = false
) : SimpleActivityLifecycleCallbacks(), ApplicationStateProvider {
    private var delayedBackgroundJob: Job? = null

    /**
     * Starts as IN_BACKGROUND, so getState reports background until the first activity start;
     * compareAndSet in both callbacks makes each transition happen only from the opposite state,
     * so repeated events neither re-log nor flip it twice.
     */
    private val publicState: MutableStateFlow<ApplicationState> by lazy { MutableStateFlow(ApplicationState.IN_BACKGROUND) }

    /**
     * Only the 0→1 and 1→0 transitions of this count trigger state work; intermediate starts and
     * stops between activities leave the state untouched.
     */
    private var runningActivitiesCount: Int = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun getState(): ApplicationState {
        return publicState.value
    }

    override fun onActivityStarted(activity: Activity) {
        runningActivitiesCount++
        if (runningActivitiesCount == 1) {
            delayedBackgroundJob?.let {
                it.cancel()
                delayedBackgroundJob = null
            }
            if (publicState.compareAndSet(ApplicationState.IN_BACKGROUND, ApplicationState.IN_FOREGROUND)) {
                if (loggingEnabled) {
                    SLog.v(TAG, "Application state changed to ${ApplicationState.IN_FOREGROUND}.")
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        runningActivitiesCount--
        if (runningActivitiesCount == 0) {
            // Switch to background only after the delay, unless an activity gets started meanwhile.
            delayedBackgroundJob = GlobalScope.launch(Dispatchers.Main) {
                // Example: with the default 1000 ms, if one activity stops and another starts 300
                // ms later, onActivityStarted cancels this job, so the state never leaves
                // foreground.
                delay(backgroundStateDelayMs)
                if (isActive) {
                    if (publicState.compareAndSet(ApplicationState.IN_FOREGROUND, ApplicationState.IN_BACKGROUND)) {
                        if (loggingEnabled) {
                            SLog.v(TAG, "Application state changed to ${ApplicationState.IN_BACKGROUND}.")
                        }
                    }
                }
            }
        }
    }

    override fun state(): Observable<ApplicationState> {
        return publicState.asObservable(Dispatchers.Default)
    }

    companion object {
        private const val TAG = "ApplicationStateProvider"
    }
}
