/*
 * Exposes the current user to the UI and runs logout and user-detail refresh as coroutines in
 * viewModelScope. Both managers come through providers and are fetched only when first needed.
 * Users flow from the manager's stream into a StateFlow, which is mirrored into LiveData, and a
 * null user starts a refresh whose progress is published through operationState.
 */
package com.jallevo.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.User
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.State
import com.jallevo.utils.asFlow
import com.jallevo.utils.await
import com.jallevo.utils.error
import com.jallevo.utils.loaded
import com.jallevo.utils.loading
import com.jallevo.utils.none
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel internal constructor(
    private val userManagerProvider: Provider<UserManager>,
    internal val accountManagerProvider: Provider<AccountManager>
) : RxViewModel() {

    /**
     * Each job reference lets its method skip a new launch while the previous one is still active.
     */
    private var logoutJob: Job? = null
    private var refreshUserDataJob: Job? = null

    internal val userManager: UserManager by lazy {
        userManagerProvider.get()
    }

    val accountEntry: AccountEntry by lazy { userManager.account }
    private val _operationState: MutableStateFlow<State<Unit?>> =
        MutableStateFlow(State.None())

    /**
     * State of the user info refresh operation.
     */
    val operationState: StateFlow<State<Unit?>> = _operationState.asStateFlow()

    /**
     * Collection begins only on first access and the value is null until the stream emits; each
     * null user calls refreshUserData, which ignores calls while a refresh is running.
     */
    val user: StateFlow<User?> by lazy {
        MutableStateFlow<User?>(null).also {
            viewModelScope.launch {
                userManager.userStream.asFlow().collect { newUser ->
                    if (newUser == null) {
                        refreshUserData()
                    }
                    it.emit(newUser)
                }
            }
        }
    }

    /**
     * Reading this also forces user to start collecting.
     */
    val userData: LiveData<User?> by lazy {
        MutableLiveData<User?>().also {
            viewModelScope.launch {
                user.collect { user ->
                    it.value = user
                }
            }
        }
    }

    @JvmOverloads
    fun logout(entry: AccountEntry, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // A logout requested while another is active is dropped, so the cancel call only ever
            // reaches a finished job.
            if (logoutJob?.isActive != true) {
                logoutJob?.cancel()
                logoutJob = launch {
                    // onErrorComplete turns a failed logout into completion, so the callback still
                    // runs after an error.
                    accountManagerProvider.get().logout(entry)
                        .onErrorComplete()
                        .await()
                    callback?.invoke()
                }
            }
        }
    }

    fun refreshUserData() {
        if (refreshUserDataJob?.isActive != true) {
            // Loading is set before the launch, so observers see it straight away.
            _operationState.value = loading()
            refreshUserDataJob = viewModelScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        delay(500)
                        userManager.refreshAccountDetails(false).await()
                    }
                    // These isActive checks keep a cancelled refresh from writing operationState.
                    if (isActive) {
                        _operationState.value = loaded(Unit)
                    }
                } catch (e: CancellationException) {
                    if (isActive) {
                        _operationState.value = none()
                    }
                } catch (e: Exception) {
                    if (isActive) {
                        _operationState.value = error(e)
                    }
                }
            }
        }
    }
}
