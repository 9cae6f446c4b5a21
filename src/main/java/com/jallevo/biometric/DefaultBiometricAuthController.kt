/*
 * Runs biometric setup and sign-in as a state machine published through a StateFlow, and hands
 * storage and key work to injected suspend callbacks. Each public call checks the current state,
 * moves to a transitional state, and queues the callback through execute, which runs one job at a
 * time under a mutex and sets the next state from the result or the exception. Starting setup or
 * authentication publishes a pending state that carries a BiometricPrompt callback. A successful
 * prompt then runs the matching finish step with the stored request. initialize must start from
 * None, and a monitoring job resets and re-initializes when the configuration is reported gone
 * while authentication should be enabled.
 */
package com.jallevo.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.jallevo.account.AuthRequest
import com.jallevo.account.ExternalAuthenticationInvalidatedException
import com.jallevo.biometric.BiometricAuthResult.Authenticated
import com.jallevo.biometric.BiometricAuthResult.CredentialsUnlockRequired
import com.jallevo.biometric.BiometricAuthResult.Error
import com.jallevo.biometric.BiometricAuthState.AuthenticationComplete
import com.jallevo.biometric.BiometricAuthState.AuthenticationStarted
import com.jallevo.biometric.BiometricAuthState.CompletingAuthentication
import com.jallevo.biometric.BiometricAuthState.CompletingSetup
import com.jallevo.biometric.BiometricAuthState.Initializing
import com.jallevo.biometric.BiometricAuthState.None
import com.jallevo.biometric.BiometricAuthState.NotAvailable
import com.jallevo.biometric.BiometricAuthState.RequiresSetup
import com.jallevo.biometric.BiometricAuthState.SetupComplete
import com.jallevo.biometric.BiometricAuthState.SetupFailed
import com.jallevo.biometric.BiometricAuthState.SetupStarted
import com.jallevo.biometric.BiometricAuthState.StartingAuthentication
import com.jallevo.biometric.BiometricAuthState.StartingSetup
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * The optional callbacks default to returning null, and each null switches a feature off. With no
 * lockout data, credentials never need unlocking. With no operation lookup, the prompt gets no
 * CryptoObject. With no monitor flow, hasAuthState stays null and the configuration watcher never
 * fires.
 */
