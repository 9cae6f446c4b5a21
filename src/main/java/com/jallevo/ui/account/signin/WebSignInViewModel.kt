/*
 * Runs a web sign-in as a state machine held in a StateFlow. startSignIn moves to CreatingRequest,
 * and a coroutine builds the sign-in page URI and moves to RequestCreated. finishSignIn checks the
 * returned URL and its state parameter, then moves to FinishingSignIn, where a second coroutine
 * signs in and ends in SignInCompleted or SignInError. The current state is written to
 * SavedStateHandle as a Bundle and restored in init, which relaunches an interrupted
 * CreatingRequest or FinishingSignIn. Coroutine results are written only through checkAndSet,
 * which throws if the state has changed since the job started.
 */
package com.jallevo.ui.account.signin

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.DeviceVersionInfo
import com.jallevo.account.InstallReferrerProvider
import com.jallevo.graph.ViewModelAssistedFactory
import com.jallevo.ui.web.WebUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class WebSignInViewModel(
    private val accountManager: AccountManager,
    private val deviceInfo: DeviceVersionInfo,
    private val installReferrerProvider: InstallReferrerProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow<WebSignInState>(WebSignInState.None)
    internal val state: StateFlow<WebSignInState> = _state.asStateFlow()

    init {
        val savedState = savedStateHandle.get<Bundle>(KEY_STATE)
        // A missing or empty Bundle counts as no saved state, so the flow stays at None.
        if (savedState != null && !savedState.isEmpty) {
            val webSignInState = WebSignInState(savedState)
            _state.value = webSignInState

            // Resume any operation that was in progress when the state was saved.
            when (webSignInState) {
                is WebSignInState.FinishingSignIn -> finishSignInRequest(webSignInState)
                is WebSignInState.CreatingRequest -> createSignInRequest(webSignInState)
                else -> {}
            }
        }

        // The provider reads _state at save time, so the Bundle always holds the latest state
        // rather than the one seen in init.
        savedStateHandle.setSavedStateProvider(KEY_STATE) {
            _state.value.toBundle()
        }
    }

    private fun createSignInRequest(request: WebSignInState.CreatingRequest) {
        viewModelScope.launch {
            // Any failure becomes SignInError for the same target; cancellation is rethrown so
            // that clearing viewModelScope is not recorded as an error.
            val newState = runCatching {
                val signInRequest = accountManager.createSignInRequest(request.target)
                // A null referrer passes null data into the URI and is stored as null in
                // RequestCreated, so finishing later skips marking it consumed.
                val referrer = installReferrerProvider.getInstallReferrer()
                val authUrl = WebLoginContract.buildSignInPageUri(
                    request.type,
                    signInRequest,
                    deviceInfo,
                    request.redirectUrl,
                    request.useDarkTheme,
                    referrer?.data
                )
                WebSignInState.RequestCreated(signInRequest, authUrl, referrer)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                WebSignInState.SignInError(request.target, error)
            }

            // The write succeeds only if the state still equals the CreatingRequest that launched
            // this job; otherwise checkAndSet throws inside the coroutine.
            _state.checkAndSet(request, newState)
        }
    }

    private fun finishSignInRequest(state: WebSignInState.FinishingSignIn) {
        viewModelScope.launch {
            val newState = runCatching {
                val accountEntry = accountManager.signInWithRequest(state.request, true)
                val installReferrer = state.installReferrer
                // The referrer is marked consumed only after signInWithRequest returns; if sign-in
                // throws, it stays unconsumed.
                if (installReferrer != null) {
                    installReferrerProvider.markInstallReferrerConsumed(installReferrer)
                }
                WebSignInState.SignInCompleted(state.request, accountEntry)
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                WebSignInState.SignInError(state.request.target, error)
            }
            _state.checkAndSet(state, newState)
        }
    }

    fun startSignIn(
        target: AccountEntry? = null,
        type: WebLoginContract.SignInOperation,
        redirectUrl: Uri,
        useDarkTheme: Boolean
    ) {
        val request = WebSignInState.CreatingRequest(target, type, redirectUrl, useDarkTheme)
        // A new sign-in may start only from None, SignInError or SignInCompleted. In any
        // in-progress state, expect throws IllegalStateException to the caller and leaves the
        // state unchanged.
        _state.update {
            it.expect(
                WebSignInState.None::class,
                WebSignInState.SignInError::class,
                WebSignInState.SignInCompleted::class
            )
            WebSignInState.CreatingRequest(target, type, redirectUrl, useDarkTheme)
        }
        // This is launched after the update, so checkAndSet finds CreatingRequest in place.
        createSignInRequest(request)
    }

    fun finishSignIn(responseUrl: Uri) {
        // The state value is read from the URL fragment, not from its query.
        val parameters = WebUtils.getFragmentParameters(responseUrl)
        val state = parameters["state"]

        // updateAndGet returns the new state, so the sign-in coroutine starts only when the
        // transition reached FinishingSignIn.
        _state.updateAndGet {
            it.expect(WebSignInState.RequestCreated::class)
            val current = checkNotNull(it as? WebSignInState.RequestCreated)

            // A missing redirect_uri, like a wrong current state, throws here, outside
            // runCatching, so it reaches the caller instead of becoming SignInError.
            val expectedUrl = Uri.parse(
                checkNotNull(
                    current.authenticationUrl.getQueryParameter("redirect_uri")
                )
            )

            runCatching {
                if (expectedUrl.matches(responseUrl)) {
                    // A different or absent state value means the response does not belong to this
                    // request, and it ends in SignInError.
                    if (current.request.state == state) {
                        WebSignInState.FinishingSignIn(current.request, current.installReferrer)
                    } else {
                        throw IllegalStateException(
                            "Sign in state mismatch, expected '${current.request.state}' but " +
                                    "was '${state}'."
                        )
                    }
                } else {
                    throw IllegalStateException(
                        "Invalid response URL, expected '${current.authenticationUrl}', " +
                                "but got got '${responseUrl}'."
                    )
                }
            }.getOrElse { error ->
                WebSignInState.SignInError(current.request.target, error)
            }
        }.let { newState ->
            if (newState is WebSignInState.FinishingSignIn) {
                finishSignInRequest(newState)
            }
        }
    }

    interface Factory : ViewModelAssistedFactory<WebSignInViewModel>

    companion object {
        private const val KEY_STATE = "state"
    }
}

/*
 * Kotlin form of WebSignInViewModelKt.java (this file's own helpers; the Java copy can't be called
 * as Kotlin extensions).
 */

/**
 * Passes when the state is an instance of pattern or of any of others. Otherwise it throws
 * IllegalStateException naming the expected and actual classes.
 */
private fun <T : Any> T.expect(pattern: KClass<out T>, vararg others: KClass<out T>) {
    // For example, expecting None and SignInError while the state is RequestCreated throws with
    // both simple names in the message.
    if (!pattern.isInstance(this) && others.none { it.isInstance(this) }) {
        error("Invalid state, expected ${pattern.simpleName}, but was ${this::class.simpleName}")
    }
}

/**
 * compareAndSet fails only when another write happened in between. The loop then rereads the value
 * and throws unless it still equals currentValue.
 */
private fun <T> MutableStateFlow<T>.checkAndSet(currentValue: T, newValue: T) {
    while (true) {
        val value = this.value
        if (value != currentValue) {
            error("Unexpected state, expected $currentValue, but got $value")
        }
        if (compareAndSet(value, newValue)) {
            return
        }
    }
}

private fun Uri.matches(other: Uri): Boolean {
    return scheme == other.scheme && authority == other.authority && host == other.host && path == other.path
}
