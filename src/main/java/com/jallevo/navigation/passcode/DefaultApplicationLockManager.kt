/*
 * Tracks whether the app's passcode lock is initializing, disabled, locked or unlocked, and
 * changes that state on password calls and when the app goes to the background. Every transition
 * is a compare-and-set on one MutableStateFlow, made while holding one mutex, so storage reads and
 * writes never interleave with another transition. At construction one coroutine reads the stored
 * password signature to pick Locked or Disabled; disableScreenLock, enableScreenLock, lock and
 * startSetup wait for it, but unlock does not. A second coroutine locks after the inactive-session
 * timeout in the background, and a third disables external authentication when the state becomes
 * Disabled. An inner controller wraps external authentication so that setup needs the current
 * passcode and a finished authentication unlocks with the decrypted passcode.
 */
package com.jallevo.navigation.passcode

import androidx.datastore.core.DataStore
import com.jallevo.ApplicationState
import com.jallevo.account.ExternalAuthOperation
import com.jallevo.account.ExternalAuthenticationController
import com.jallevo.account.ExternalAuthenticationStore
import com.jallevo.account.InputData
import com.jallevo.account.KeyedAuthRequest
import com.jallevo.account.PasswordLockStorage
import com.jallevo.account.decryptUsingAesGcm
import com.jallevo.account.encryptUsingAesGcm
import com.jallevo.graph.UserScope
import com.jallevo.navigation.passcode.qualifiers.PasscodeLock
import com.jallevo.utils.Disposable
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.Continuation
import java.security.spec.InvalidKeySpecException

/**
 * Delegating Disposable lets the init block register cleanups, the coroutine scope and pending
 * request cancellation, that run when this manager is disposed.
 */
