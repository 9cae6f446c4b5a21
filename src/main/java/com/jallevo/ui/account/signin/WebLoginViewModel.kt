/*
 * Drives a two-step browser sign-in. First, createSignInRequest asks the AccountManager for a
 * SignInRequest and publishes it on signInRequestState. Then finishSignIn checks a returned state
 * string against that request before signing in and publishing the account on
 * signInOperationState. Both coroutine bodies run under one mutex, so they never overlap. The
 * loaded request is saved to the SavedStateHandle as a Bundle and read back at construction, so
 * finishSignIn can still match it after the process is recreated.
 */
package com.jallevo.ui.account.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.SignInRequest
import com.jallevo.graph.ViewModelAssistedFactory
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class WebLoginViewModel(
    private val accountManager: AccountManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Stays None until a request is created or restored; only a Loaded value is used by
     * finishSignIn and the saved-state provider.
     */
    private val _signInRequestState = MutableStateFlow<State<SignInRequest>>(State.None())
    val signInRequestState: StateFlow<State<SignInRequest>> = _signInRequestState.asStateFlow()

    /**
     * A state mismatch moves this straight to Error without passing through Loading.
     */
    private val _signInOperationState = MutableStateFlow<State<AccountEntry>>(State.None())
    val signInOperationState: StateFlow<State<AccountEntry>> = _signInOperationState.asStateFlow()

    /**
     * The request state under the name WebLoginActivity reads it by.
     */
    val singInRequestState: StateFlow<State<SignInRequest>> get() = signInRequestState

    /**
     * Shared by both launches, so request creation and sign-in run one at a time, in the order
     * they take the lock.
     */
    private val operationsMutex = Mutex()

    init {
        // Persist the pending sign-in request so it survives process death.
        savedStateHandle.setSavedStateProvider(KEY_STATE) {
            // Only a Loaded request is saved; None, Loading or Error all give an empty Bundle.
            val signInRequest = (signInRequestState.value as? State.Loaded)?.value
            signInRequest?.toBundle() ?: Bundle()
        }
        (savedStateHandle.get<Bundle>(KEY_STATE)?.takeIf { !it.isEmpty })?.let {
            // The takeIf skips the empty Bundle written when nothing was loaded, so the state then
            // stays None.
            _signInRequestState.value = State.Loaded(SignInRequest(it))
        }
    }

    /**
     * Takes up a request restored from a persisted activity state as the loaded one.
     */
    fun setSignInRequest(signInRequest: SignInRequest) {
        _signInRequestState.value = State.Loaded(signInRequest)
    }

    fun createSignInRequest(target: AccountEntry? = null) {
        viewModelScope.launch {
            operationsMutex.withLock {
                // A second call waits on the mutex, then shows Loading again and replaces the
                // first result.
                _signInRequestState.value = State.Loading()
                _signInRequestState.value = try {
                    State.Loaded(accountManager.createSignInRequest(target))
                } catch (error: Exception) {
                    // Cancellation is rethrown so that clearing the scope is not reported as an
                    // Error state.
                    if (error is CancellationException) {
                        throw error
                    }
                    State.Error(error)
                }
            }
        }
    }

    /**
     * With no loaded request this does nothing at all. With request state "abc" and an argument of
     * "xyz", it sets Error and makes no sign-in call.
     */
    fun finishSignIn(state: String) {
        (signInRequestState.value as? State.Loaded)?.value?.also { signInRequest ->
            if (signInRequest.state != state) {
                _signInOperationState.value =
                    State.Error(IllegalStateException("Sign in state mismatch ${signInRequest.state} != $state"))
            } else {
                viewModelScope.launch {
                    operationsMutex.withLock {
                        _signInOperationState.value = State.Loading()
                        _signInOperationState.value = try {
                            // Only the sign-in call is moved to the IO dispatcher; the state
                            // updates around it stay on the scope's dispatcher.
                            val accountEntry = withContext(Dispatchers.IO) {
                                accountManager.signInWithRequest(signInRequest, true)
                            }
                            State.Loaded(accountEntry)
                        } catch (error: Exception) {
                            if (error is CancellationException) {
                                throw error
                            }
                            State.Error(error)
                        }
                    }
                }
            }
        }
    }

    interface Factory : ViewModelAssistedFactory<WebLoginViewModel>

    companion object {

        /**
         * Key under which the provider saves the request and under which init reads it back.
         */
        private const val KEY_STATE = "state"

        // The Bundle forms of a request stand in WebLoginViewModelKt.java, beside this file.
        private fun SignInRequest.toBundle(): Bundle = WebLoginViewModelKt.toBundle(this)

        private fun SignInRequest(bundle: Bundle): SignInRequest = WebLoginViewModelKt.SignInRequest(bundle)
    }
}