internal class DefaultBiometricAuthController(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val onHasAuthConfigured: suspend () -> Boolean,
    private val onStartSetup: suspend (Any?) -> AuthRequest,
    private val onFinishSetup: suspend (AuthRequest) -> Unit,
    private val onStartAuthentication: suspend () -> AuthRequest,
    private val onFinishAuthentication: suspend (AuthRequest) -> Unit,
    private val onDisableAuthentication: suspend () -> Unit,
    private val workloadDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val onGetAuthenticationOperation: (AuthRequest) -> BiometricPrompt.CryptoObject? = { null },
    private val onLastCredentialsUnlockTime: suspend () -> Instant? = { null },
    private val onCredentialsLockoutDuration: suspend () -> Duration? = { null },
    private val onMonitorAuthenticationState: suspend () -> Flow<Boolean>? = { null }
) : BiometricAuthController {

    // Turns BiometricPrompt events into controller lambdas that run with the controller as
    // receiver. Error and success are final, so they drop the controller afterwards. A rejected
    // attempt keeps the reference, so later events from the same prompt still arrive.
    class PendingAuthenticationStateCallback(
        viewModel2: DefaultBiometricAuthController,
        private val onAuthenticationError: DefaultBiometricAuthController.(BiometricAuthResult) -> Unit,
        private val onAuthenticationSucceeded: DefaultBiometricAuthController.(BiometricPrompt.AuthenticationResult) -> Unit,
        private val onAuthenticationFailed: DefaultBiometricAuthController.() -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * Held weakly so a prompt that is still open does not keep the controller alive. Once
         * cleared, every later event is ignored.
         */
        private val viewModelRef = WeakReference(viewModel2)

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            try {
                callVmCallback { controller ->
                    val result = when (errorCode) {
                        // The three cancellation codes become Cancelled, not an error. Every other
                        // code goes through the shared error mapping.
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_USER_CANCELED -> BiometricAuthResult.Cancelled

                        else -> resolveBiometricAuthResultError(errorCode)
                    }
                    this.onAuthenticationError.invoke(controller, result)
                }
            } finally {
                // Clearing in finally detaches the callback even when the handler throws.
                viewModelRef.clear()
            }
        }

        override fun onAuthenticationFailed() {
            callVmCallback { controller ->
                this.onAuthenticationFailed.invoke(controller)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            try {
                callVmCallback { controller ->
                    this.onAuthenticationSucceeded.invoke(controller, result)
                }
            } finally {
                viewModelRef.clear()
            }
        }

        // Only forwards the event while this callback belongs to the controller's current pending state.
        private inline fun callVmCallback(callback: (DefaultBiometricAuthController) -> Unit) {
            val controller = viewModelRef.get() ?: return
            val pendingState = controller.state.value as? BiometricAuthState.PendingAuthenticationState
            // The comparison is by identity. A callback from an earlier prompt, left behind after
            // a reset or a new start, is a different instance from the one in the current state,
            // so its event is dropped.
            if (pendingState != null && pendingState.authResultCallback === this) {
                callback(controller)
            }
        }
    }

    private val biometricManager = BiometricManager.from(context)
    private val _state = MutableStateFlow<BiometricAuthState>(None)
    override val state: StateFlow<BiometricAuthState> = _state.asStateFlow()
    // Stays null until the monitor flow emits, so the watcher in initialize waits for a real
    // value. The flow is obtained on workloadDispatcher once, when the controller is built, and it
    // is collected in the scope's own context.
    private val hasAuthState: StateFlow<Boolean?> = MutableStateFlow<Boolean?>(null).apply {
        coroutineScope.launch {
            withContext(workloadDispatcher) {
                onMonitorAuthenticationState()
            }?.collect { value = it }
        }
    }
    // Set when a prompt is shown and read by finishAuthentication or finishSetup, which then clear
    // it. reset and a setup prompt error cancel it.
    private var pendingAuthRequest: AuthRequest? = null
    private var hasAuthMonitoringJob: Job? = null
    // execute holds this lock across the action and its result handler, so queued operations never
    // overlap and each one sees the state its predecessor left.
    private val operationsMutex = Mutex()

    // Returns true only when both values exist, the lockout is neither zero nor infinite, and the
    // lockout has run out. For example, a last unlock at 10:00 with a 30-minute lockout gives true
    // from 10:30 on.
    private suspend fun credentialsUnlockRequired(): Boolean {
        val lockoutDuration = onCredentialsLockoutDuration() ?: return false
        val lastCredentialsUnlock = onLastCredentialsUnlockTime() ?: return false
        return lockoutDuration != Duration.ZERO &&
                lockoutDuration != Duration.INFINITE &&
                Clock.System.now() >= lastCredentialsUnlock + lockoutDuration
    }


    // Launches a coroutine in coroutineScope, runs the action, then runs onComplete while still
    // holding the lock. An exception from either one goes to onError, or is rethrown into the
    // scope when there is no onError. CancellationException is an Exception, so cancellation is
    // routed the same way.
    private fun <T> execute(
        onComplete: ((T) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        action: suspend () -> T
    ) {
        coroutineScope.launch {
            operationsMutex.withLock {
                try {
                    val result = action()
                    onComplete?.invoke(result)
                } catch (exception: Exception) {
                    if (onError != null) {
                        onError.invoke(exception)
                    } else {
                        throw exception
                    }
                }
            }
        }
    }

    // Called from the prompt's success lambda. The state is moved to CompletingAuthentication
    // before the work is queued, so the earlier check no longer passes for AuthenticationStarted.
    // The pending request is cleared whether onFinishAuthentication succeeds or throws.
    private fun finishAuthentication() {
        currentState.expect(AuthenticationStarted::class)
        val authRequest = checkNotNull(pendingAuthRequest)
        setCurrentState(CompletingAuthentication)
        execute(onComplete = {
            pendingAuthRequest = null
            setCurrentState(AuthenticationComplete(Authenticated(authRequest)))
        }, onError = {
            pendingAuthRequest = null
            setCurrentState(AuthenticationComplete(Error.Other(it)))
        }, action = {
            withContext(workloadDispatcher) {
                onFinishAuthentication(authRequest)
            }
        })

    }

    // The setup counterpart of finishAuthentication: it needs SetupStarted and a stored request,
    // and ends in SetupComplete or SetupFailed.
    private fun finishSetup() {
        currentState.expect(SetupStarted::class)
        val authRequest = checkNotNull(pendingAuthRequest)
        setCurrentState(CompletingSetup)
        execute(onComplete = {
            pendingAuthRequest = null
            setCurrentState(SetupComplete)
        }, onError = { error ->
            pendingAuthRequest = null
            setCurrentState(SetupFailed(Error.Other(error)))
        }, action = {
            withContext(workloadDispatcher) {
                onFinishSetup(authRequest)
            }
        })
    }

    private val currentState
        get() = _state.value

    private fun setCurrentState(state: BiometricAuthState) {
        _state.value = state
    }

    // Pairs the request with its CryptoObject. If the lookup throws, the request is cancelled
    // first so it is not left open, and the rethrown error reaches execute's onError.
    private fun withAuthenticationOperation(request: AuthRequest): Pair<AuthRequest, BiometricPrompt.CryptoObject?> {
        return try {
            request to onGetAuthenticationOperation(request)
        } catch (error: Exception) {
            request.cancel()
            throw error
        }

    }

    // Allowed once setup is complete or during any authentication stage. Success and failure both
    // go back to None and re-initialize, so a failed disable only shows in the new initialization
    // result.
    override fun disableBiometricAuthentication() {
        currentState.expect(
            SetupComplete::class,
            AuthenticationStarted::class,
            StartingAuthentication::class,
            CompletingAuthentication::class,
            AuthenticationComplete::class
        )
        execute(onComplete = {
            setCurrentState(None)
            initialize()
        }, onError = {
            setCurrentState(None)
            initialize()
        }, action = {
            withContext(workloadDispatcher) {
                onDisableAuthentication()
            }
        })

    }

    // Needs None. Any earlier monitor job is cancelled before a new one starts, so only one
    // watcher runs at a time.
    override fun initialize() {
        currentState.expect(None::class)
        setCurrentState(Initializing)
        hasAuthMonitoringJob?.cancel()
        hasAuthMonitoringJob = coroutineScope.launch {
            // Re-evaluated whenever the configuration flag or the state changes. For example, in
            // SetupComplete a monitor value of false gives true here.
            combine(hasAuthState.filterNotNull(), state) { hasAuth, authState ->
                // Changes while loading are ignored, so reset and initialize never interrupt it.
                !authState.isLoading() && !hasAuth && getRequiresAuthEnabled(authState)
            }.collect { configurationRemoved ->
                if (configurationRemoved) {
                    // reset cancels this very job, but initialize runs synchronously before the
                    // cancellation takes effect at the next suspension, and it starts a
                    // replacement watcher.
                    reset()
                    initialize()
                }
            }
        }
        // Checks device capability first. When no biometrics are enrolled but the app still has
        // authentication configured, it disables that configuration. Then NotAvailable is returned
        // with the mapped error.
        suspend fun resolveInitializationResult(): BiometricAuthState {
            val biometricAuthAvailable = withContext(workloadDispatcher) {
                biometricManager.canAuthenticate()
            }
            if (biometricAuthAvailable != BiometricManager.BIOMETRIC_SUCCESS) {
                val error = resolveBiometricAuthResultError(biometricAuthAvailable)
                if (error is Error.NotEnrolled && onHasAuthConfigured()) {
                    onDisableAuthentication()
                }
                return NotAvailable(error)
            }
            val hasAuth = withContext(workloadDispatcher) {
                onHasAuthConfigured()
            }
            return if (hasAuth) SetupComplete else RequiresSetup
        }
        // Any exception during initialization becomes NotAvailable carrying that exception.
        execute(
            onComplete = {
                setCurrentState(it)
            }, onError = {
                setCurrentState(NotAvailable(Error.Other(it)))
            }, action = {
                resolveInitializationResult()
            })

    }

    // Runs at once without checking the state and without taking the mutex. It leaves the
    // controller in None, ready for initialize.
    override fun reset() {
        hasAuthMonitoringJob?.cancel()
        pendingAuthRequest?.cancel()
        pendingAuthRequest = null
        setCurrentState(None)
    }

    // Only allowed from SetupComplete. The action yields a request and its CryptoObject, or a null
    // pair when credentials must be unlocked first.
    override fun startAuthentication() {
        currentState.expect(
            SetupComplete::class
        )
        setCurrentState(StartingAuthentication)
        execute(onComplete = {
            val operation = it.first
            val cryptoOperation = it.second
            if (operation != null) {
                val authCallback = PendingAuthenticationStateCallback(
                    viewModel2 = this,
                    onAuthenticationFailed = {},
                    onAuthenticationError = { result ->
                        setCurrentState(AuthenticationComplete(result))
                    },
                    onAuthenticationSucceeded = {
                        finishAuthentication()
                    }
                )
                setCurrentState(
                    AuthenticationStarted(
                        authCallback,
                        cryptoOperation
                    )
                )
                // Stored so finishAuthentication can pass this request to onFinishAuthentication
                // after a successful prompt.
                pendingAuthRequest = operation
            } else {
                // The null pair comes only from the lockout check, so the caller is told to unlock
                // credentials first.
                setCurrentState(AuthenticationComplete(CredentialsUnlockRequired))
            }
        }, onError = {
            val error = if (it is ExternalAuthenticationInvalidatedException) {
                Error.ExternalAuthInvalidated
            } else Error.Other(it)
            setCurrentState(AuthenticationComplete(error))
        }, action = {
            // No request is started while the credentials have to be unlocked first.
            if (credentialsUnlockRequired()) {
                null to null
            } else {
                withAuthenticationOperation(
                    withContext(Dispatchers.Default) {
                        onStartAuthentication()
                    }
                )
            }
        })
    }

    // Allowed from RequiresSetup, or from SetupFailed as a retry. The credentials are passed to
    // onStartSetup unchanged.
    override fun startSetup(credentials: Any?) {
        currentState.expect(RequiresSetup::class, SetupFailed::class)
        setCurrentState(StartingSetup)
        execute(onComplete = {
            val operation = it.first
            val cryptoOperation = it.second
            val authCallback = PendingAuthenticationStateCallback(
                viewModel2 = this,
                onAuthenticationFailed = {},
                onAuthenticationError = { result ->
                    pendingAuthRequest?.cancel()
                    pendingAuthRequest = null
                    setCurrentState(SetupFailed(result))
                },
                onAuthenticationSucceeded = {
                    finishSetup()
                }
            )
            setCurrentState(
                SetupStarted(
                    authCallback,
                    cryptoOperation
                )
            )
            pendingAuthRequest = operation
        }, onError = {
            setCurrentState(SetupFailed(Error.Other(it)))
        }, action = {
            withAuthenticationOperation(
                withContext(workloadDispatcher) {
                    onStartSetup(credentials)
                }
            )
        })
    }

    companion object {

        /**
         * True exactly for SetupComplete and the authentication states. The when has no else
         * branch, so a new state type must be sorted here before the code compiles.
         */
        internal fun getRequiresAuthEnabled(state: BiometricAuthState): Boolean = when (state) {
            is NotAvailable -> false
            None -> false
            Initializing -> false
            RequiresSetup -> false
            StartingSetup -> false
            is SetupStarted -> false
            CompletingSetup -> false
            is SetupFailed -> false
            SetupComplete -> true
            StartingAuthentication -> true
            is AuthenticationStarted -> true
            CompletingAuthentication -> true
            is AuthenticationComplete -> true
        }

        /**
         * Both BiometricManager status codes from initialize and BiometricPrompt error codes pass
         * through this mapping.
         */
        private fun resolveBiometricAuthResultError(errorCode: Int): Error {
            return when (errorCode) {
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
                BiometricPrompt.ERROR_HW_NOT_PRESENT -> Error.NoHardware

                BiometricPrompt.ERROR_LOCKOUT,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> Error.InLockout

                BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> Error.Unavailable
                // Callers never pass success: initialize compares with BIOMETRIC_SUCCESS before
                // calling this.
                BiometricManager.BIOMETRIC_SUCCESS -> throw IllegalArgumentException("Not an error code.")
                BiometricPrompt.ERROR_HW_UNAVAILABLE -> Error.Unavailable
                // Any code not listed becomes Other with no cause attached.
                BiometricPrompt.ERROR_NO_BIOMETRICS -> Error.NotEnrolled
                else -> Error.Other(null)
            }

        }
    }

}
