/*
 * Provides the objects that live for one signed-in account: the account entry itself, its service
 * location, the access token, two database-backed authentication stores, a sync job factory and a
 * user-scoped CompositeDisposable. That composite serves as the shared lifetime hook, because the
 * auto-upload coroutine scope and the session-end logging are both registered on it. Two Runnables
 * are contributed under UserSessionStartActions, one for the session start and end events and one
 * for file statistics.
 */
package com.jallevo.account

import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseOpenHelper
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.database.FilesStatisticsInitializer
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.AccessToken
import com.jallevo.graph.qualifier.InvalidTokenInterceptor
import com.jallevo.navigation.passcode.qualifiers.PasscodeLock
import com.jallevo.networking.api.ResponseInterceptor
import com.jallevo.sync.JobFactory
import com.jallevo.sync.SyncJob
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserSessionStartActions
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.Disposable
import com.jallevo.utils.DisposableRegistry
import com.jallevo.utils.plusAssign
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class UserSessionModule(private val accountEntry: AccountEntry) {
    @UserScope
    internal fun provideCurrentUser() = accountEntry

    @UserScope
    internal fun provideCurrentServiceLocation() = accountEntry.location()

    @AccessToken
    internal fun provideToken(entry: AccountEntry, storage: MutableAccountStorage<AccountEntry>): String? {
        return storage.getAccessToken(entry)
    }

    @UserScope
    @InvalidTokenInterceptor
    internal fun provideInvalidTokenResponseInterceptor(impl: InvalidTokenResponseInterceptor): ResponseInterceptor = impl

    @UserScope
    internal fun bindPasswordLockStorage(impl: AccountStoragePasswordLockStorage): PasswordLockStorage = impl

    @PasscodeLock
    @UserScope
    internal fun bindPasscodeLockExternalAuthenticationStore(databaseOpenHelper: DatabaseOpenHelper): ExternalAuthenticationStore<Unit> {
        // Both stores share one database helper and are kept apart only by the name string and
        // their qualifier, which here is the passcode lock.
        return DatabaseExternalAuthenticationStore("applock", databaseOpenHelper)
    }

    @Crypto
    @UserScope
    internal fun bindCryptoExternalAuthenticationStore(databaseOpenHelper: DatabaseOpenHelper): ExternalAuthenticationStore<Unit> {
        return DatabaseExternalAuthenticationStore("encryption", databaseOpenHelper)
    }

    @SyncJob
    internal fun addUpdateDeviceVersionInfoJobFactory(accountManager: AccountManager, currentUser: AccountEntry): JobFactory {
        return UpdateDeviceVersionInfoJobFactory(accountManager, currentUser)
    }

    @UserScope
    fun provideDisposable(impl: Lazy<CompositeDisposable>): Disposable = impl.get()

    @UserScope
    fun provideScopeDisposable() = CompositeDisposable.create()

    @UserScope
    fun provideScopeDisposableRegistry(disposable: CompositeDisposable): DisposableRegistry = disposable

    @UserScope
    @com.jallevo.graph.qualifier.User
    internal fun provideAutoUploadOperationsScope(@UserScope disposable: CompositeDisposable): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling the rest, and adding the scope to
        // the user-scoped composite ties its lifetime to the session's disposable.
        return CoroutineScope(SupervisorJob()).also { disposable += it }
    }

    @UserSessionStartActions
    internal fun provideSessionStartEndLogging(
        accountStateProvider: AccountStateProvider,
        accountEntry: AccountEntry,
        disposable: CompositeDisposable
    ): Runnable {
        return Runnable {
            // Built when the runnable runs, and the same map is reused for the end event, so the
            // start and end events report identical ids.
            val eventProperties = mapOf("user_id" to accountEntry.id(), "location_id" to accountEntry.location().id, "user_uid" to accountEntry.getUserUid())

            // Both states are read once here, so the end action below checks the currentState
            // captured now, not the state at the moment the session ends.
            val (lastState, currentState) = with(accountStateProvider) { lastState to currentState }

            // Skips the unknown placeholder account and an already disposed session, so no end
            // action is queued on a dead composite.
            if (accountEntry != AccountEntry.UNKNOWN && !disposable.isDisposed) {
                EventsLogger.default.logEvent("account_session_start", properties = eventProperties)
                if (lastState != AccountState.AUTHORIZED) {
                    RuntimeProperties.invalidate()
                }

                // Queued as a cleanup action on the session composite; for example, a session that
                // started while AUTHORIZED logs the end event and also invalidates the runtime
                // properties again.
                disposable += {
                    EventsLogger.default.logEvent("account_session_end", properties = eventProperties)
                    if (currentState == AccountState.AUTHORIZED) {
                        RuntimeProperties.invalidate()
                    }
                }
            }
        }
    }

    @UserSessionStartActions
    internal fun provideFilesStatisticsInitializer(impl: FilesStatisticsInitializer): Runnable = impl
}
