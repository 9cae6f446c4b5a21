/*
 * Runs a browser-based sign-in or registration and reports the outcome to the caller as the
 * activity result. The sign-in type and an optional target account are read from the launch
 * intent. The view model is asked for a sign-in request, and each loaded request opens a web page
 * built by WebLoginContract. The page's redirect carries a "state" parameter that is handed back
 * to the view model to finish sign-in. The in-flight request is written to the persistent state
 * bundle and read back on recreation, so the flow can resume with the same request id.
 */
package com.jallevo.account

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.compose.ErrorStateSpec.Companion.withActionOrIgnore
import com.jallevo.compose.compose
import com.jallevo.compose.localErrorSpecProvider
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.pass.ui.account.R
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.tracking.EventsLogger
import com.jallevo.util.GeneralErrorSpecProvider
import com.jallevo.util.NoNetworkErrorSpecProvider
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Two coroutines collect the view model's flows and drive navigation and the result code, while
 * the Compose content only renders loading and error screens from the same flows.
 */
class WebLoginActivity : ComponentActivity(), Injectable {

    /**
     * Passed as a Serializable extra and forwarded to the sign-in page builder to choose the page.
     */
    enum class SignInType {
        Login, Register
    }

    /**
     * Null when the extra is absent, which createIntent arranges when no entry is given. If the
     * key is present but the value can't be read as an AccountEntry, error() throws on first
     * access. Lazy with NONE because it is only read from main-thread callbacks.
     */
    private val targetAccount by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        when {
            extras.containsKey(EXTRA_ACCOUNT_ENTRY) -> {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_ACCOUNT_ENTRY, AccountEntry::class.java)
                } else {
                    extras.getSerializable(EXTRA_ACCOUNT_ENTRY) as AccountEntry?
                }) ?: error("AccountEntry required ")
            }

            else -> null
        }

    }

    /**
     * Null when the extra is missing or unreadable; onCreate then cancels the activity.
     */
    private val signInType by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable(EXTRA_SIGN_IN_ACTION, SignInType::class.java)
        } else {
            extras.getSerializable(EXTRA_SIGN_IN_ACTION) as SignInType?
        }
    }

    /**
     * Supplied through injection and forwarded to the sign-in page URL builder.
     */
    @Inject
    internal lateinit var deviceInfo: DeviceVersionInfo

    /**
     * Set only by the two-argument onCreate and consumed once in onCreate.
     */
    private var restoredSignInRequest: SignInRequest? = null

    /**
     * Lazy so the view model is not looked up until the activity is attached and injection has
     * run.
     */
    private val webLoginViewModel: WebLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())
            .get(WebLoginViewModel::class.java)
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * activity is started.
     */
    private val signInRequestActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            try {
                // The !! makes a missing result Intent throw, which the catch below turns into a
                // cancelled result.
                val redirectUrl = WebActivity.getRedirectUrl(activityResult.data!!)
                // The "state" query parameter of the redirect carries the request id; a non-String
                // value throws ClassCastException and is also caught below.
                val requestId =
                    Utils.parseUrlParameters(redirectUrl).get("state") as String?
                if (requestId != null) {
                    webLoginViewModel.finishSignIn(requestId)
                } else {
                    // A redirect without a request id makes the view model create a fresh request
                    // for the same target account.
                    webLoginViewModel.createSignInRequest(targetAccount)
                }
            } catch (e: Exception) {
                EventsLogger.default.logException(e, "Error during WebLogin.")
                setResult(RESULT_CANCELED)
                finish()
            }
        } else {
            // Any result other than RESULT_OK, such as the user backing out of the web page,
            // cancels the whole login.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Activity's two-argument onCreate calls the one-argument onCreate, so the restored request
        // is read first and applied there before the collectors and content are set up.
        restoredSignInRequest = persistentState
            ?.deserializeSignInRequest()
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy here also settles the type once for the whole flow.
        val signInAction =
            this.signInType

        // Without a sign-in type no page URL can be built, so the activity ends before any
        // collector or content is set up.
        if (signInAction == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Runs before the collectors start, so the first request state they see can already
        // reflect the restored request and not prompt a new one.
        restoredSignInRequest?.run(webLoginViewModel::setSignInRequest)

        // None triggers creating a request, and Loaded opens the web page for it. Every Loaded
        // value received here starts the web activity again.
        lifecycleScope.launch {
            webLoginViewModel.singInRequestState.collect {
                if (it is State.None) {
                    webLoginViewModel.createSignInRequest(targetAccount)
                } else if (it is State.Loaded) {
                    signInRequestActivityLauncher.launch(
                        WebActivity.createIntent(
                            this@WebLoginActivity,
                            url = WebLoginContract
                                .buildSignInPageUri(
                                    signInType = signInAction,
                                    signInRequest = it.value,
                                    deviceInfo = deviceInfo,
                                    redirectUri = WebLoginContract
                                        .buildRedirectUri(packageName),
                                    isNightModeEnabled = ThemeUtils
                                        .isNightModeEnabled(this@WebLoginActivity)
                                )
                        )
                    )
                }
            }
        }

        // Only an AccountMismatchException error ends the activity here with result code -101;
        // other errors stay on screen with a retry action drawn by the content below.
        lifecycleScope.launch {
            webLoginViewModel.signInOperationState
                .collect {
                    if (it is State.Error) {
                        if (it.error is AccountMismatchException) {
                            // Result code reported for an account mismatch
                            setResult(-101)
                            finish()
                        }
                    } else if (it is State.Loaded) {
                        // A loaded sign-in operation means success, so RESULT_OK is returned to
                        // the caller.
                        setResult(RESULT_OK)
                        finish()
                    }

                }
        }

        // The content is purely visual: it shows loaders while requests or the web page are in
        // progress and error screens with a retry that creates a new request.
        setContent {
            PCloudMaterial3Theme {
                val loginOperationUiState = webLoginViewModel
                    .signInOperationState
                    .collectAsState()

                val signInRequestUiState = webLoginViewModel
                    .singInRequestState
                    .collectAsState()

                // Remembered so the combined provider is built once and not on every
                // recomposition; the no-network provider comes first in the chain.
                val networkErrorSpecProvider = remember {
                    compose(
                        NoNetworkErrorSpecProvider(this),
                        GeneralErrorSpecProvider(this)
                    )
                }

                CompositionLocalProvider(localErrorSpecProvider provides networkErrorSpecProvider) {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("WebLoginInitialization")
                    ) {
                        // The request state is checked first; the operation state only matters
                        // once a request has loaded.
                        when (val state = signInRequestUiState.value) {
                            is State.None, is State.Loading -> {
                                LoadingScreen(
                                    modifier = Modifier.systemBarsPadding()
                                )
                            }

                            is State.Loaded -> {
                                // None, Loading and Loaded all show a loader, with distinct test
                                // tags for before and after the web redirect.
                                when (val uiState = loginOperationUiState.value) {
                                    is State.None -> {
                                        LoadingScreen(
                                            modifier = Modifier
                                                .systemBarsPadding()
                                                .testTag("web_login_initialized")
                                        )
                                    }

                                    is State.Error -> {
                                        if (uiState.error is AccountMismatchException) {
                                            // Handled by the sign-in operation collector, which finishes the activity
                                            return@Surface
                                        }
                                        ErrorMessageScreen(
                                            modifier = Modifier.systemBarsPadding(),
                                            error = uiState.error,
                                            onAction = { errorSpec ->
                                                errorSpec.withActionOrIgnore(
                                                    actionLabel = getString(R.string.action_retry)
                                                ) {
                                                    webLoginViewModel.createSignInRequest(
                                                        targetAccount
                                                    )
                                                }
                                            }
                                        )
                                    }

                                    is State.Loading, is State.Loaded -> {
                                        LoadingScreen(
                                            modifier = Modifier
                                                .systemBarsPadding()
                                                .testTag("web_login_redirect_placeholder")
                                        )
                                    }
                                }
                            }

                            is State.Error -> {
                                // Failure to create the request itself shows an error whose retry
                                // repeats the request for the same target account.
                                ErrorMessageScreen(
                                    modifier = Modifier.systemBarsPadding(),
                                    error = state.error,
                                    onAction = { errorSpec ->
                                        errorSpec.withActionOrIgnore(
                                            actionLabel = getString(R.string.action_retry)
                                        ) {
                                            webLoginViewModel.createSignInRequest(targetAccount)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getLong returns 0 for a missing id key, while a missing name makes the !! throw.
     */
    private fun PersistableBundle.deserializeAccountEntry() = AccountEntry.invoke(
        getLong(PARAM_ACCOUNT_ID),
        getString(PARAM_ACCOUNT_NAME)!!,
        getLong(PARAM_LOCATION_ID)
    )

    /**
     * Returns null when either the request id or the state string is missing, so a partial bundle
     * is never restored.
     */
    private fun PersistableBundle.deserializeSignInRequest(): SignInRequest? {
        val requestId = getString(PARAM_REQUEST_ID)

        // Expiration falls back to 0 when its key is absent; the target is restored only when an
        // account id was written.
        return if (requestId != null) {
            SignInRequest(
                requestId = requestId,
                state = getString(PARAM_REQUEST_STATE) ?: return null,
                expiration = getLong(PARAM_EXPIRATION),
                target = if (containsKey(PARAM_ACCOUNT_ID)) {
                    deserializeAccountEntry()
                } else null
            )
        } else {
            null
        }
    }

    /**
     * Writes the three keys that deserializeAccountEntry reads back.
     */
    private fun PersistableBundle.serializeAccountEntry(accountEntry: AccountEntry) {
        putLong(PARAM_ACCOUNT_ID, accountEntry.id())
        putLong(PARAM_LOCATION_ID, accountEntry.location().id)
        putString(PARAM_ACCOUNT_NAME, accountEntry.name())
    }

    /**
     * Mirror of deserializeSignInRequest; the account keys are written only for a non-null target,
     * which keeps the containsKey check on restore correct.
     */
    private fun PersistableBundle.serializeSignInRequest(signInRequest: SignInRequest) {
        putString(PARAM_REQUEST_ID, signInRequest.requestId)
        putString(PARAM_REQUEST_STATE, signInRequest.state)
        putLong(PARAM_EXPIRATION, signInRequest.expiration)
        signInRequest.target?.let(::serializeAccountEntry)
    }

    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        // Only a state that currently holds a request value is saved; otherwise nothing is written
        // and no request is restored.
        webLoginViewModel.singInRequestState.value.value?.run {
            outPersistentState.serializeSignInRequest(this)
        }
        // The bundle is filled before calling super so the framework saves the complete contents.
        super.onSaveInstanceState(outState, outPersistentState)
    }

    companion object {

        /**
         * Intent extra keys shared by createIntent and the lazy readers above.
         */
        private const val EXTRA_SIGN_IN_ACTION = "WebSignInContract.EXTRA_SIGN_IN_ACTION"
        private const val EXTRA_ACCOUNT_ENTRY = "WebSignInContract.EXTRA_ACCOUNT_ENTRY"

        /**
         * Keys used in the persistent state bundle for the saved request and its account.
         */
        private const val PARAM_ACCOUNT_ID = "account_id"
        private const val PARAM_ACCOUNT_NAME = "account_name"
        private const val PARAM_LOCATION_ID = "location_id"
        private const val PARAM_REQUEST_ID = "request_id"
        private const val PARAM_REQUEST_STATE = "state"
        private const val PARAM_EXPIRATION = "expiration"

        /**
         * Builds the intent that callers use to start this activity; the sign-in type is required,
         * the account is optional.
         */
        @JvmStatic
        fun createIntent(
            context: Context, signInType: SignInType, entry: AccountEntry? = null
        ) = Intent(
            context,
            WebLoginActivity::class.java
        )
            .apply {
                putExtra(EXTRA_SIGN_IN_ACTION, signInType)
                // The account extra is added only when an entry is given, so targetAccount reads
                // null instead of throwing.
                entry?.run {
                    putExtra(EXTRA_ACCOUNT_ENTRY, entry)
                }
            }

    }
}
