/*
 * Runs the auto-upload prompt as a transparent activity. It reads a request from its launching
 * intent and builds a Compose navigation host from the AutoUploadSplashScreens destinations. Each
 * choice the user makes is returned through AutoUploadContract before the activity finishes.
 * Screen callbacks lead into the internal handlers here, which log an event, may schedule a
 * reminder, and then call setResultAndFinish. The injected thumbnail provider and image loader are
 * lateinit and are read inside the composition, so injection has to happen before onCreate reaches
 * setContent.
 */
package com.jallevo.ui.autoupload.splash

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.images.ImageLoader
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.util.setContent
import javax.inject.Inject
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi

class AutoUploadSplashActivity : AppCompatActivity(), UserSessionComponent, Injectable {

    @Inject
    internal lateinit var thumbnailsProvider: MediaFolderThumbnailsProvider

    @Inject
    internal lateinit var imageLoader: ImageLoader
    /**
     * Lazy with no synchronization, so it must only be touched from the main thread. It is first
     * resolved, and the view model created, the first time a reminder is scheduled.
     */
    private val autoUploadReminderController: AutoUploadReminderControllerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AutoUploadReminderControllerViewModel::class.java]
    }

    /**
     * Parsed from the launching intent on first read, which happens while the composition in
     * onCreate builds the navigation graph.
     */
    private val request: AutoUploadContract.Request by lazy { with(AutoUploadContract) { intent.parseAutoUploadPromptRequest() } }
    /**
     * The request's origin in string-template form, passed to the enable step as enableSource.
     */
    private val origin: String by lazy { "${request.origin}" }

    /**
     * Wired as the intro's remind-later action only when the request has that option. It logs,
     * schedules the reminder, shows a confirmation toast, then finishes with RemindLater.
     */
    internal fun onAutoUploadSplashRemindLater() {
        event("intro_auto_upload_remind_later", emptySet(), emptyMap(), AutoUploadSplashActivity::class.simpleName, EventsLogger.default)
        autoUploadReminderController.scheduleAutoUploadReminder()
        Toast.makeText(this, R.string.lable_automatic_upload_reminder_set, Toast.LENGTH_SHORT).show()
        setResultAndFinish(AutoUploadContract.Result.RemindLater)
    }

    /**
     * Serves both the back/dismiss path of the flow and, when the request allows it, the intro's
     * skip action.
     */
    internal fun onAutoUploadSplashSkip() {
        event("intro_auto_upload_dismiss", emptySet(), emptyMap(), AutoUploadSplashActivity::class.simpleName, EventsLogger.default)
        setResultAndFinish(AutoUploadContract.Result.Skipped)
    }

    internal fun onAutoUploadToggleSuccess() {
        setResultAndFinish(AutoUploadContract.Result.Success)
    }

    /**
     * The isFinishing guard lets the first outcome win. If a second callback fires while the
     * activity is already finishing, the earlier result is kept and finish is not called again.
     */
    private fun setResultAndFinish(result: AutoUploadContract.Result) {
        if (!isFinishing) {
            with(AutoUploadContract) { this@AutoUploadSplashActivity.setAutoUploadPromptResult(result) }
            finish()
        }
    }

    /**
     * Opens full settings on top without finishing, so this activity stays behind it and is shown
     * again on return.
     */
    internal fun startAutoUploadActivity() {
        event("intro_auto_upload_settings_open", emptySet(), emptyMap(), AutoUploadSplashActivity::class.simpleName, EventsLogger.default)
        startActivity(Intent(this, AutoUploadSettingsActivity::class.java))
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background shows whatever lies beneath in any area the
        // composition does not paint.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-null savedInstanceState means re-creation, for example after rotation. The display
        // event is therefore logged only on the first creation.
        if (savedInstanceState == null) {
            EventsLogger.default.logEvent("intro_auto_upload_display")
        }

        setContent {
            // The size class is recalculated as the window size changes, which can switch layouts
            // while the flow is open.
            val version = calculateWindowSizeClass(this@AutoUploadSplashActivity)
            // Recomputed only when version.heightSizeClass changes, not on every recomposition.
            val isColorModeDark = remember(version.heightSizeClass) {
                // True only for a Compact height class; this value is what selects the landscape
                // layouts in the flow.
                version.heightSizeClass == WindowHeightSizeClass.Compact
            }

            // Makes the injected imageLoader available to every screen of the flow through
            // LocalImageLoader.
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                val navController = rememberNavController()
                // The start destination string equals
                // AutoUploadSplashScreens.AutoUploadFlowNavigation, the route of the nested graph,
                // so the host opens directly into that graph.
                NavHost(
                    navController = navController,
                    startDestination = "auto_upload_flow_navigation"
                ) {
                    with(AutoUploadSplashScreens) {
                        // request.enable drives both navigateToSettings and enableAutoUpload. Skip
                        // and remind-later receive null instead of a handler when the request does
                        // not offer that option.
                        addAutoUploadFlowScreens(
                            navController = navController,
                            thumbnailsProvider = thumbnailsProvider,
                            isLandscape = isColorModeDark,
                            showIntroScreen = request.showIntroScreen,
                            navigateToSettings = request.enable,
                            enableAutoUpload = request.enable,
                            enableSource = origin,
                            onAutoUploadToggleSuccess = ::onAutoUploadToggleSuccess,
                            onDismissRequest = ::onAutoUploadSplashSkip,
                            onIntroSkip = if (request.hasSkipOption) {
                                ::onAutoUploadSplashSkip
                            } else {
                                null
                            },
                            onIntroRemindLater = if (request.hasRemindLaterOption) {
                                ::onAutoUploadSplashRemindLater
                            } else {
                                null
                            },
                            onMoreSettingsClick = ::startAutoUploadActivity
                        )
                    }
                }
            }

        }
    }
}
