/*
 * Runs external authentication in two phases: a start call builds an ExternalAuthOperation from
 * the factory, stores the pending input under a randomly identified request, and returns that
 * request; the matching finish call removes the entry and runs the operation. Setup puts a
 * per-target magic prefix in front of the input before encrypting and saves the result in the
 * store. Authentication decrypts the stored data and accepts it only if it begins with that same
 * prefix; otherwise it deletes the stored entry. Each request can be used once, because finishing
 * or cancelling removes it, and store calls run on the IO dispatcher.
 */
package com.jallevo.account

import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okio.Buffer
import okio.ByteString

/**
 * A controller implementation that manages external authentication operations for keyed targets.
 *
 * @param externalAuthOperationFactory The factory used to create concrete [ExternalAuthOperation]
 * instances for each target and authentication type.
 * @param store The store used to persist and retrieve authentication data.
 * @param authMagicProvider A function provider that retrieves a magic byte string (prefix)
 * used to identify valid decrypted payloads for a given target and auth type.
 */
internal class DefaultExternalAuthenticationController<T : Any>(
    private val externalAuthOperationFactory: ExternalAuthOperation.Factory<T>,
    private val store: ExternalAuthenticationStore<T>,
    private val authMagicProvider: (target: T, authType: String) -> ByteString
) : ExternalAuthenticationController<T> {

    /**
     * Carries the input to transform and the operation parameters, captured at start, through to
     * the finish call.
     */
    data class PendingAuthRequestState(
        val input: InputData,
        val authOperationParameters: Map<String, ByteString>
    )

    /**
     * Serves as the key of the pending map. Equality and hashing use only id, target and authType,
     * so authOperation and onCancel play no part in lookups.
     */
    data class PendingRequest<T>(
        override val target: T,
        override val authType: String,
        override val authOperation: ExternalAuthOperation,
        private val onCancel: (PendingRequest<T>) -> Unit
    ) : KeyedAuthRequest<T> {
        // Random identifier that keeps requests for the same target and type distinct.
        @OptIn(ExperimentalStdlibApi::class)
        override val id: String = Random.nextBytes(16).toHexString()

        /**
         * The controller passes removeRequest as onCancel, so after cancelling, a finish call with
         * this request throws.
         */
        override fun cancel() {
            onCancel(this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PendingRequest<*>

            if (id != other.id) return false
            if (target != other.target) return false
            if (authType != other.authType) return false

            return true
        }

        /**
         * Mixes the same three fields that equals compares, which keeps map lookups consistent.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (target?.hashCode() ?: 0)
            result = 31 * result + authType.hashCode()
            return result
        }

        override fun toString(): String {
            return "AuthRequest(target=$target, authType='$authType', authOperation=$authOperation)"
        }
    }

    /**
     * Shared by start, finish and cancel calls, which may run concurrently; each entry lives from
     * a start call until it is finished or cancelled.
     */
    private val pendingExternalAuthStates: ConcurrentHashMap<PendingRequest<T>, PendingAuthRequestState> = ConcurrentHashMap()

    private fun removeRequest(request: PendingRequest<T>) {
        pendingExternalAuthStates.remove(request)
    }

    /**
     * A null type matches every auth type. Each cancel removes its entry while the keys are being
     * walked, which the concurrent map permits. count() is the terminal step that makes the lazy
     * onEach run at all. Returns true if at least one request matched.
     */
    override fun cancelRequests(target: T, type: String?): Boolean {
        return pendingExternalAuthStates.keys()
            .asSequence()
            .filter { it.target == target && (type == null || it.authType == type) }
            .onEach { it.cancel() }
            .count() > 0
    }

    override suspend fun disable(target: T, type: String?): Boolean {
        return withContext(Dispatchers.IO) {
            store.remove(target, type)
        }
    }

    override suspend fun finishAuthentication(request: KeyedAuthRequest<T>): InputData {
        if (!isEnabled(request.target, request.authType)) {
            throw IllegalStateException("External auth with type `${request.authType}` not set for target: ${request.target}")
        }
        // Throws before removal when the type is not enabled, so the request stays pending.
        // Removing it here means a second finish with the same request throws.
        val pendingState = pendingExternalAuthStates.remove(request)
            ?: throw IllegalStateException("Invalid ${AuthRequest::class.simpleName}")

        val decrypted = request.authOperation.execute(pendingState.input.data)
        val magic = authMagicProvider(request.target, request.authType)
        // Example: with a 4-byte magic and a 20-byte decrypted result that starts with it, the
        // caller gets the last 16 bytes. A mismatch deletes the stored entry before throwing.
        if (decrypted.startsWith(magic)) {
            val noMagic = decrypted.substring(magic.size)
            return InputData(noMagic, pendingState.input.inputParameters)
        } else {
            disable(request.target, request.authType)
            throw GeneralSecurityException("Invalid or corrupted external auth data.")
        }
    }

    override suspend fun finishSetup(authRequest: KeyedAuthRequest<T>) {
        val pendingState = pendingExternalAuthStates.remove(authRequest)
            ?: throw IllegalArgumentException("Invalid ${KeyedAuthRequest::class.simpleName}")
        // The input already carries the magic prefix that startSetup added.
        val result = authRequest.authOperation.execute(pendingState.input.data)
        withContext(Dispatchers.IO) {
            // The entry is keyed by the operation's own type, not by authRequest.authType.
            // authOperationParameters is the same map the factory received in startSetup,
            // including anything it wrote there.
            store.add(
                authRequest.target,
                authRequest.authOperation.type,
                ExternalAuthenticationStore.Data(
                    transformedInput = result,
                    inputParameters = pendingState.input.inputParameters,
                    authOperationParameters = pendingState.authOperationParameters
                )
            )
        }
    }

    override suspend fun isEnabled(target: T, type: String?): Boolean {
        return withContext(Dispatchers.IO) {
            store.contains(target, type)
        }
    }

    override fun monitor(target: T, type: String?): Flow<Boolean> {
        // Each store emission is turned into a fresh contains check; flowOn moves that check to
        // IO.
        return store.monitor()
            .map { store.contains(target, type) }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun startAuthentication(target: T, type: String): KeyedAuthRequest<T> {
        val data = withContext(Dispatchers.IO) { store.get(target, type) }
            ?: throw IllegalStateException("External Auth type `$type` not supported.")
        // Gives the factory a mutable copy of the stored parameters and pairs the operation it
        // returns with that copy. A null operation fails checkNotNull. An invalidation exception
        // deletes the stored entry before it is rethrown.
        val settingsParameters = data
            .authOperationParameters
            .toMutableMap()
            .run {
                checkNotNull(
                    try {
                        externalAuthOperationFactory.create(
                            target = target,
                            type = type,
                            mode = ExternalAuthOperation.Mode.Decrypt,
                            settingsParameters = this
                        )
                    } catch (e: ExternalAuthenticationInvalidatedException) {
                        disable(target, type)
                        throw e
                    }
                ) to this
            }
        // A factory in Decrypt mode must leave the parameters as stored.
        if (settingsParameters.second != data.authOperationParameters) {
            throw IllegalStateException("Operation state should not be changed.")
        }
        val request = PendingAuthRequestState(
            input = InputData(data.transformedInput, data.inputParameters),
            authOperationParameters = data.authOperationParameters
        )

        // Retries with a fresh random id until putIfAbsent succeeds. It only collides with an
        // existing key that has the same id, target and type.
        while (true) {
            val requestIndex =
                PendingRequest(target, type, settingsParameters.first) {
                    removeRequest(
                        it
                    )
                }
            if (pendingExternalAuthStates.putIfAbsent(requestIndex, request) != null) {
                continue
            }
            return requestIndex
        }
    }

    override suspend fun startSetup(
        target: T,
        type: String,
        data: InputData
    ): KeyedAuthRequest<T> {
        // Refuses to set up a type the store already holds for this target.
        if (isEnabled(target, type)) {
            throw IllegalStateException("External auth with type `$type` already set for target: $target")
        }

        // Starts empty; the factory may fill it with what decryption will later need, and it is
        // saved at finishSetup.
        val settingsParameters = mutableMapOf<String, ByteString>()
        val authOperation = externalAuthOperationFactory.create(
            target = target,
            type = type,
            mode = ExternalAuthOperation.Mode.Encrypt,
            settingsParameters = settingsParameters
        ) ?: throw IllegalArgumentException("External Auth type `$type` not supported.")

        val magic = authMagicProvider(target, type)
        // Example: a 4-byte magic and a 10-byte input give 14 bytes to encrypt.
        val inputWithMagic = InputData(magic + data.data, data.inputParameters)
        val request = PendingAuthRequestState(
            input = inputWithMagic,
            authOperationParameters = settingsParameters
        )

        while (true) {
            val requestIndex = PendingRequest(target, type, authOperation) { removeRequest(it) }
            if (pendingExternalAuthStates.putIfAbsent(requestIndex, request) != null) {
                continue
            }
            return requestIndex
        }
    }

    /**
     * Concatenates two byte strings through an okio Buffer, writing this one first.
     */
    private operator fun ByteString.plus(other: ByteString): ByteString {
        val buffer = Buffer()
        buffer.write(this)
        buffer.write(other)
        return buffer.readByteString()
    }
}
