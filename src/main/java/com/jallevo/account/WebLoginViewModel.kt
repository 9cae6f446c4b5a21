/*
 * Tracks two observable states for a web sign in: creating a sign-in request, and completing the
 * sign in with that request. createSignInRequest publishes Loading and then the created request or
 * an Error. finishSignIn continues only when the currently loaded request's state string equals
 * the returned one, then runs signInWithRequest on the IO dispatcher. Both launched blocks take
 * one shared mutex, so they run one at a time.
 */
package com.jallevo.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.utils.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class WebLoginViewModel(
    private val accountManager: AccountManager
) : ViewModel() {

    /**
     * finishSignIn reads the Loaded value here to check the returned state before signing in.
     */
    private val _singInRequestState = MutableStateFlow<State<SignInRequest>>(State.None())
    val singInRequestState = _singInRequestState.asStateFlow()

    private val _signInState = MutableStateFlow<State<AccountEntry>>(State.None())
    val signInOperationState = _signInState.asStateFlow()

    private val operationsMutex = Mutex()

    fun createSignInRequest(target: AccountEntry? = null) {
        viewModelScope.launch {
            operationsMutex.withLock {
                _singInRequestState.value = State.Loading()
                _singInRequestState.value = try {
                    State.Loaded(accountManager.createSignInRequest(target))
                } catch (error: Exception) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                    // stored as an Error state.
                    if (error is CancellationException) {
                        throw error
                    }
                    State.Error(error)
                }
            }
        }
    }

    fun finishSignIn(state: String) {
        // Both casts use as?, so a None, Loading or Error state yields null, and the call then
        // does nothing.
        val request = (singInRequestState.value as? State.Loaded)?.value as? SignInRequest
        // Only the loaded request whose state matches the returned one may complete the sign in.
        if (request != null && request.state == state) {
            // For example, if the request is still Loading when this is called,
            // signInOperationState keeps its previous value.
            viewModelScope.launch {
                operationsMutex.withLock {
                    _signInState.value = State.Loading()
                    _signInState.value = try {
                        State.Loaded(
                            withContext(Dispatchers.IO) {
                                accountManager.signInWithRequest(request, true)
                            }
                        )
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

    /**
     * Sets the value at once without taking operationsMutex, so a createSignInRequest still
     * running will replace it when it finishes.
     */
    fun setSignInRequest(signInRequest: SignInRequest) {
        _singInRequestState.value = State.Loaded(signInRequest)
    }
}
