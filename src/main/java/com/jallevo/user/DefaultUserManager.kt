/*
 * Serves one account's user-level operations by forwarding each request to AccountManager with the
 * bound account. The user and its stream are read from UserRepository. `initializeUserSession` may
 * run once: it arranges for the user scope to be disposed when the account stops being AUTHORIZED,
 * or at once for an unknown account. While that scope is still alive, it runs the login setup
 * actions and the session actions on the actions dispatcher.
 */
package com.jallevo.user

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.AccountState
import com.jallevo.subscriptions.model.ClientData
import com.jallevo.account.User
import com.jallevo.graph.UserLoginActions
import com.jallevo.graph.UserScope
import com.jallevo.utils.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.Completable
import rx.Observable
import rx.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The default implementation of the [UserManager] interface.
 */
@UserScope
open class DefaultUserManager(
        private val accountManager: AccountManager,
        private val accountEntry: AccountEntry,
        private val userRepository: UserRepository,
        @UserLoginActions private val setupActions: Set<Runnable>,
        @UserSessionStartActions private val userSessionActions: Set<Runnable>,
        @UserScope private val userScopeDisposable: Disposable,
        private val userActionsDispatcher: CoroutineDispatcher) : UserManager {

    constructor(
            accountManager: AccountManager,
            accountEntry: AccountEntry,
            userRepository: UserRepository,
            @UserLoginActions setupActions: Set<@JvmSuppressWildcards Runnable>,
            @UserSessionStartActions userSessionActions: Set<@JvmSuppressWildcards Runnable>,
            @UserScope userScopeDisposable: Disposable
    ) : this(accountManager, accountEntry, userRepository, setupActions, userSessionActions, userScopeDisposable,
            Dispatchers.Default)

    /**
     * True if session initialization has started, false otherwise.
     */
    private var sessionInitialized = false

    override val account: AccountEntry = accountEntry

    override val clientData: Single<ClientData>
        get() = accountManager.getClientData(account)


    override fun getClientData(key: String): Single<String> {
        return accountManager.getClientData(account, key)
    }

    override fun changePassword(oldPassword: String, newPassword: String): Completable {
        return accountManager.changePassword(account, oldPassword, newPassword)
    }

    override val user: User?
        get() = userRepository.user

    override val userStream: Observable<User?>
        get() = userRepository.userStream


    @Synchronized
    override fun initializeUserSession() {
        check(!sessionInitialized) { "Session already initialized." }
        sessionInitialized = true

        // Read before anything below runs, so it reflects the account state from before this
        // session started.
        val lastState = accountManager.lastState

        if (account != AccountEntry.UNKNOWN) {
            // `distinctUntilChanged` skips repeated states, and `takeFirst` ends the subscription
            // after the first state that is not AUTHORIZED, disposing the user scope exactly once.
            accountManager.currentState()
                    .distinctUntilChanged()
                    .takeFirst { accountState: AccountState -> accountState !== AccountState.AUTHORIZED }
                    .subscribe { userScopeDisposable.dispose() }
        } else {
            // An unknown account gets no session, and disposing here makes the check below skip
            // every action.
            userScopeDisposable.dispose()
        }

        if (!userScopeDisposable.isDisposed) {
            GlobalScope.launch(userActionsDispatcher) {
                // Checked again because the scope can be disposed between launching the coroutine
                // and the moment it runs.
                if (!userScopeDisposable.isDisposed) {
                    // Setup actions run only when the previous state was NO_ACCOUNT, and they run
                    // before the session actions. A throwing action skips the ones after it.
                    if (lastState == AccountState.NO_ACCOUNT) {
                        setupActions.forEach(Runnable::run)
                    }
                    userSessionActions.forEach(Runnable::run)
                }
            }
        }
    }

    override fun invalidateAccessToken(): Boolean {
        return accountManager.invalidateAccessToken(account)
    }

    override fun inviteFriend(): Observable<String> {
        return accountManager.inviteFriend(account)
    }

    override fun logout(): Completable {
        return accountManager.logout(account)
    }

    override fun refreshAccountDetails(forceRefresh: Boolean): Completable {
        // The refresh result is discarded, and only completion or error is passed on.
        return accountManager.refreshAccountDetails(account, forceRefresh)
                .toCompletable()
    }

    override fun removeClientData(key: String): Single<Boolean> {
        return accountManager.removeClientData(account, key)
    }

    override fun sendVerificationEmail(): Single<String> {
        return accountManager.sendVerificationEmail(account)
    }

    override fun setClientData(key: String, value: String): Single<Boolean> {
        return accountManager.setClientData(account, key, value)
    }

    override fun updateVersionInfo(): Completable {
        return accountManager.updateVersionInfo(account)
    }
}
