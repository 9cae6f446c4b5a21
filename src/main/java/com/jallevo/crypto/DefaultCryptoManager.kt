/*
 * Manages a user's crypto module for encrypted folders: one lazily created Crypto instance, an
 * observable CryptoState, the set of crypto root folders, and Sessions that tie encoders and
 * streams to one unlocked period. Construction starts Rx subscriptions that follow user updates,
 * password-change and folder diff events, network loss and endpoint changes. Most state changes go
 * through updateCryptoStateFromUser or unlockCryptoInternal. Unlocking waits for a user and the
 * root folders, runs a login action under this object's monitor, may create a default root, then
 * sets Unlocked. Locking moves Unlocked to Locked, which disposes the current Session. Every
 * crypto state write shares the instance monitor, and operation settings persist through a
 * DataStore in a scope cancelled on disposal.
 */
package com.jallevo.crypto

import com.jallevo.Session
import com.jallevo.account.ExternalAuthOperation
import com.jallevo.account.ExternalAuthenticationController
import com.jallevo.account.ExternalAuthenticationStore
import com.jallevo.account.InputData
import com.jallevo.account.KeyedAuthRequest
import com.jallevo.account.User
import com.jallevo.account.decryptUsingAesGcm
import com.jallevo.account.encryptUsingAesGcm
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.AccessToken
import com.jallevo.networking.NetworkState
import com.jallevo.networking.apiException
import com.jallevo.networking.throwOnSingleApiError
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.client.Endpoint
import com.jallevo.networking.client.EndpointProvider
import com.jallevo.networking.endpoint.DynamicEndpointProvider
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.user.UserProvider
import com.jallevo.utils.Disposable
import com.jallevo.utils.SLog
import com.jallevo.utils.addTo
import com.jallevo.utils.plusAssign
import com.jallevo.utils.state.DefaultRxStateHolder
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.suspendAwait
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import rx.schedulers.Schedulers
import kotlinx.coroutines.DisposableHandle
import rx.Observable
import rx.Completable
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider
import rx.subscriptions.CompositeSubscription
import rx.Single
import rx.Emitter
import androidx.datastore.core.DataStore
import okio.ByteString
import com.jallevo.crypto.DefaultCryptoManagerKt.OnErrorLogNonFatal
import com.jallevo.crypto.DefaultCryptoManagerKt.newSession
import java.util.concurrent.locks.ReentrantReadWriteLock
import rx.subjects.BehaviorSubject

/**
 * Implementation of [CryptoManager].
 */