@UserScope
internal class DefaultApplicationLockManager(
    applicationStateProvider: StateFlow<ApplicationState>,
    private val passwordLockStorage: PasswordLockStorage,
    private val appLockSettingsStore: DataStore<PasscodeLockSettings>,
    private val externalAuthenticationController: ExternalAuthenticationController<Unit>,
) : ApplicationLockManager,
    Disposable by Disposable.create() {


    /**
     * Takes the same collaborators in a different order and builds the wrapped controller itself,
     * with a lambda that ignores its first argument and returns buildExternalAuthMagic for the
     * given type.
     */
    constructor(
        passwordLockStorage: PasswordLockStorage,
        applicationStateProvider: StateFlow<ApplicationState>,
        appLockSettingsStore: DataStore<PasscodeLockSettings>,
        @PasscodeLock externalAuthStore: ExternalAuthenticationStore<Unit>,
        @PasscodeLock externalAuthOperationFactory: ExternalAuthOperation.Factory<Unit>,
    ) : this(
        applicationStateProvider,
        passwordLockStorage,
        appLockSettingsStore,
        ExternalAuthenticationController(
            externalAuthStore,
            { _, type -> buildExternalAuthMagic(type) },
            externalAuthOperationFactory
        )
    )

    /**
     * With a SupervisorJob, a failure in one launched coroutine does not cancel the scope or the
     * other coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Held by initialization and by every public transition, including the lock() calls from the
     * auto-lock collector, so they run one at a time.
     */
    private val operationMutex = Mutex()
    /**
     * Stays Initializing until initializationJob replaces it.
     */
    private val _lockState = MutableStateFlow<ApplicationLockState>(Initializing.INSTANCE)

    override fun getState(): StateFlow<ApplicationLockState> = _lockState.asStateFlow()

    override fun getSettings(): Flow<PasscodeLockSettings> = appLockSettingsStore.data

    /**
     * Created on first access; it reads this manager's state and storage, so it belongs to this
     * instance.
     */
    private val passcodeAuthenticationController: ExternalAuthenticationController<Unit> by lazy {
        PasscodeLockExternalAuthController()
    }

    override fun getAuthenticationController(): ExternalAuthenticationController<Unit> = passcodeAuthenticationController

    private val initializationJob: Job

    init {
        // Disposal cancels the scope, which stops all three coroutines launched below.
        this += scope
        this.plusAssign { authenticationController.cancelRequests(Unit) }
        // The check throws if anything other than Initializing is found, so this job must be the
        // first transition.
        initializationJob = scope.launch {
            operationMutex.withLock {
                while (true) {
                    val previous = _lockState.value
                    check(previous is Initializing)
                    val currentPasswordSignature = passwordLockStorage.getPasswordLockSignature()
                    // A stored signature means a passcode exists, so a fresh start is Locked,
                    // never Unlocked.
                    val newLockState = if (currentPasswordSignature != null) {
                        Enabled.Locked.INSTANCE
                    } else {
                        Disabled.INSTANCE
                    }
                    if (_lockState.compareAndSet(previous, newLockState)) {
                        break
                    }
                }
            }
        }

        scope.launch {
            combine(state, applicationStateProvider, settings) { lockState, appState, settings ->
                Triple(lockState, appState, settings)
            }.distinctUntilChanged()
                // While in background, wait for the inactive session timeout before locking
                .debounce { (_, appState, settings) ->
                    if (appState == ApplicationState.IN_BACKGROUND) {
                        // With a 5-minute timeout, a background Triple is emitted only if no new
                        // Triple arrives within 300000 ms; returning to the foreground emits a new
                        // Triple first, which drops the pending one.
                        settings.inactiveSessionTimeout.inWholeMilliseconds
                    } else {
                        // Zero delay lets foreground and lock-state changes pass through at once.
                        0L
                    }
                }
                .filter { (lockState, appState, _) ->
                    lockState is Enabled.Unlocked && appState == ApplicationState.IN_BACKGROUND
                }
                .collect {
                    // lock() waits for the mutex, so it may run after another operation has
                    // already changed the state.
                    lock()
                }
        }

        scope.launch {
            val initialState = state.value
            // runningFold first emits (initial, initial) and then pairs each new state with the
            // one before it; starting Locked, a change to Disabled yields (Locked, Disabled).
            state.runningFold(initialState to initialState) { (_, old), new -> old to new }
                .collectLatest { (old, new) ->
                    if (old != Disabled.INSTANCE && new == Disabled.INSTANCE) {
                        authenticationController.disable(Unit)
                    }
                }
        }
    }

    override suspend fun disableScreenLock(password: String) {
        checkPassword(password)
        awaitInitialization()
        operationMutex.withLock {
            // An already disabled lock returns without checking the password beyond being
            // non-empty.
            if (state.value is Disabled) return // No action needed
            try {
                val currentPasswordHash = passwordLockStorage.getPasswordLockSignature()
                // When no signature is stored, the password is not checked and the lock is cleared
                // anyway.
                if (currentPasswordHash != null) {
                    if (!evaluatePassword(
                            signature = currentPasswordHash,
                            password = password
                        )
                    ) {
                        throw InvalidPasscodeLockException()
                    }
                }
                passwordLockStorage.setPasswordLock(null)
            } catch (e: Exception) {
                // Only a wrong passcode reaches the caller; a storage or hashing failure returns
                // quietly and leaves the state unchanged.
                if (e is InvalidPasscodeLockException) throw e
                else return
            }

            // Sets Disabled whatever the previous state was; the state-pair collector then
            // disables external authentication.
            while (true) {
                val previous = _lockState.value
                val new = Disabled.INSTANCE
                if (_lockState.compareAndSet(previous, new)) {
                    break
                }
            }
        }
    }

    override suspend fun enableScreenLock(password: String) {
        checkPassword(password)
        awaitInitialization()
        operationMutex.withLock {
            // After awaitInitialization the state is only Enabled or Disabled, so this guard
            // leaves only Disabled to go on.
            if (state.value is Enabled) throw  IllegalStateException("Password lock already set.")

            try {
                // UTF-8 bytes are SHA-1 hashed and base64-encoded before PasswordHash.createHash,
                // the same steps evaluatePassword uses, so the stored signature can later be
                // checked.
                val passwordHash = with(ByteString) { password.encodeUtf8() }.sha1().let { hash ->
                    PasswordHash.createHash(hash.base64())
                }
                // The state becomes Unlocked only if storage reports success; false leaves
                // Disabled without an error.
                if (passwordLockStorage.setPasswordLock(passwordHash)) {
                    while (true) {
                        val previous = _lockState.value
                        check(previous is Disabled)
                        val new = Enabled.Unlocked.INSTANCE
                        if (_lockState.compareAndSet(previous, new)) {
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while hashing or storing is swallowed and the state stays Disabled.
                return
            }
        }
    }

    override suspend fun lock() {
        awaitInitialization()
        operationMutex.withLock {
            while (true) {
                val previous = _lockState.value
                // Locked to Locked is allowed; calling this while Disabled throws
                // IllegalStateException.
                check(previous is Enabled)
                val next = Enabled.Locked.INSTANCE
                if (_lockState.compareAndSet(previous, next)) {
                    return@withLock
                }
            }
        }
    }

    /**
     * Unlike the other transitions, this one does not join initializationJob first.
     */
    override suspend fun unlock(password: String) {
        checkPassword(password)
        operationMutex.withLock {
            try {
                val passwordSignature = passwordLockStorage.getPasswordLockSignature()
                // A missing signature means the lock was removed, so the state goes to Disabled
                // instead of Unlocked.
                if (passwordSignature == null) {
                    while (true) {
                        val previous = _lockState.value
                        // A failed check here throws inside the try, and the catch below swallows
                        // it.
                        check(previous is Enabled)
                        val next = Disabled.INSTANCE
                        if (_lockState.compareAndSet(previous, next)) {
                            return@withLock
                        }
                    }
                }
                if (!evaluatePassword(passwordSignature, password)) {
                    throw InvalidPasscodeLockException()
                }
                while (true) {
                    val previous = _lockState.value
                    // Unlocking while already Unlocked fails this check and the catch swallows it,
                    // so the call returns with the state unchanged.
                    check(previous is Enabled.Locked)
                    val next = Enabled.Unlocked.INSTANCE
                    if (_lockState.compareAndSet(previous, next)) {
                        return@withLock
                    }
                }

            } catch (e : Exception) {
                // Only InvalidPasscodeLockException is rethrown; other failures leave the state as
                // it was.
                if (e is InvalidPasscodeLockException) throw e
            }
        }
    }

    override suspend fun updateSettings(
        transform: Function2<in PasscodeLockSettings, in Continuation<in PasscodeLockSettings>, out Any?>,
    ): PasscodeLockSettings {
        // The transform arrives as the raw Function2 form of a suspend lambda and is cast back to
        // a callable suspend function.
        @Suppress("UNCHECKED_CAST")
        val action = transform as suspend (previousValue: PasscodeLockSettings) -> PasscodeLockSettings
        return appLockSettingsStore.updateData { previousValue ->
            val newValue = action(previousValue)
            // An equal result hands back the existing instance rather than the new one.
            if (newValue == previousValue) {
                previousValue
            } else {
                newValue
            }
        }
    }

    private suspend fun awaitInitialization() {
        // join also returns if the job failed, so callers do not wait forever.
        initializationJob.join()
    }

    /**
     * Applies the same UTF-8, SHA-1 and base64 steps as enableScreenLock and compares the result
     * with the stored signature through PasswordHash.
     */
    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    private fun evaluatePassword(
        signature: String,
        password: String,
    ): Boolean {
        val passwordHashBytes = with(ByteString) { password.encodeUtf8() }.sha1().base64()
        return PasswordHash.validatePassword(
            password = passwordHashBytes,
            signature = signature
        )
    }

    /**
     * Forwards every call to the wrapped controller, except startSetup, which adds checks and
     * encryption, and finishAuthentication, which adds decryption and an unlock.
     */
    inner class PasscodeLockExternalAuthController : ExternalAuthenticationController<Unit> {

        override fun cancelRequests(
            target: Unit,
            type: String?,
        ): Boolean {
            return externalAuthenticationController.cancelRequests(target, type)
        }

        override suspend fun disable(target: Unit, type: String?): Boolean {
            return externalAuthenticationController.disable(target, type)
        }

        override suspend fun isEnabled(target: Unit, type: String?): Boolean {
            return externalAuthenticationController.isEnabled(target, type)
        }

        override fun monitor(target: Unit, type: String?): Flow<Boolean> {
            return externalAuthenticationController.monitor(target, type)
        }

        override suspend fun startAuthentication(
            target: Unit,
            type: String,
        ): KeyedAuthRequest<Unit> {
           return externalAuthenticationController.startAuthentication(target, type)
        }

        override suspend fun startSetup(
            target: Unit,
            type: String,
            data: InputData,
        ): KeyedAuthRequest<Unit> {
            awaitInitialization()
            // External authentication can be set up only while a passcode lock exists, whether
            // Locked or Unlocked.
            check(state.value is Enabled) {
                "Cannot enable external auth with `$type` while passcode lock is not set"
            }
            check(!externalAuthenticationController.isEnabled(target, type)) {
                "Passcode external auth with type `$type` already set for account"
            }

            val signature = checkNotNull(passwordLockStorage.getPasswordLockSignature()) {
                "Missing passcode hash"
            }
            // The setup input must be the current passcode in UTF-8, so the secret saved by the
            // wrapped controller can later unlock this lock.
            if(!evaluatePassword(
                    signature = signature,
                    password = data.data.utf8()
                )) {
                throw InvalidPasscodeLockException()
            }

            // Only the encrypted form is passed on; finishAuthentication decrypts it again.
            val dataToStore = encryptUsingAesGcm(data.data)
            return externalAuthenticationController.startSetup(
                target, type, dataToStore
            )
        }

        override suspend fun finishAuthentication(request: KeyedAuthRequest<Unit>): InputData {
            val data = externalAuthenticationController.finishAuthentication(request)
            // The decrypted passcode goes through unlock, so a passcode that no longer matches
            // throws InvalidPasscodeLockException; the returned data is the encrypted form as
            // received.
            val passcode = String(decryptUsingAesGcm(data).toByteArray())
            unlock(passcode)
            return data
        }

        override suspend fun finishSetup(request: KeyedAuthRequest<Unit>) {
            externalAuthenticationController.finishSetup(request)
        }
    }


    companion object {

        /**
         * Throws IllegalArgumentException on an empty password before any waiting, locking or
         * state change.
         */
        private fun checkPassword(password: String): String  {
            require(password.isNotEmpty()) {
                "Null or empty password argument."
            }
            return password
        }

        /**
         * Prefixing the type gives each authentication type its own byte string.
         */
        private fun buildExternalAuthMagic(type: String): ByteString {
            return with(ByteString) { "PasscodelockExternalAuth:$type".encodeUtf8() }
        }
    }
}
