/*
 * Applies the user's theme mode when the first activity is created and keeps it in step with later
 * setting changes. The first onActivityCreated injects the fields, applies the stored theme and
 * registers a listener. The hasAppliedUserTheme flag stops later activities from repeating this
 * setup. A cleanup action added to the user-scoped disposable unregisters the listener and clears
 * the flag, so the next activity created runs the setup again.
 */
package com.jallevo.ui.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.AccountStateProvider
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.UserScope
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.SLog
import unnamed.ThemeModeUtils

class ThemeModeActivityLifecycleCallback(private val context: Context) : SimpleActivityLifecycleCallbacks() {

    @UserScope
    internal lateinit var userSessionDisposable: CompositeDisposable

    internal lateinit var themeModeSettings: ThemeModeSettings
    internal lateinit var accountStateProvider: AccountStateProvider

    private var hasAppliedUserTheme = false

    private val themeModeChangeListener : (ThemeModeSettings) -> Unit = {
        ThemeModeUtils.applyThemeMode(it.themeMode)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(!hasAppliedUserTheme) {
            SLog.d(TAG, "Initializing...")
            // Injection must happen before any of the lateinit fields are read.
            DependencyInjection.inject(context, this)
            ThemeModeUtils.applyThemeMode(themeModeSettings.themeMode)
            themeModeSettings.registerOnChangedListener(themeModeChangeListener)
            hasAppliedUserTheme = true


            // Undo the registration once the user session ends
            with(this) {
                userSessionDisposable.plusAssign {
                    SLog.d(TAG, "User session is dead. Clearing state...")
                    themeModeSettings.unregisterOnChangedListener(themeModeChangeListener)
                    hasAppliedUserTheme = false
                }
            }
        }
    }

    companion object {
        private const val TAG = "ThemeModeActivityLifecycleCallback"
    }
}