@UserScope
class DefaultCryptoManager(
    private val cryptoProvider: Provider<Crypto>,
    override val cryptoSizeCalculator: CryptoSizeCalculator,
    private val cryptoKeyStore: CryptoKeyStore,
    private val subscriptionManager: Provider<SubscriptionManager>,
    private val cryptoFolderLoaderProvider: Provider<CryptoFolderLoader<RemoteFolder>>,
    @AccessToken private val accessTokenProvider: Provider<String?>,
    private val endpointProvider: EndpointProvider,
    networkStateObserver: RxStateHolder<NetworkState>,
    private val cryptoApiProvider: Provider<CryptoApi>,
    private val cloudEntryLoaderProvider: Provider<CloudEntryLoader<CloudEntry>>,
    private val userManager: UserProvider,
    private val cryptoOperationsStateStore: DataStore<CryptoOperationsState>,
    private val externalAuthenticationController: ExternalAuthenticationController<Unit>,
) : CryptoManager, Disposable {

    /**
     * getCrypto creates this lazily with double-checked locking, so Volatile lets its first read,
     * made without the lock, see a fully published instance.
     */
    @Volatile
    private var crypto: Crypto? = null
    /**
     * Guarded by sessionLock; getSession replaces it when it is null, or when it is disposed while
     * crypto is Unlocked.
     */
    private var currentSession: Session? = null
    /**
     * Collects disposal actions added through plusAssign, such as the logout hook registered in
     * init and operationsScope via addTo; dispose() runs them.
     */
    private val disposableDelegate: Disposable = Disposable.create()

    // Rx used for state and subscriptions.
    private val subscription = CompositeSubscription()
    /**
     * Starts as noCryptoState(); in the shown code every setState on it happens inside a block
     * synchronized on this manager, so transitions do not interleave.
     */
    private val cryptoStateHolder = DefaultRxStateHolder<CryptoState>(
        noCryptoState(), BehaviorSubject.create(), ReentrantReadWriteLock(),
        true
    )
    /**
     * Written by unlockCrypto just before unlocking and by observeCryptoRoots on encrypted folder
     * events; waitForCryptoRootFolder reads from its stream.
     */
    private val cryptoRootsHolder = DefaultRxStateHolder<Set<RemoteFolder>>(
        emptySet(), BehaviorSubject.create(), ReentrantReadWriteLock(),
        true
    )
    /**
     * Fed only by observeUserState, after updateCryptoStateFromUser has run, so a caller of
     * waitForUserState sees a user whose crypto state is already reconciled.
     */
    private val userStateHolder = DefaultRxStateHolder<User>()

    // Coroutines used for operation on the state data store
    private val operationsScope = CoroutineScope(Dispatchers.Default + SupervisorJob()).addTo(this)

    /**
     * Lazy, so the wrapping controller is built on first access rather than during construction.
     */
    override val authenticationController: ExternalAuthenticationController<Unit> by lazy {
        CryptoExternalAuthenticationController()
    }

    /**
     * Wraps the injected controller: most calls pass straight through, while setup stores an
     * encrypted export of the private key and finishing authentication uses that key to unlock
     * crypto.
     */
    inner class CryptoExternalAuthenticationController : ExternalAuthenticationController<Unit> {

        override suspend fun disable(accountId: Unit, authType: String?): Boolean {
            return externalAuthenticationController.disable(accountId, authType)
        }

        override fun cancelRequests(accountId: Unit, authType: String?): Boolean {
            return externalAuthenticationController.cancelRequests(accountId, authType)
        }

        /**
         * The inner controller returns the stored data; it is decrypted with decryptUsingAesGcm
         * and passed to loginWithExportedKey through the shared unlock path, then the same key
         * data is returned to the caller.
         */
        override suspend fun finishAuthentication(request: KeyedAuthRequest<Unit>): InputData {
            val keyData = externalAuthenticationController.finishAuthentication(request)
            unlockCrypto { crypto ->
                crypto.loginWithExportedKey(loadAccessToken(), decryptUsingAesGcm(keyData).toByteArray())
            }.andThen(Completable.fromAction {
                // Identity update of the operations-state store; its Boolean result is ignored, so
                // a store failure does not fail the unlock.
                tryUpdatingCryptoOperationsState { it }
            }).suspendAwait()
            return keyData
        }

        override suspend fun isEnabled(accountId: Unit, authType: String?): Boolean {
            return externalAuthenticationController.isEnabled(accountId, authType)
        }

        override fun monitor(accountId: Unit, authType: String?): Flow<Boolean> {
            return externalAuthenticationController.monitor(accountId, authType)
        }

        override suspend fun finishSetup(request: KeyedAuthRequest<Unit>) {
            externalAuthenticationController.finishSetup(request)
        }

        override suspend fun startAuthentication(accountId: Unit, authType: String): KeyedAuthRequest<Unit> {
            return externalAuthenticationController.startAuthentication(accountId, authType)
        }

        /**
         * Rejects a second setup of the same auth type, then exports the private key, encrypts it
         * and hands it to the inner controller for storage.
         */
        override suspend fun startSetup(
            accountId: Unit,
            authType: String,
            keyData: InputData
        ): KeyedAuthRequest<Unit> {
            if (isEnabled(accountId, authType)) {
                error("Crypto external auth with type `$authType` already set for account")
            }

            // With non-empty keyData the key is exported using the access token and keyData's
            // UTF-8 text; with InputData.empty the no-argument export is used.
            val exportedKey = if (keyData != InputData.empty) {
                ByteString.of(*getCrypto().exportPrivateKey(loadAccessToken(), keyData.data.utf8()))
            } else {
                ByteString.of(*getCrypto().exportPrivateKey())
            }
            // Encrypted here so that finishAuthentication can reverse it with decryptUsingAesGcm.
            val data = encryptUsingAesGcm(exportedKey)
            return externalAuthenticationController.startSetup(accountId, authType, data)
        }
    }

    // Builds the external authentication controller from its store and operation factory.
    constructor(
        cryptoProvider: Provider<Crypto>,
        cryptoSizeCalculator: CryptoSizeCalculator,
        cryptoKeyStore: CryptoKeyStore,
        subscriptionManager: Provider<SubscriptionManager>,
        cryptoFolderLoaderProvider: Provider<CryptoFolderLoader<RemoteFolder>>,
        @AccessToken accessTokenProvider: Provider<String?>,
        endpointProvider: EndpointProvider,
        networkStateObserver: RxStateHolder<NetworkState>,
        cryptoApiProvider: Provider<CryptoApi>,
        cloudEntryLoaderProvider: Provider<CloudEntryLoader<CloudEntry>>,
        userManager: UserProvider,
        @com.jallevo.crypto.qualifier.Crypto externalAuthStore: ExternalAuthenticationStore<Unit>,
        @com.jallevo.crypto.qualifier.Crypto externalAuthOperationFactory: ExternalAuthOperation.Factory<Unit>,
        cryptoOperationsStateStore: DataStore<CryptoOperationsState>,
    ) : this(
        cryptoProvider,
        cryptoSizeCalculator,
        cryptoKeyStore,
        subscriptionManager,
        cryptoFolderLoaderProvider,
        accessTokenProvider,
        endpointProvider,
        networkStateObserver,
        cryptoApiProvider,
        cloudEntryLoaderProvider,
        userManager,
        cryptoOperationsStateStore,
        ExternalAuthenticationController(
            externalAuthStore,
            { _, type -> buildExternalAuthMagic(type) },
            externalAuthOperationFactory
        )
    )

    /**
     * Subscriptions start at construction; nothing outside needs to call a start method.
     */
    init {
        observeEndpointChanges()
        observeNetworkState(networkStateObserver)
        observeUserState()
        observeCryptoPasswordChanges()
        observeCryptoRoots()
        logStateChanges()

        // On dispose, logs out of Crypto and unsubscribes every Rx subscription started above.
        plusAssign {
            logout()
            subscription.unsubscribe()
        }
    }

    // Session
    private var nextSessionId = AtomicInteger(0)
    /**
     * Serialises getSession so two callers cannot both create a Session.
     */
    private val sessionLock: ReentrantLock = ReentrantLock()

    /**
     * Eagerly shared in operationsScope, so it holds null until the DataStore's first value
     * arrives and then tracks each later value.
     */
    override val cryptoOperationsState: StateFlow<CryptoOperationsState?> = cryptoOperationsStateStore
        .data
        .stateIn(operationsScope, SharingStarted.Eagerly, null)

    override fun cryptoState(): RxStateHolder<CryptoState> {
        return cryptoStateHolder
    }

    override fun cryptoRoots(): RxStateHolder<Set<RemoteFolder>> {
        return cryptoRootsHolder
    }

    /**
     * Returns the current Session or creates one. A disposed session is replaced only while
     * Unlocked, so while Locked the same disposed session keeps being returned and scoped objects
     * built on it start already disposed.
     */
    override fun getSession(): Session {
        return sessionLock.withLock {
            val current = currentSession
            // If no session has been created, or the current session was disposed while crypto is unlocked.
            if (current == null || (current.isDisposed && cryptoState().state is CryptoState.Unlocked)) {
                // addAndGet makes the first id "1", the next "2", and so on.
                val session = newSession(nextSessionId.addAndGet(1).toString())
                SLog.v(TAG, "Session ${session.id} created.")
                // Disposes the session on the first state that is not Unlocked, for example when
                // lockCrypto moves Unlocked to Locked.
                val stateSubscription = cryptoState()
                    .state()
                    .takeFirst { it !is CryptoState.Unlocked }
                    .subscribe {
                        session.dispose()
                        SLog.v(TAG, "Session ${session.id} state changed to ${session.state.value}")
                    }
                session += stateSubscription::unsubscribe
                // Covers a session created while not Unlocked: it is disposed at once.
                if (cryptoState().state !is CryptoState.Unlocked) {
                    SLog.v(TAG, "Session ${session.id} state changed to ${session.state.value}")
                    session.dispose()
                }
                // The job only waits; when operationsScope is cancelled on manager disposal, its
                // finally block disposes the session.
                session += operationsScope.launch {
                    try {
                        awaitCancellation()
                    } finally {
                        session.dispose()
                    }
                }
                currentSession = session
            }
            currentSession!!
        }
    }

    /**
     * The stream is wrapped with the current Session so its use is tied to that unlocked period; a
     * missing access token fails with CryptoException(7) from loadAccessToken.
     */
    @Throws(CryptoException::class)
    override fun createEncryptedEntry(): CryptoOutputStream {
        return SessionScopedCryptoOutputStream(
            getSession(),
            getCrypto().openOutputStream(loadAccessToken(), endpointProvider.endpoint().host())
        )
    }

    @Throws(CryptoException::class, FileNotFoundException::class)
    override fun openEncryptedEntry(fileId: Long, offset: Long, length: Long): CryptoInputStream {
        return SessionScopedCryptoInputStream(
            getSession(),
            getCrypto().openInputStream(loadAccessToken(), fileId, offset, length, endpointProvider.endpoint().host())
        )
    }

    /**
     * Deferred: the hint is loaded with the access token only when the Single is subscribed.
     */
    override fun hint(): Single<String> {
        return Single.fromCallable {
            getCrypto().loadHint(loadAccessToken())
        }
    }

    @Throws(CryptoException::class)
    override fun createNameEncoder(folderId: Long): CryptoCodec {
        return SessionScopedCryptoCodec(
            getSession(),
            getCrypto().createNameEncoder(loadAccessToken(), folderId)
        )
    }

    /**
     * Unlocks by logging in with the password, then runs an identity update of the
     * operations-state store whose result is ignored.
     */
    override fun unlockCrypto(password: String): Completable {
        return unlockCrypto { crypto -> crypto.login(loadAccessToken(), password) }
            .andThen(Completable.fromAction {
                tryUpdatingCryptoOperationsState { it }
            })
    }

    /**
     * Blank passwords fail at once through check. Otherwise this waits for a user, runs setup
     * under the monitor, waits up to 30 seconds for the user to report crypto as configured, then
     * unlocks with the same password.
     */
    override fun setupCrypto(password: String, hint: String): Completable {
        check(password.isNotBlank())

        return waitForUserState().flatMapCompletable { user ->
            Completable.fromCallable {
                synchronized(this@DefaultCryptoManager) {
                    cryptoStateHolder.setState(settingUpState(user))
                    try {
                        getCrypto().setup(loadAccessToken(), password, hint)
                    } catch (e: Exception) {
                        // An ApiException with error code 2110 is tolerated and setup goes on to
                        // Locked; any other failure restores NoCrypto and rethrows.
                        if (e !is ApiException || e.errorCode != 2110) {
                            cryptoStateHolder.setState(noCryptoState(user))
                            throw e
                        }
                    }
                    cryptoStateHolder.setState(lockedState(user))
                }
            }.andThen(waitForUserState { it.cryptoIsConfigured() }.timeout(30, TimeUnit.SECONDS).toCompletable())
                .andThen(unlockCrypto(password))
        }
    }

    /**
     * Logs out in every case but changes state only from Unlocked to Locked; NoCrypto, SettingUp
     * and Locked stay as they are.
     */
    override fun lockCrypto(): Completable {
        return waitForUserState()
            .flatMapCompletable { user ->
                Completable.fromAction {
                    synchronized(this@DefaultCryptoManager) {
                        logout()
                        if (cryptoStateHolder.state is CryptoState.Unlocked) {
                            cryptoStateHolder.setState(lockedState(user))
                        }
                    }
                }
            }
    }

    /**
     * Deferred reset through Crypto with the access token; no crypto state is changed here.
     */
    override fun resetCrypto(): Completable {
        return Completable.fromCallable {
            getCrypto().reset(loadAccessToken())
        }
    }

    /**
     * Sends the new key and hint with the confirmation code; only on API success does it lock
     * crypto and then clear the key cache, so the old unlocked keys are dropped.
     */
    override fun completeCryptoPasswordChange(
        confirmationCode: String,
        cryptoKey: CryptoKey,
        hint: String
    ): Completable {
        return cryptoApiProvider.get()
            .changeCryptoPassword(
                ChangeCryptoPasswordRequest(
                    confirmationCode,
                    cryptoKey.value,
                    cryptoKey.signature,
                    hint
                )
            )
            .compose(throwOnSingleApiError())
            .toCompletable()
            .andThen(lockCrypto())
            .andThen(clearCryptoKeys())
    }

    override fun sendCryptoPasswordChangeEmail(): Completable {
        return cryptoApiProvider
            .get()
            .sendChangePasswordEmail()
            .compose(throwOnSingleApiError())
            .toCompletable() // Ignore result
    }

    /**
     * Generates a key from the new password alone, without the access token; a blank password
     * fails with check before any Single is built.
     */
    override fun generateCryptoKey(newPassword: String, flags: Set<Crypto.CryptoFlags>): Single<CryptoKey> {
        check(newPassword.isNotBlank())

        return Single.fromCallable {
            getCrypto().generateCryptoKey(newPassword, flags)
        }
    }

    /**
     * Variant that also passes the current password and the access token; both passwords must be
     * non-blank.
     */
    override fun generateCryptoKey(
        password: String,
        newPassword: String,
        flags: Set<Crypto.CryptoFlags>,
    ): Single<CryptoKey> {
        check(password.isNotBlank())
        check(newPassword.isNotBlank())

        return Single.fromCallable {
            getCrypto().generateCryptoKey(
                loadAccessToken(),
                password,
                newPassword,
                flags
            )
        }
    }

    /**
     * DataStore updateData applies transform atomically to the latest stored state and returns the
     * settings from the written value.
     */
    override suspend fun editCryptoFolderSettings(
        transform: suspend (CryptoFolderSettings) -> CryptoFolderSettings
    ): CryptoFolderSettings {
        return cryptoOperationsStateStore
            .updateData { state ->
                state.copy(cryptoFolderSettings = transform(state.cryptoFolderSettings))
            }
            .cryptoFolderSettings
    }

    /**
     * Synchronous, and creates the Crypto instance if it does not exist yet.
     */
    override fun getPasswordStrength(password: String): Float {
        return getCrypto().getPasswordStrength(password)
    }

    /**
     * Deferred: the folder is created only on subscription, through createEncryptedFolderInternal.
     */
    override fun createEncryptedFolder(
        folderId: Long,
        name: String,
        createOrReturn: Boolean,
    ): Single<RemoteFolder> {
        return Single.fromCallable { createEncryptedFolderInternal(folderId, name, createOrReturn) }
    }

    /**
     * Runs every action registered on disposableDelegate, including the logout hook from init and
     * cancelling operationsScope.
     */
    override fun dispose() {
        disposableDelegate.dispose()
    }

    override val isDisposed: Boolean
        get() = disposableDelegate.isDisposed

    override fun minusAssign(disposable: DisposableHandle) {
        disposableDelegate -= disposable
    }

    override fun plusAssign(disposable: DisposableHandle) {
        disposableDelegate += disposable
    }

    override fun plusAssign(action: (() -> Unit)) {
        disposableDelegate += action
    }

    override fun minusAssign(action: (() -> Unit)) {
        disposableDelegate -= action
    }

    /**
     * Waits for the crypto user data to be loaded and then executes the [action] action on the internal
     * crypto module.
     */
    private fun unlockCrypto(action: (Crypto) -> Unit): Completable {
        // Both the first user and all crypto root folders must arrive within 30 seconds, otherwise
        // the Completable fails with a timeout.
        return Single.zip(
            waitForUserState(),
            cryptoFolderLoaderProvider.get().loadAllCryptoRootFolders().toSingle()
        ) { user, folders -> user to folders }
            .timeout(30, TimeUnit.SECONDS)
            .flatMapCompletable { (user, rootFolders) ->
                cryptoRootsHolder.setState(rootFolders)
                // fromCallable turns any exception from unlockCryptoInternal into an error of the
                // returned Completable.
                Completable.fromCallable {
                    unlockCryptoInternal(user, rootFolders, action)
                }
            }
    }

    /**
     * Under the monitor, moves Locked to Unlocking, runs the login action, may create a default
     * root, then sets Unlocked; any failure rolls back to Locked and logs out.
     */
    private fun unlockCryptoInternal(
        user: User,
        cryptoRoots: Set<RemoteFolder>,
        action: ((Crypto) -> Unit)
    ) {
        synchronized(this@DefaultCryptoManager) {
            val crypto = getCrypto()
            // Unlocking is allowed only from Locked; from NoCrypto, SettingUp or Unlocked it
            // throws CryptoException(7).
            if (cryptoStateHolder.state is CryptoState.Locked) {
                try {
                    cryptoStateHolder.setState(unlockingState(user))
                    action.invoke(crypto)
                    // When the user lacks multiple crypto roots and none exist, a root named
                    // "Crypto Folder" is created under folder id 0, or returned if it already
                    // exists.
                    if (!user.multipleCryptoRootsEnabled() && cryptoRoots.isEmpty()) {
                        val cryptoRoot = createEncryptedFolderInternal(
                            folderId = 0L,
                            name = "Crypto Folder",
                            createOrReturn = true
                        )
                        // Blocks until observeCryptoRoots publishes a set containing the new
                        // root's id, for up to 30 seconds, so Unlocked is never set before the
                        // root is visible.
                        waitForCryptoRootFolder { roots -> roots.any { root -> root.id == cryptoRoot.id } }
                            .timeout(30, TimeUnit.SECONDS)
                            .toCompletable()
                            .await()
                    }
                    // The flag passed on is whether Crypto reports CRYPTO_TEMP_PASS after login.
                    cryptoStateHolder.setState(
                        unlockedState(
                            user,
                            crypto.cryptoFlags.contains(Crypto.CryptoFlags.CRYPTO_TEMP_PASS)
                        )
                    )
                } catch (e: Throwable) {
                    // Restores Locked and always logs out of Crypto, even while rethrowing.
                    try {
                        cryptoStateHolder.setState(lockedState(user))
                        // A CryptoError with errorCode 1500 is rethrown as ApiException(1500); one
                        // with 999, or any other Throwable, is rethrown unchanged.
                        throw (if (e is CryptoError && e.errorCode >= 1000) {
                            ApiException(e.errorCode)
                        } else {
                            e
                        })
                    } finally {
                        crypto.logout()
                    }
                }
            } else {
                throw CryptoException(7)
            }
        }
    }

    /**
     * Reconciles crypto state with a new user under the monitor.
     */
    private fun updateCryptoStateFromUser(user: User) {
        synchronized(this@DefaultCryptoManager) {
            val state = cryptoStateHolder.state
            if (user.cryptoIsConfigured()) {
                // A configured user moves NoCrypto or SettingUp to Locked; Locked, Unlocking and
                // Unlocked are left alone.
                if (state is CryptoState.NoCrypto || state is CryptoState.SettingUp) {
                    cryptoStateHolder.setState(lockedState(user))
                }
            } else {
                // An unconfigured user clears keys and external auth, then forces NoCrypto.
                try {
                    if (state !is CryptoState.NoCrypto) {
                        logout()
                        // When no Crypto instance exists yet, the key store is cleared directly
                        // instead.
                        crypto?.clearKeyCache() ?: cryptoKeyStore.clear()
                    }
                    // Blocks the calling thread, which is an io scheduler thread when called from
                    // observeUserState.
                    runBlocking {
                        externalAuthenticationController.disable(Unit)
                    }
                    tryUpdatingCryptoOperationsState { it }
                } finally {
                    // In finally, so NoCrypto is set even if logout, key clearing or disabling
                    // external auth throws.
                    cryptoStateHolder.setState(noCryptoState(user))
                }
            }
        }
    }

    /**
     * On each crypto password change event, locks crypto, disables external auth and clears cached
     * keys.
     */
    private fun observeCryptoPasswordChanges() {
        subscription.add(
            subscriptionManager
                .get()
                .monitor(DiffChannel::class.java)
                .filter { it.eventType == EventType.CRYPTO_PASS_CHANGE }
                .startWith(waitForAccountLoad().toObservable())
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // onErrorComplete stops a failed step from ending the stream, so later
                    // password change events are still handled.
                    lockCrypto()
                        .andThen(clearExternalAuth())
                        .andThen(clearCryptoKeys())
                        .onErrorComplete()
                        .toObservable<Any>()
                }
                .subscribe({ }, OnErrorLogNonFatal(TAG))
        )
    }

    /**
     * Reloads all crypto root folders whenever a folder operation on an encrypted entry arrives.
     */
    private fun observeCryptoRoots() {
        subscription.add(subscriptionManager.get()
            .monitor(DiffChannel::class.java)
            .filter { it.eventType.isFolderOperation && (it as FileOperationDiffEntry).metadata.isEncrypted }
            .flatMap {
                // onErrorResumeNext skips a failed load for that event while the monitor keeps
                // running.
                cryptoFolderLoaderProvider
                    .get()
                    .loadAllCryptoRootFolders()
                    .onErrorResumeNext(Observable.empty())
            }
            .startWith(waitForAccountLoad().toObservable())
            .observeOn(Schedulers.io())
            .subscribe({ rootFolders ->
                cryptoRootsHolder.setState(rootFolders)
            }, OnErrorLogNonFatal(TAG)))
    }

    /**
     * Frees cached Crypto connections each time the network reports it is disconnected.
     */
    private fun observeNetworkState(holder: RxStateHolder<NetworkState>) {
        subscription.add(
            holder.state()
                .filter { !it.isConnected }
                .observeOn(Schedulers.computation())
                .subscribe({ freeCachedConnections() }, OnErrorLogNonFatal(TAG))
        )
    }

    /**
     * startWith of the account-load Completable emits nothing; it only delays the user stream
     * until the DiffChannel subscription has loaded. Null users are dropped.
     */
    private fun observeUserState() {
        subscription.add(
            userManager
                .userStream
                .startWith(waitForAccountLoad().toObservable())
                .filter { it != null }
                .map { it!! }
                .observeOn(Schedulers.io())
                .subscribe({
                    SLog.d(TAG, "New User state received, updating. $it")
                    updateCryptoStateFromUser(it)
                    userStateHolder.setState(it)
                }, OnErrorLogNonFatal(TAG))
        )
    }

    /**
     * Only a DynamicEndpointProvider can change endpoints; each change is pushed to Crypto's
     * apiEndpoint if a Crypto instance exists, and BackpressureMode.LATEST keeps only the newest
     * pending endpoint.
     */
    private fun observeEndpointChanges() {
        // If for some reason the endpoint can be changed, add a listener to notify Crypto.
        if (endpointProvider is DynamicEndpointProvider) {
            subscription.add(
                Observable
                    .create<Endpoint>({ subscriber ->
                        val changeListener: (Endpoint) -> Unit = {
                            subscriber.onNext(it)
                        }
                        endpointProvider.addOnEndpointChangedListener(changeListener)
                        // Removes the listener when the subscription is unsubscribed, for example
                        // on dispose.
                        subscriber.setCancellation { endpointProvider.removeOnEndpointChangedListener(changeListener) }
                    }, Emitter.BackpressureMode.LATEST)
                    .subscribe { endpoint ->
                        synchronized(this@DefaultCryptoManager) { crypto }?.apiEndpoint = endpoint.host()
                    }
            )
        }
    }

    /**
     * Does nothing until a Crypto instance exists; it never creates one.
     */
    private fun freeCachedConnections() {
        synchronized(this) { crypto }?.freeCachedConnections()
    }

    /**
     * Logs out without changing crypto state and without creating Crypto; a CryptoException is
     * logged as a warning rather than rethrown.
     */
    private fun logout() {
        synchronized(this@DefaultCryptoManager) { crypto }?.apply {
            try {
                logout()
                freeCachedConnections()
            } catch (error: CryptoException) {
                SLog.w(TAG, "Error while logging out from Crypto.", error)
            }
        }
    }

    /**
     * Debug logging of every crypto state and root set change.
     */
    private fun logStateChanges() {
        subscription.add(
            cryptoStateHolder.state()
                .subscribe {
                    SLog.d(TAG, "Crypto State Changed. $it")
                }
        )
        subscription.add(
            cryptoRootsHolder.state()
                .subscribe {
                    SLog.d(TAG, "Crypto Roots Changed. $it")
                }
        )
    }

    /**
     * Completes on the first DiffChannel state that is neither the first run nor catching up.
     */
    private fun waitForAccountLoad(): Completable {
        val subscriptionState = subscriptionManager
            .get()
            .state(DiffChannel::class.java)

        return subscriptionState.takeFirst {
            !it.firstRun() && !it.isCatchingUp()
        }.toCompletable()
    }

    /**
     * With no predicate the first user is taken; toSingle turns that first match into the result.
     */
    private fun waitForUserState(predicate: ((User) -> Boolean)? = null): Single<User> {
        return userStateHolder.state()
            .filter { user -> predicate?.invoke(user) ?: true }
            .take(1)
            .toSingle()
    }

    /**
     * Same pattern over the root-folder set; used to wait for a newly created root.
     */
    private fun waitForCryptoRootFolder(predicate: ((Set<RemoteFolder>) -> Boolean)? = null): Single<Set<RemoteFolder>> {
        return cryptoRootsHolder.state()
            .filter { roots -> predicate?.invoke(roots) ?: true }
            .take(1)
            .toSingle()
    }

    /**
     * Runs the suspend disable call blocking inside fromCallable, so it happens on whichever
     * thread subscribes.
     */
    private fun clearExternalAuth(): Completable {
        return Completable.fromCallable {
            runBlocking {
                externalAuthenticationController.disable(Unit)
            }
        }
    }

    /**
     * Creates the Crypto instance if needed before clearing its key cache.
     */
    private fun clearCryptoKeys(): Completable {
        return Completable.fromCallable {
            getCrypto().clearKeyCache()
        }
    }

    /**
     * Applies action to the operations-state store in operationsScope's context while blocking the
     * caller. It returns false when the update throws an Exception, so callers can ignore store
     * failures.
     */
    private fun tryUpdatingCryptoOperationsState(
        action: suspend (CryptoOperationsState) -> CryptoOperationsState,
    ): Boolean {
        return runBlocking {
            withContext(operationsScope.coroutineContext) {
                try {
                    cryptoOperationsStateStore.updateData(action)
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    /**
     * Resolves the parent folder or throws CloudEntryNotFoundException, encodes the name when the
     * parent is encrypted, and creates the folder with a fresh folder key.
     */
    private fun createEncryptedFolderInternal(
        folderId: Long,
        name: String,
        createOrReturn: Boolean,
    ): RemoteFolder {
        val parent = cloudEntryLoaderProvider
            .get()
            .getEntry(CloudEntryUtils.getFolderAsId(folderId))
            ?.asFolder()
            ?: throw CloudEntryNotFoundException(CloudEntryUtils.getFolderAsId(folderId))

        // Inside an encrypted parent the name is encoded with that parent's encoder, which is
        // closed by use; otherwise the plain name is sent.
        val parentEncryptedName = if (parent.isEncrypted) {
            createNameEncoder(parent.folderId).use {
                it.encodeName(name)
            }
        } else {
            name
        }

        val folderKey = getCrypto().generateFolderKey()

        val createCryptoFolderRequest = CreateCryptoFolderRequest(
            folderId,
            parentEncryptedName,
            folderKey
        )
        // createOrReturn picks the endpoint that returns an existing folder instead of creating a
        // new one.
        val folderResponse = if (createOrReturn) {
            cryptoApiProvider.get().createOrReturnCryptoFolder(createCryptoFolderRequest)
        } else {
            cryptoApiProvider.get().createCryptoFolder(createCryptoFolderRequest)
        }
        // A failed response becomes an exception through apiException instead of returning a
        // folder.
        if (!folderResponse.isSuccessful) {
            throw apiException(folderResponse)
        }

        return folderResponse.folder
    }

    /**
     * Double-checked: the fast path skips the lock once crypto is set, and the second check under
     * the lock stops two threads from each taking an instance from the provider.
     */
    private fun getCrypto(): Crypto {
        return crypto ?: synchronized(this) {
            crypto ?: cryptoProvider.get().also { crypto = it }
        }
    }

    /**
     * A missing access token fails with CryptoException(7).
     */
    private fun loadAccessToken(): String {
        return accessTokenProvider.get() ?: throw CryptoException(7)
    }

    companion object {
        private const val TAG = "CryptoManager"

        /**
         * Builds a distinct value per auth type from the UTF-8 bytes of "CryptoExternalAuth:" plus
         * the type; the secondary constructor passes it to ExternalAuthenticationController.
         */
        private fun buildExternalAuthMagic(type: String): ByteString {
            return with(ByteString) { "CryptoExternalAuth:$type".encodeUtf8() }
        }
    }
}
