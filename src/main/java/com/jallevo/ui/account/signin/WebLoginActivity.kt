/*
 * Runs a browser-based sign-in and reports the outcome as an activity result. The sign-in type and
 * an optional target account come from intent extras. WebLoginViewModel supplies a sign-in
 * request, which becomes a page URI opened in WebActivity. When that page returns, the "state"
 * fragment parameter of its redirect URL is handed back to the view model to finish sign-in. Two
 * lifecycle-scoped collectors drive navigation and result codes, while the Compose content shows
 * loading or error screens with a retry action. The pending request is written to the persistent
 * bundle on save, and a restored one is given to the view model before collection starts.
 */
package com.jallevo.ui.account.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountMismatchException
import com.jallevo.account.DeviceVersionInfo
import com.jallevo.account.SignInRequest
import com.jallevo.compose.ErrorStateSpec.Companion.withActionOrIgnore
import com.jallevo.compose.compose
import com.jallevo.compose.LocalErrorSpecProvider
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.account.R
import com.jallevo.util.GeneralErrorSpecProvider
import com.jallevo.util.NoNetworkErrorSpecProvider
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity
import java.io.Serializable
import javax.inject.Inject

class WebLoginActivity : ComponentActivity(), Injectable {

    /**
     * Created on first access without synchronization, so it must only be read from the main
     * thread, as every use here is.
     */
    private val webLoginViewModel: WebLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[WebLoginViewModel::class.java]
    }

    /**
     * Null when the extra is absent, which makes onCreate cancel and finish at once. API 33 and
     * later use the typed getSerializable, older versions the deprecated untyped call plus a cast.
     */
    private val signInType: SignInType? by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (SDK_INT >= TIRAMISU) {
            extras.getSerializable(EXTRA_SIGN_IN_TYPE, SignInType::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(EXTRA_SIGN_IN_TYPE) as SignInType?
        }
    }
    /**
     * Null only when the key is missing. If the key is present but yields null, error() throws an
     * IllegalStateException.
     */
    private val targetAccount: AccountEntry? by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (!extras.containsKey(EXTRA_ACCOUNT_ENTRY)) {
            return@lazy null
        }
        if (SDK_INT >= TIRAMISU) {
            extras.getSerializable(EXTRA_ACCOUNT_ENTRY, AccountEntry::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(EXTRA_ACCOUNT_ENTRY) as AccountEntry?
        } ?: error("AccountEntry required ")
    }

    /**
     * Assigned in init because AndroidX requires launchers to be registered before the activity
     * reaches STARTED.
     */
    private val signInRequestActivityLauncher: ActivityResultLauncher<Intent>
    @Inject
    internal lateinit var deviceInfo: DeviceVersionInfo

    private var restoredSignInRequest: SignInRequest? = null

    init {
        // Any result other than RESULT_OK from WebActivity (for example the user backing out)
        // cancels the whole sign-in.
        signInRequestActivityLauncher = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // A RESULT_OK without data throws here, and the catch below turns that into a
                    // cancelled result.
                    val redirectUrl = with(WebActivity) { result.data!!.getRedirectUrl() }
                    val parametersMap = WebSignInUtils.getFragmentParameters(redirectUrl)
                    val state = parametersMap["state"]
                    // With a "state" parameter the sign-in is completed. Without one, a fresh
                    // request is created for the same target account.
                    if (state != null) {
                        webLoginViewModel.finishSignIn(state)
                    } else {
                        webLoginViewModel.createSignInRequest(targetAccount)
                    }
                } catch (e: Exception) {
                    EventsLogger.default.logException(e, "Error during WebLogin.")
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Activity's two-argument onCreate calls the one-argument onCreate, so the restored request
        // is read first and applied there before the collectors start.
        restoredSignInRequest = persistentState?.let { deserializeSignInRequest(it) }
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied into a local so the null check smart-casts it for the collectors below.
        val signInType = signInType
        if (signInType == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // Runs before either collector subscribes, so the request collector's first value reflects
        // the restored request instead of None.
        restoredSignInRequest?.let { webLoginViewModel.setSignInRequest(it) }

        // Reacts to the request state. None triggers creation of a request. Loaded opens the web
        // page. Errors are only logged here, because the Compose content shows them with a retry.
        lifecycleScope.launch {
            webLoginViewModel.singInRequestState.collect {
                when (it) {
                    is State.None -> {
                        webLoginViewModel.createSignInRequest(targetAccount)
                    }

                    is State.Loading -> {}
                    is State.Loaded -> {
                        // The page URI combines the sign-in type, the loaded request, the device
                        // info, a redirect URI built from this app's package name and the current
                        // night-mode flag.
                        val signInUri: Uri = WebLoginContract.buildSignInPageUri(
                            signInType, it.value, deviceInfo,
                            WebLoginContract.buildRedirectUri(packageName),
                            ThemeUtils.isNightModeEnabled(this@WebLoginActivity)
                        )
                        // Fires whenever the collector sees a Loaded value, including one already
                        // current when collection starts.
                        signInRequestActivityLauncher.launch(WebActivity.createIntent(this@WebLoginActivity, signInUri))
                    }

                    is State.Error -> {
                        EventsLogger.default.logException(it.error, "Error creating a WebLogin request.")
                    }
                }
            }
        }

        // Reacts to the outcome of finishSignIn. Success returns RESULT_OK to the caller.
        lifecycleScope.launch {
            webLoginViewModel.signInOperationState.collect {
                when (it) {
                    is State.None -> {}
                    is State.Loading -> {}
                    is State.Loaded -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    is State.Error -> {
                        EventsLogger.default.logException(it.error, "Error finishing sign-in on a WebLogin request.")
                        // Only an account mismatch ends the activity here. Other errors leave it
                        // open so the error screen's retry can start over.
                        if (it.error is AccountMismatchException) {
                            setResult(RESULT_ACCOUNT_MISMATCH)
                            finish()
                        }
                    }
                }
            }
        }

        setContent {
            PCloudMaterial3Theme {
                val signInOperationState = webLoginViewModel.signInOperationState.collectAsState()
                val signInRequestStat = webLoginViewModel.singInRequestState.collectAsState()
                val errorSpecProvider = remember {
                    compose(
                        NoNetworkErrorSpecProvider(this@WebLoginActivity),
                        GeneralErrorSpecProvider(this@WebLoginActivity)
                    )
                }
                CompositionLocalProvider(LocalErrorSpecProvider provides errorSpecProvider) {
                    Surface(modifier = Modifier
                        .fillMaxWidth()
                        .testTag("WebLoginInitialization")) {
                        // The request state chooses the screen first. Only once a request is
                        // loaded does the sign-in operation state refine it. For example, Loaded
                        // plus None shows the "web_login_initialized" loader.
                        when (val state = signInRequestStat.value) {
                            is State.None, is State.Loading -> {
                                LoadingScreen(Modifier.fillMaxSize())
                            }

                            is State.Loaded -> {
                                when (val signInOperationState = signInOperationState.value) {
                                    is State.None -> {
                                        LoadingScreen(Modifier
                                            .fillMaxSize()
                                            .testTag("web_login_initialized"))
                                    }

                                    is State.Loading, is State.Loaded -> {
                                        LoadingScreen(Modifier
                                            .fillMaxSize()
                                            .testTag("web_login_redirect_placeholder"))
                                    }

                                    is State.Error -> {
                                        // A mismatch draws nothing, because the collector above is
                                        // already finishing the activity with
                                        // RESULT_ACCOUNT_MISMATCH.
                                        if (signInOperationState.error !is AccountMismatchException) {
                                            ErrorMessageScreen(Modifier.fillMaxSize(),
                                                                   error = signInOperationState.error,
                                                                   spec = { errorSpec ->
                                                                       errorSpec.withActionOrIgnore(getString(R.string.action_retry)) {
                                                                           // Retry creates a new request rather than
                                                                           // re-finishing the old one. That request then goes
                                                                           // through the Loaded branch of the request
                                                                           // collector.
                                                                           webLoginViewModel.createSignInRequest(targetAccount)
                                                                       }
                                                                   })
                                        }
                                    }
                                }
                            }

                            is State.Error -> {
                                ErrorMessageScreen(Modifier.fillMaxSize(),
                                                       error = state.error,
                                                       spec = { errorSpec ->
                                                           errorSpec.withActionOrIgnore(getString(R.string.action_retry)) {
                                                               webLoginViewModel.createSignInRequest(targetAccount)
                                                           }
                                                       })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the request into string and long keys of the persistent bundle. Its target account
     * is written into the same bundle under its own keys.
     */
    private fun serializeSignInRequest(bundle: PersistableBundle, signInRequest: SignInRequest) {
        bundle.putString("request_id", signInRequest.requestId)
        bundle.putString("state", signInRequest.state)
        bundle.putLong("expiration", signInRequest.expiration)
        val target = signInRequest.target
        if (target != null) {
            serializeAccountEntry(bundle, target)
        }
    }

    /**
     * Returns null if either "request_id" or "state" is missing. A missing "expiration" reads as
     * 0.
     */
    private fun deserializeSignInRequest(bundle: PersistableBundle): SignInRequest? {
        val requestId = bundle.getString("request_id") ?: return null
        val state = bundle.getString("state") ?: return null
        val expiration = bundle.getLong("expiration")
        // The presence of "account_id" decides whether a target account was saved.
        return SignInRequest(requestId, state, expiration,
                             if (bundle.containsKey("account_id")) deserializeAccountEntry(bundle) else null)
    }

    private fun serializeAccountEntry(bundle: PersistableBundle, entry: AccountEntry) {
        bundle.putLong("account_id", entry.id())
        // The location is stored by converting its id to a long. deserializeAccountEntry hands
        // that long back to AccountEntry.invoke.
        bundle.putLong("location_id", entry.location().id.toLong())
        bundle.putString("account_name", entry.name())
    }

    private fun deserializeAccountEntry(bundle: PersistableBundle): AccountEntry {
        val accountId = bundle.getLong("account_id")
        // Throws if "account_id" was present without "account_name". Both are always written
        // together by serializeAccountEntry.
        val accountName = bundle.getString("account_name")!!
        val locationId = bundle.getLong("location_id")
        return AccountEntry.invoke(accountId, accountName, locationId)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // The request is saved only when the current request state carries a value. In other
        // states nothing is written, and a later restore yields null.
        val signInRequest = webLoginViewModel.singInRequestState.value.value
        if (signInRequest != null) {
            serializeSignInRequest(outPersistentState, signInRequest)
        }

        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Passed as a Serializable extra and forwarded unchanged into the sign-in page URI.
     */
    enum class SignInType {
        Login, Register
    }

    companion object {

        /**
         * A custom result code distinct from RESULT_OK (-1) and RESULT_CANCELED (0). Callers use
         * it to tell an account mismatch apart from a plain cancel.
         */
        const val RESULT_ACCOUNT_MISMATCH: Int = -101

        private const val EXTRA_SIGN_IN_TYPE = "WebSignInContract.EXTRA_SIGN_IN_ACTION"

        private const val EXTRA_ACCOUNT_ENTRY = "WebSignInContract.EXTRA_ACCOUNT_ENTRY"

        /**
         * Builds the launch intent. Both extras go in as Serializable to match the getSerializable
         * reads above.
         */
        @JvmStatic
        fun createIntent(context: Context, signInType: SignInType, entry: AccountEntry? = null): Intent {
            return Intent(context, WebLoginActivity::class.java)
                .putExtra(EXTRA_SIGN_IN_TYPE, signInType as Serializable)
                .apply {
                    // Leaving the extra out when entry is null makes targetAccount resolve to null
                    // instead of throwing.
                    if (entry != null) {
                        this.putExtra(EXTRA_ACCOUNT_ENTRY, entry as Serializable)
                    }
                }

        }
    }
}
