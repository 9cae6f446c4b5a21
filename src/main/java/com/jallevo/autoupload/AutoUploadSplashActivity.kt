/*
 * Hosts the auto-upload intro flow as a Compose navigation graph. The injected thumbnail provider
 * and image loader are passed into the screens, and the screens' callbacks are wired back to
 * activity methods that log tracking events. Closing finishes with RESULT_CANCELED and completing
 * activation finishes with RESULT_OK. Opening settings launches another activity without finishing
 * this one. Both lateinit fields must be injected before the setContent lambda first composes and
 * reads them.
 */
package com.jallevo.autoupload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.UserSessionComponent
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.graph.Injectable
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.AutoUploadSplashScreens
import com.jallevo.ui.MediaFolderThumbnailsProvider
import com.jallevo.util.setContent
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.LocalImageLoader
import javax.inject.Inject

class AutoUploadSplashActivity : AppCompatActivity(), UserSessionComponent, Injectable {
    @Inject
    internal lateinit var thumbnailsProvider: MediaFolderThumbnailsProvider

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged only on the first creation, not on recreation.
        if (savedInstanceState == null) {
            EventsLogger.default.logEvent("intro_auto_upload_display")
        }
        setContent {
            val windowSizeClass = calculateWindowSizeClass(this)
            // The flag is recomputed only when the height class changes, and compact height is
            // passed to the screens as isSpaceCompact.
            val isCompactHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
            }
            // Makes the injected loader reachable through LocalImageLoader by any composable in
            // this tree.
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                val navController = rememberNavController()
                // The second argument is the start destination route, so it must match a route
                // that addAutoUploadSplashScreens registers.
                NavHost(navController, "auto_upload_splash_navigation") {
                    with(AutoUploadSplashScreens) {
                        addAutoUploadSplashScreens(
                            navController = navController,
                            thumbnailsProvider = thumbnailsProvider,
                            isSpaceCompact = isCompactHeight,
                            startAutoUploadSettings = this@AutoUploadSplashActivity::startAutoUploadActivity,
                            onBeginActivateAutoUploadClicked = this@AutoUploadSplashActivity::onAutoUploadActivationStarted,
                            finishAutoUploadActivation = this@AutoUploadSplashActivity::onAutoUploadActivated,
                            onCloseClick = this@AutoUploadSplashActivity::onAutoUploadSplashClosed
                        )
                    }
                }
            }
        }
    }

    private fun onAutoUploadSplashClosed() {
        event(
            "intro_auto_upload_dismiss",
            emptySet(),
            emptyMap(),
            AutoUploadSplashActivity::class.simpleName,
            EventsLogger.default
        )
        // A cancelled result tells the caller the intro was dismissed without activation.
        setResultAndFinish(Activity.RESULT_CANCELED)
    }

    /**
     * Only logs: the activity stays open until finishAutoUploadActivation triggers
     * onAutoUploadActivated.
     */
    private fun onAutoUploadActivationStarted() {
        // One click logs two events: a generic toggle event with value true and an intro location,
        // then an intro-specific event.
        EventsLogger.default.apply {
            logEvent(
                "auto_upload_enabled",
                properties = mapOf("event_value" to true),
                location = "auto_upload_intro"
            )
            logEvent("intro_auto_upload_enabled")
        }
    }

    private fun onAutoUploadActivated() {
        setResultAndFinish(Activity.RESULT_OK)
    }

    /**
     * The isFinishing guard stops a later callback, such as close after activation, from
     * overwriting a result that was already set.
     */
    private fun setResultAndFinish(resultCode: Int) {
        if (!isFinishing()) {
            setResult(resultCode)
            finish()
        }
    }

    private fun startAutoUploadActivity() {
        event(
            "intro_auto_upload_settings_open",
            emptySet(),
            emptyMap(),
            AutoUploadSplashActivity::class.simpleName,
            EventsLogger.default
        )
        // The settings screen is launched on top without finishing, so going back returns to this
        // splash.
        startActivity(Intent(this, AutoUploadSettingsActivity::class.java))
    }
}
