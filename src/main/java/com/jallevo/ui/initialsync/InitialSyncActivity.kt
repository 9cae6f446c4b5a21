/*
 * Hosts the initial-sync screen. onCreate attaches a controller fragment once, handles a retry
 * action and sets Compose content. A NavHost maps the screen's actions to activity operations:
 * opening Wi-Fi settings, finishing, moving the task to the back, logging out and reporting an
 * issue. A retry can arrive in two ways: as the launching intent, acted on only on a fresh create,
 * or through onNewIntent when the single-top flags reuse a running instance. onPostCreate adds a
 * notification-permission step fragment once. All callbacks share one lazily fetched ViewModel.
 */
package com.jallevo.ui.initialsync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.account.AccountLogoutActionFragment
import com.jallevo.util.setContent

class InitialSyncActivity : AppCompatActivity(), UserSessionComponent {

    /**
     * ViewModelProvider returns the same instance after a configuration change, so a retry
     * launched earlier keeps running through recreation.
     */
    private val viewModel: InitialSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(InitialSyncViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, no fragments, retry or content are set up.
        if (isFinishing) return

        val fragmentManager = supportFragmentManager
        // After recreation the restored fragment manager already holds the tagged fragment, so
        // this check prevents adding a second controller.
        if (fragmentManager.findFragmentByTag("initial_sync") == null) {
            fragmentManager.beginTransaction().apply {
                val fragment = InitialSyncControllerFragment.newInstance(null)
                add(fragment, "initial_sync")
                commit()
            }
        }

        // A non-null savedInstanceState means recreation, where the same intent would otherwise
        // trigger a second retry.
        if (savedInstanceState == null && intent.action == ACTION_RETRY_SYNC) {
            viewModel.retryInitialSync()
        }

        setContent {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "initial_sync_navigation") {
                // navigateToMainScreen only finishes this activity, while onPauseSync sends the
                // whole task to the background without finishing. The logout fragment is committed
                // synchronously and kept off the back stack.
                addInitialSyncNavigation(
                    user = viewModel.currentUser,
                    activity = this@InitialSyncActivity,
                    navController = navController,
                    navigateToSettings = {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    },
                    navigateToMainScreen = this@InitialSyncActivity::finish,
                    onPauseSync = { this@InitialSyncActivity.moveTaskToBack(true) },
                    onAppLogOut = {
                        supportFragmentManager.beginTransaction()
                                .add(AccountLogoutActionFragment.newInstance(viewModel.currentUser), null)
                                .disallowAddToBackStack()
                                .commitNow()
                    },
                    onReportIssue = {
                        startActivity(Intent().setClassName(this@InitialSyncActivity, getString(R.string.activity_account_settings)))
                    },
                )
            }
        }
    }

    /**
     * setIntent is not called here, so the intent property still holds the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == ACTION_RETRY_SYNC) {
            viewModel.retryInitialSync()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // As in onCreate, the tag prevents duplicates after recreation. commitNow attaches the
        // fragment before this method returns.
        if (fragmentManager.findFragmentByTag("PostNotifications") == null) {
            fragmentManager.beginTransaction().apply {
                add(RequestPostNotificationsStepFragment.newInstance(waitToBeCurrent = false), "PostNotifications")
                commitNow()
            }
        }
    }

    companion object {
        private const val ACTION_RETRY_SYNC = "InitialSync.Action.Retry"

        /**
         * CLEAR_TOP combined with SINGLE_TOP reuses a running instance at the top of the task,
         * which then receives the intent in onNewIntent instead of being recreated.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InitialSyncActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun createRetryIntent(context: Context): Intent {
            return createIntent(context).setAction(ACTION_RETRY_SYNC)
        }
    }
}
