/*
 * Keeps the current account's user row in the database as an observable, nullable user state. The
 * first read, subscribe or construction starts one background load. Each edit made through
 * `edit()` signals `changes`, and a single collector reloads the row for each signal. A load that
 * throws leaves the stored state as it was.
 */
package com.jallevo.user

import com.jallevo.account.AccountEntry
import com.jallevo.account.User
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.singleOrNull
import com.jallevo.database.snapshot
import com.jallevo.utils.Disposable
import com.jallevo.utils.SLog
import com.jallevo.utils.plusAssign
import com.jallevo.utils.state.DefaultRxStateHolder
import com.jallevo.utils.state.MutableRxStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import rx.Observable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.locks.ReentrantReadWriteLock
import rx.subjects.BehaviorSubject

class DatabaseUserRepository(
        private val sqLiteOpenHelper: SupportSQLiteOpenHelper,
        private val accountEntry: AccountEntry) : UserRepository, Disposable by Disposable.create() {

    @Volatile
    private var initialized = false

    /**
     * SupervisorJob keeps a failing child, such as one reload, from cancelling the `changes`
     * collector running in the same scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default.plus(SupervisorJob()))

    private val currentUserState: MutableRxStateHolder<User?> = DefaultRxStateHolder(
            null,
            BehaviorSubject.create(), ReentrantReadWriteLock(), true, // allows null states
            true // distinct states only
    )

    override val userStream: Observable<User?> = currentUserState.state().doOnSubscribe {
        beginInitializationIfNeeded()
    }

    /**
     * With no replay, one buffered slot and DROP_OLDEST, `tryEmit` always succeeds without
     * suspending. Edits that arrive while a reload is running collapse into at most one pending
     * signal, so exactly one more reload follows them.
     */
    private val changes = MutableSharedFlow<Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * PUBLICATION lets racing threads each build the query, and the first value stored wins. It
     * selects at most one `Accounts` row whose `userid` matches this account's id.
     */
    private val loadUserQuery: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
        QueryWrapper()
                .select(UserBuilderEntityConverter.projection)
                .from("Accounts")
                .where().isEqualTo("userid", accountEntry.id())
                .limit(1)
                .snapshot()
    }

    private val selectRootFolderSizeQuery: Query by lazy {
        SQL_SELECT_ROOT_FOLDER_SIZE.snapshot()
    }

    init {
        plusAssign(scope)

        beginInitializationIfNeeded()
        // `collect` handles one signal at a time on IO, so reloads triggered by edits never
        // overlap one another.
        scope.launch(Dispatchers.IO) {
            changes.collect {
                reloadUser()
            }
        }
    }

    override val user: User?
        get() {
            beginInitializationIfNeeded()
            return currentUserState.state
        }

    override fun edit(): UserEditor {
        // The callback only queues a reload signal. The new user becomes visible after the
        // collector has re-read the row.
        return DatabaseUserEditor(sqLiteOpenHelper.writableDatabase, true) {
            changes.tryEmit(Unit)
        }
    }

    private fun beginInitializationIfNeeded() {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    scope.launch(Dispatchers.IO) { reloadUser() }
                    initialized = true
                }
            }
        }
    }

    /**
     * Returns the state unchanged once disposed. Otherwise it reads and builds the user and stores
     * the result, including null, in the state holder.
     */
    private fun reloadUser(): User? {
        if (isDisposed) {
            return currentUserState.state
        }

        return runCatching {
            sqLiteOpenHelper.readableDatabase.query(loadUserQuery).use { cursor ->
                cursor.singleOrNull(UserBuilderEntityConverter)
                        ?.setServiceLocation(accountEntry.location())
                        ?.build()
            }
        }.onSuccess { newUser ->
            currentUserState.updateState {
                if (newUser != it) {
                    SLog.v("UserRepository", "User state changed, $newUser")
                }
                newUser
            }
        }.getOrDefault(currentUserState.state)
    }
}
