/*
 * Runs a web sign-in: it reads the requested operation and an optional target account from intent
 * extras, asks WebSignInViewModel to build a request, and then opens a browser-based or
 * WebView-based auth activity with the URL it returns. The result of that activity goes back to
 * the view model through finishSignIn. The activity also collects the view-model state and ends
 * with RESULT_OK on completion, RESULT_ACCOUNT_MISMATCH on an account mismatch, or RESULT_CANCELED
 * on failure or back-out. The saved authenticationStarted flag stops a replayed RequestCreated
 * state from launching a second auth activity after recreation.
 */
package com.jallevo.ui.account.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountMismatchException
import com.jallevo.account.InvalidSignInRequestException
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.getViewModelFactory
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.SLog
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.launch

class SignInActivity : ComponentActivity() {

    /**
     * Null when the caller passed no entry. If the key is present but its value is null or not an
     * AccountEntry, error throws rather than treating it as absent.
     */
    private val targetAccount: AccountEntry? by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (extras.containsKey(EXTRA_ACCOUNT_ENTRY)) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(
                    EXTRA_ACCOUNT_ENTRY,
                    AccountEntry::class.java
                )
            } else {
                extras.getSerializable(EXTRA_ACCOUNT_ENTRY) as AccountEntry?
            } ?: error("Missing intent value for SignInActivity.EXTRA_ACCOUNT_ENTRY.")
        } else {
            null
        }
    }

    /**
     * This extra is required. A missing value throws IllegalStateException on first access, which
     * happens inside startSignIn.
     */
    private val signInOperation: WebLoginContract.SignInOperation by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable(
                EXTRA_SIGN_IN_TYPE,
                WebLoginContract.SignInOperation::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(EXTRA_SIGN_IN_TYPE) as WebLoginContract.SignInOperation?
        } ?: error("Missing intent value for SignInActivity.EXTRA_SIGN_IN_ACTION.")
    }


    /**
     * Goes through ViewModelProvider so the same instance, and its state, survives configuration
     * changes.
     */
    private val webSignInViewModel: WebSignInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[WebSignInViewModel::class.java]
    }

    /**
     * Registered as field initializers because registerForActivityResult must be called before the
     * activity is started.
     */
    private val noBrowserLoginActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onNoBrowserLoginResult(
                result
            )
        }

    private val browserLoginActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBrowserLoginResult(result)
        }


    /**
     * Set right after an auth activity is launched and cleared when a new request starts being
     * created. It is persisted in onSaveInstanceState and restored in onCreate.
     */
    private var authenticationStarted = false

    /**
     * Handles the browser auth activity's result. For example, RESULT_OK with a redirect URI in
     * data goes to finishSignIn, while RESULT_OK with no data fails inside the try block, is
     * logged and ends the activity as cancelled.
     */
    private fun onBrowserLoginResult(result: ActivityResult) {
        val browserPackage = result.data?.getStringExtra("BrowserWebAuthActivity.EXTRA_BROWSER_PACKAGE")
        when (result.resultCode) {
            RESULT_OK -> {
                try {
                    val redirectUri = result.data?.data ?: error("Missing redirect url.")
                    webSignInViewModel.finishSignIn(redirectUri)
                    return
                } catch (e: Exception) {
                    SLog.v(
                        "WebLogin",
                        "Error during WebLogin via browser, browserPackage=`$browserPackage`.",
                        e
                    )
                    EventsLogger.default.logException(
                        e,
                        "Error during WebLogin via browser, browserPackage=`$browserPackage`."
                    )
                    setResult(RESULT_CANCELED)
                    finish()
                    return
                }

            }

            // Continue the sign-in without a browser.
            1 -> {
                // A missing URL throws IllegalStateException out of this callback. Otherwise the
                // same URL is handed to the WebView-based auth activity.
                val redirectUri = result.data?.data ?: error("Expected authorization URL is missing.")
                startNoBrowserAuthentication(redirectUri)
                return
            }
            // The browser-based sign-in failed.
            2 -> {
                // Falls back to a generic IllegalStateException when the result carries no
                // exception extra, so there is always something to log.
                val exception = result.data?.extras?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(
                            "BrowserWebAuthActivity.EXTRA_EXCEPTION",
                            Exception::class.java
                        )
                    } else {
                        it.getSerializable("BrowserWebAuthActivity.EXTRA_EXCEPTION") as Exception?
                    }
                } ?: IllegalStateException("Unexpected error during browser-based web login.")
                EventsLogger.default.logException(
                    exception,
                    "Error during WebLogin via browser, browserPackage=`$browserPackage`."
                )
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
                // Any other code, including RESULT_CANCELED when the user backs out, ends the
                // sign-in as cancelled.
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Same RESULT_OK handling as the browser path, but every other result code simply cancels.
     */
    private fun onNoBrowserLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                try {
                    val redirectUri = result.data?.data ?: error("Missing redirect url.")
                    webSignInViewModel.finishSignIn(redirectUri)
                    return
                } catch (e: Exception) {
                    EventsLogger.default.logException(e, "Error during WebLogin via WebView.")
                    setResult(RESULT_CANCELED)
                    finish()
                    return
                }
            }
            else -> {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * The flag is set only after launch, so later RequestCreated emissions for this request are
     * ignored.
     */
    private fun startBrowserAuthentication(uri: Uri) {
        browserLoginActivityLauncher.launch(BrowserWebAuthActivity.createIntent(this, uri))
        authenticationStarted = true
    }

    private fun startNoBrowserAuthentication(uri: Uri) {
        noBrowserLoginActivityLauncher.launch(NoBrowserWebAuthActivity.createIntent(this, uri))
        authenticationStarted = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the collector below starts. Otherwise a recreated activity would see
        // RequestCreated with the flag false and launch a second auth flow.
        savedInstanceState?.apply {
            authenticationStarted = getBoolean(KEY_AUTH_STARTED, false)
        }

        // Shared by the None state and the retry button. It builds the redirect URI from
        // packageName and passes whether night mode is on.
        val startSignIn: () -> Unit = {
            with(webSignInViewModel) {
                webSignInViewModel.startSignIn(
                    targetAccount,
                    signInOperation,
                    WebLoginContract.buildRedirectUri(packageName),
                    ThemeUtils.isNightModeEnabled(this@SignInActivity)
                )
            }
            Unit
        }

        // Initialize the observer on the initial flow state.
        lifecycleScope.launch {
            // state is a StateFlow (collectAsState is called without an initial value), so each
            // new collection first receives the current state, including after recreation.
            webSignInViewModel.state
                .collect { state ->
                    when (state) {
                        WebSignInState.None -> startSignIn()
                        is WebSignInState.CreatingRequest -> authenticationStarted = false
                        is WebSignInState.RequestCreated -> {
                            // This can happen during onCreate due to configuration changes.
                            // Make sure that the authentication process does not start twice.
                            if (!authenticationStarted) {
                                // A false ForceWebViewSignIn runtime property selects the browser
                                // path.
                                if (!PropertyProvider.get(
                                        RuntimeProperties,
                                        ForceWebViewSignIn
                                    )
                                ) {
                                    startBrowserAuthentication(state.authenticationUrl)
                                } else {
                                    startNoBrowserAuthentication(state.authenticationUrl)
                                }
                            }
                        }
                        is WebSignInState.SignInCompleted -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                        is WebSignInState.FinishingSignIn -> { /* No-op, need to wait until done*/
                        }
                        is WebSignInState.SignInError -> {
                            val error = state.error
                            // InvalidSignInRequestException is still handled below, just not sent
                            // to the events logger.
                            if (error !is InvalidSignInRequestException) {
                                EventsLogger.default.logException(error, "Error during web sign-in.")
                            }

                            // Any other error leaves the activity open, and WebLoginScreen shows
                            // it with a retry action that re-runs startSignIn.
                            if (error is AccountMismatchException) {
                                setResult(RESULT_ACCOUNT_MISMATCH)
                                finish()
                            }
                        }
                    }
                }
        }

        setContent {
            PCloudMaterial3Theme {
                // Recomposes the screen on every state change, independently of the lifecycleScope
                // collector that drives navigation.
                val signInState by webSignInViewModel.state.collectAsState()
                WebLoginScreen(
                    state = signInState,
                    onSignInRetryClick = startSignIn
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate tell a recreation after launch apart from a fresh start.
        outState.putBoolean(KEY_AUTH_STARTED, authenticationStarted)
    }

    companion object {

        /**
         * The attempt to sign-in failed, because the used account does not match the requested one.
         */
        const val RESULT_ACCOUNT_MISMATCH: Int = -101

        /**
         * Intent extra keys and the saved-state key. EXTRA_SIGN_IN_TYPE keeps the string
         * "EXTRA_SIGN_IN_ACTION", which the error message above refers to.
         */
        private const val EXTRA_ACCOUNT_ENTRY = "SignInActivity.EXTRA_ACCOUNT_ENTRY"
        private const val EXTRA_SIGN_IN_TYPE = "SignInActivity.EXTRA_SIGN_IN_ACTION"
        private const val KEY_AUTH_STARTED = "SignInActivity.KEY_AUTH_STARTED"

        /**
         * Both values travel as Serializable extras. A null entry is left out, so targetAccount
         * resolves to null.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            signInOperation: WebLoginContract.SignInOperation,
            entry: AccountEntry? = null
        ): Intent =
            Intent(context, SignInActivity::class.java).apply {
                putExtra(EXTRA_SIGN_IN_TYPE, signInOperation)
                entry?.apply {
                    putExtra(EXTRA_ACCOUNT_ENTRY, this)
                }
            }
    }
}
