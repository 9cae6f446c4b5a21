/*
 * Runs an OpenID authorization-code flow through AppAuth for a host screen and exposes its
 * progress as `state`. `setResolutionHost` registers the activity-result launcher, so it must be
 * called before `startAuthorization`. `startAuthorization` builds a request whose `state`
 * parameter is derived from a per-session id and launches AppAuth's intent. The result callback
 * then turns the returned intent into a `Failed`, `RequiredScopesNotGranted` or `Granted` state,
 * or resets on cancel. The session id, current state and pending request are written to
 * `SavedStateHandle`, so a flow in progress survives process recreation.
 */
package com.jallevo.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jallevo.backups.AuthConfiguration
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.invokeOnCompletion
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

internal class OpenIdClientAuthViewModel(application: Application, stateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    private val authorizationService = AuthorizationService(application.applicationContext)

    private var currentJob: Job? = null
    private var resolutionLauncher: ActivityResultLauncher<Intent>? = null
    private var resolutionLauncherHandle: DisposableHandle? = null
    private var currentProviderId: ServiceProviderId? = null
    private var currentAuthRequest: AuthorizationRequest? = null
    /**
     * Serves both as the activity-result registry key and as the seed of the request's `state`
     * value. It is restored from saved state so both stay the same after recreation.
     */
    private val authSessionId: String

    private val _state = MutableStateFlow<AuthorizationState>(AuthorizationState.NotStarted)
    val state = _state.asStateFlow()

    init {
        // The service is released only when `viewModelScope` completes, which happens when the
        // view model is cleared.
        viewModelScope.invokeOnCompletion {
            authorizationService.dispose()
        }
        // The provider registered below always writes the state and session id, so a restored
        // bundle is expected to hold both. The request is present only once `startAuthorization`
        // has stored one.
        val savedStateBundle = stateHandle.get<Bundle>(SavedStateKey)
        if (savedStateBundle != null) {
            val savedState = if (Build.VERSION.SDK_INT >= 33) {
                savedStateBundle.getParcelable(StateKey, AuthorizationState::class.java)
            } else {
                savedStateBundle.getParcelable<AuthorizationState>(StateKey)
            }
            _state.value = savedState!!
            val savedRequest = savedStateBundle.getString(AuthRequestKey)
            currentAuthRequest = if (savedRequest != null) {
                AuthorizationRequest.jsonDeserialize(savedRequest)
            } else {
                null
            }
            authSessionId = savedStateBundle.getString(AuthSessionIdKey)!!
        } else {
            authSessionId = "auth-session-id-${UUID.randomUUID()}"
        }

        // The provider runs at save time, so it captures the values current at that moment rather
        // than at construction.
        stateHandle.setSavedStateProvider(SavedStateKey) {
            Bundle().apply {
                putString(AuthSessionIdKey, authSessionId)
                putParcelable(StateKey, _state.value)
                currentAuthRequest?.also {
                    putString(AuthRequestKey, it.jsonSerializeString())
                }
            }
        }
    }

    /**
     * If the intent carries a response, the error is whatever exception the intent also carries,
     * usually null. Without a response, an error is always produced, falling back to `OTHER`. A
     * response whose `state` differs from this session's hashed id is ignored, so the state stays
     * unchanged.
     */
    private val authorizationResolutionResultCallback =
        ActivityResultCallback<ActivityResult> { result ->
            val intent = result.data
            val authorizationResponse = intent?.let(AuthorizationResponse::fromIntent)
            val authorizationError =
                if (authorizationResponse != null) {
                    AuthorizationException.fromIntent(intent)
                } else {
                    intent?.let {
                        AuthorizationException.fromIntent(intent)
                            ?: AuthorizationException.AuthorizationRequestErrors.OTHER
                    } ?: AuthorizationException.AuthorizationRequestErrors.OTHER
                }
            if (authorizationError != null) {
                when (result.resultCode) {
                    // A cancelled result, such as the user backing out, returns to `NotStarted`
                    // instead of reporting a failure.
                    Activity.RESULT_CANCELED -> {
                        currentProviderId?.let {
                            logAuthActionResolution(
                                it,
                                "canceled"
                            )
                        }
                        reset()
                    }

                    else -> {
                        currentProviderId?.let { logAuthActionResolution(it, "failure") }
                        _state.value = AuthorizationState.Failed(authorizationError)
                    }
                }
            } else if (
                authorizationResponse != null &&
                authorizationResponse.state == buildAuthRequestState(authSessionId)
            ) {
                handleAuthorizationResponse(authorizationResponse)
            }
        }

    /**
     * Hashes the UTF-8 bytes of the id with SHA-256 and returns 64 hex characters. The function is
     * deterministic, so recomputing it on return reproduces the value sent in the request.
     */
    private fun buildAuthRequestState(authSessionId: String): String {
        return authSessionId.encodeUtf8()
            .sha256()
            .hex()
    }

    private fun handleAuthorizationResponse(response: AuthorizationResponse) {
        // Throws `IllegalStateException` unless the flow is waiting for this result, for example
        // after a reset.
        check(_state.value is AuthorizationState.AwaitingResolution)
        currentJob = viewModelScope.launch {
            val authRequest = checkNotNull(currentAuthRequest)
            val requestedScopes =
                authRequest.scopeSet ?: emptySet()
            // If the response omits scopes, the grant is treated as equal to the request. For
            // example, requested {a, b} and granted {a} yields `RequiredScopesNotGranted`.
            val grantedScopes =
                response.scope?.toOAuthScopesList() ?: requestedScopes
            val newAuthState = when {
                !grantedScopes.containsAll(requestedScopes) -> {
                    currentProviderId?.let {
                        logAuthActionResolution(
                            it,
                            "failure"
                        )
                    }
                    AuthorizationState.RequiredScopesNotGranted(requestedScopes, grantedScopes)
                }

                else -> {
                    try {
                        currentProviderId?.let {
                            logAuthActionResolution(
                                it,
                                "success"
                            )
                        }
                        // A missing code throws inside the try block and becomes `Failed`.
                        val authCode =
                            checkNotNull(response.authorizationCode) {
                                "`AuthorizationResult` with a null `serverAuthCode`."
                            }
                        // Requires the stored request, which is why `startAuthorization` keeps it
                        // and saved state restores it.
                        val pkcsParams = authRequest.getPKCSParameters()
                        AuthorizationState.Granted(
                            grantedScopes,
                            authCode,
                            pkcsParams
                        )
                    } catch (e: Exception) {
                        AuthorizationState.Failed(e)
                    }
                }
            }
            // If `reset` cancelled this job meanwhile, this throws `CancellationException`, so a
            // stale result cannot overwrite `NotStarted`.
            ensureActive()
            _state.value = newAuthState
        }
    }

    /**
     * Also drops the launcher, so `setResolutionHost` must run again before the next
     * `startAuthorization`.
     */
    fun reset() {
        currentJob?.cancel()
        resolutionLauncherHandle?.dispose()
        resolutionLauncherHandle = null
        resolutionLauncher?.unregister()
        resolutionLauncher = null
        _state.value = AuthorizationState.NotStarted
        currentAuthRequest = null
        currentProviderId = null
    }

    /**
     * Replaces any earlier registration. Registering under `authSessionId` lets a recreated host
     * re-register with the same key and still receive a result that arrived while no host was
     * registered.
     */
    fun setResolutionHost(
        registryOwner: ActivityResultRegistryOwner,
        lifecycleOwner: LifecycleOwner,
    ) {
        resolutionLauncherHandle?.dispose()
        resolutionLauncher?.unregister()
        val resolver =
            registryOwner.activityResultRegistry
                .register(
                    authSessionId,
                    ActivityResultContracts.StartActivityForResult(),
                    authorizationResolutionResultCallback
                )
        resolutionLauncher = resolver
        // Drop the launcher once the host's lifecycle scope ends.
        resolutionLauncherHandle = lifecycleOwner.lifecycleScope
            .coroutineContext[Job]!!
            .invokeOnCompletion { error ->
                // A newer host may have replaced this launcher. Everything is cleared only while
                // this launcher is still current.
                if (error != null && resolutionLauncher === resolver) {
                    resolutionLauncherHandle?.dispose()
                    resolutionLauncher?.unregister()
                    resolutionLauncherHandle = null
                    resolutionLauncher = null
                }
            }
    }

    /**
     * Allowed only from `NotStarted`; otherwise `check` throws. The state becomes `Requesting`
     * synchronously, before the coroutine runs.
     */
    fun startAuthorization(
        authConfiguration: AuthConfiguration,
        currentProviderId: ServiceProviderId? = null,
    ) {
        check(state.value == AuthorizationState.NotStarted)
        this.currentProviderId = currentProviderId
        _state.value = AuthorizationState.Requesting
        currentJob = viewModelScope.launch {
            val authSessionState = buildAuthRequestState(authSessionId)
            val authRequest =
                authConfiguration.newAuthorizationRequestBuilder().setState(authSessionState).build()
            val authorizationState = try {
                val launcher =
                    checkNotNull(resolutionLauncher) { "Resolution host not set!" }
                val requestIntent =
                    authorizationService.getAuthorizationRequestIntent(
                        authRequest,
                    )
                // Returns at once; the outcome arrives later through the result callback.
                launcher.launch(requestIntent)
                AuthorizationState.AwaitingResolution(authConfiguration.scopes)
            } catch (e: Exception) {
                AuthorizationState.Failed(e)
            }
            // Both the state and the stored request are set only after this check, so a reset
            // during launch leaves neither behind.
            ensureActive()
            _state.value = authorizationState
            currentAuthRequest = authRequest
        }
    }

    companion object {
        /**
         * The name under which the whole bundle is stored in `SavedStateHandle`; the other keys
         * are entries inside that bundle.
         */
        private const val SavedStateKey = "openid_auth_state"

        private const val AuthSessionIdKey = "auth_session_id"

        private const val AuthRequestKey = "auth_request"

        private const val StateKey = "state"
    }
}
