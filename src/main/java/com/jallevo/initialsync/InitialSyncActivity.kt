/*
 * Activity that runs the initial sync screen, built in Compose through a NavHost. On creation it
 * adds a controller fragment with no view under a fixed tag. After creation it adds a fragment for
 * the notification-permission step. A retry action starts a new sync attempt, both when it arrives
 * in the launching intent and when it arrives later through onNewIntent. The navigation graph
 * receives callbacks for Wi-Fi settings, closing, moving to the background, logging out and
 * opening account settings.
 */
package com.jallevo.initialsync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.R
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.viewModelFactory
import com.jallevo.login.LogoutFragment
import com.jallevo.util.setContent

class InitialSyncActivity : AppCompatActivity(), UserSessionComponent {

    /**
     * LazyThreadSafetyMode.NONE is used because the view model is only read from main-thread
     * callbacks here.
     */
    internal val viewModel: InitialSyncViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(InitialSyncViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when super.onCreate has already started finishing the activity.
        if (isFinishing) {
            return
        }
        with(supportFragmentManager) {
            // The tag check stops a second controller from being added after recreation, since the
            // fragment manager restores the first one.
            if (findFragmentByTag("initial_sync") == null) {
                val fragment = InitialSyncControllerFragment.newInstance(null)
                // commitNow adds the controller synchronously, before the retry call and the
                // content below run.
                beginTransaction().add(fragment, "initial_sync").commitNow()
            }
        }
        // A null savedInstanceState means a fresh start, so a retry intent does not trigger
        // another sync when the activity is recreated.
        if (savedInstanceState == null && intent.action == ACTION_RETRY_SYNC) {
            viewModel.retryInitialSync()
        }
        setContent {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = "initial_sync_navigation",
            ) {
                addInitialSyncNavigation(
                    viewModel.currentUser,
                    this@InitialSyncActivity,
                    navController,
                    {
                        startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                    },
                    ::finish,
                    {
                        // Sends the whole task to the background instead of finishing the
                        // activity.
                        moveTaskToBack(true)
                    },
                    {
                        // The logout fragment is added without a tag and without a back-stack
                        // entry.
                        supportFragmentManager.beginTransaction()
                            .add(
                                LogoutFragment.newInstance(viewModel.currentUser),
                                null
                            )
                            .disallowAddToBackStack()
                            .commit()
                    },
                    {
                        // The target activity's class name is read from a string resource rather
                        // than referenced as a class.
                        startActivity(
                            Intent().setClassName(
                                this@InitialSyncActivity,
                                getString(R.string.activity_account_settings)
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Because of SINGLE_TOP, a retry intent sent to the running instance arrives here instead
        // of in onCreate.
        if (intent?.action == ACTION_RETRY_SYNC) {
            viewModel.retryInitialSync()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        with(supportFragmentManager) {
            // The tag check keeps only one notification-permission step fragment, across
            // recreation as well.
            if (findFragmentByTag("PostNotifications") == null) {
                beginTransaction().add(
                    RequestPostNotificationsStepFragment.newInstance(false),
                    "PostNotifications"
                ).commit()
            }
        }

    }

    companion object {
        /**
         * CLEAR_TOP together with SINGLE_TOP reuses an existing instance on the back stack and
         * removes the activities above it.
         */
        fun createIntent(context: Context) = Intent(context, InitialSyncActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /**
         * The retry action is the only thing that separates this intent from the plain one.
         */
        fun createRetryIntent(context: Context) = createIntent(context).setAction(ACTION_RETRY_SYNC)

        private const val ACTION_RETRY_SYNC = "InitialSync.Action.Retry"
    }
}
