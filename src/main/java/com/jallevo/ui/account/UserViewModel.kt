/*
 * Exposes the signed-in user to the UI and runs two background actions, logout and a user data
 * refresh. The user flow is built on first access and mirrors the manager's user stream, starting
 * a refresh whenever that stream yields null. userData reads the same flow but passes on only
 * non-null users. Refresh progress goes to operationState as Loading, then Loaded, Error or None.
 */
package com.jallevo.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.User
import com.jallevo.ui.util.RxViewModel
import com.jallevo.user.UserManager
import com.jallevo.utils.State
import com.jallevo.utils.asFlow
import com.jallevo.utils.suspendAwait
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class UserViewModel(
    private val userManagerProvider: Provider<UserManager>,
    private val accountManagerProvider: Provider<AccountManager>
) : RxViewModel() {

    private var logoutJob: Job? = null
    private var refreshUserDataJob: Job? = null

    private val _operationState = MutableStateFlow<State<Unit>>(State.None())
    val operationState = _operationState.asStateFlow()

    /**
     * The provider is resolved on first use, and that instance is reused afterwards.
     */
    private val userManager: UserManager by lazy {
        userManagerProvider.get()
    }

    /**
     * Read once and cached, so later reads return the first value.
     */
    val accountEntry: AccountEntry by lazy {
        userManager.account
    }

    val user: StateFlow<User?> by lazy {
        MutableStateFlow<User?>(null).also {
            viewModelScope.launch {
                userManager.userStream.asFlow().collect { user ->
                    if (user == null) {
                        // A null user starts a refresh before null is emitted; further nulls
                        // during an active refresh are ignored by the job guard in
                        // refreshUserData.
                        refreshUserData()
                    }
                    it.emit(user)
                }
            }
        }
    }

    val userData: LiveData<User> by lazy {
        MutableLiveData<User>().also {
            viewModelScope.launch {
                // Null users are dropped, so observers keep the last known user; setValue runs on
                // viewModelScope's main dispatcher.
                user.filterNotNull().collect(it::setValue)
            }
        }
    }

    @JvmOverloads
    fun logout(entry: AccountEntry, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Skip while a previous logout is still running
            if (logoutJob?.isActive == true) {
                return@launch
            }
            logoutJob?.cancel()
            logoutJob = launch {
                // onErrorComplete turns a logout error into completion, so the callback runs
                // whether or not logout succeeds.
                val observable = accountManagerProvider.get()
                    .logout(entry)
                    .onErrorComplete()
                observable.suspendAwait()
                callback?.invoke()
            }
        }
    }

    fun refreshUserData() {
        // While a refresh is running, another call leaves both the state and the job untouched.
        if (refreshUserDataJob?.isActive == true) {
            return
        }
        _operationState.value = State.Loading()
        refreshUserDataJob = viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    delay(500)
                    val observable = userManager.refreshAccountDetails(false)
                    observable.suspendAwait()
                }
                // isActive is false once the job is cancelled, so a cancelled refresh leaves
                // operationState unchanged; the catch blocks below use the same check.
                if (isActive) {
                    _operationState.value = State.Loaded(Unit)
                }
            } catch (e: CancellationException) {
                if (isActive) {
                    _operationState.value = State.None()
                }
            } catch (e: Exception) {
                if (isActive) {
                    _operationState.value = State.Error(e)
                }
            }

        }
    }


}
