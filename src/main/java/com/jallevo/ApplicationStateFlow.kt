package com.jallevo

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration

/**
 * The application's state as a flow: in the foreground while any activity is started, in the
 * background once none has been for [delayedStateTimeout]. It starts in the background.
 */
fun ApplicationStateProvider(application: Application, delayedStateTimeout: Duration): StateFlow<ApplicationState> {
    val state = MutableStateFlow(ApplicationState.IN_BACKGROUND)
    val handler = Handler(Looper.getMainLooper())
    val moveToBackground = Runnable { state.value = ApplicationState.IN_BACKGROUND }
    application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
        private var startedActivities = 0

        override fun onActivityStarted(activity: Activity) {
            if (++startedActivities == 1) {
                // A start within the timeout cancels the pending switch to the background.
                handler.removeCallbacks(moveToBackground)
                state.value = ApplicationState.IN_FOREGROUND
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0) {
                handler.postDelayed(moveToBackground, delayedStateTimeout.inWholeMilliseconds)
            }
        }
    })
    return state.asStateFlow()
}
