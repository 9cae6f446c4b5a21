/*
 * Declares the contract for managing encrypted folders and their keys. Key generation, hint lookup
 * and folder creation return a Single, while setup, unlock, lock, reset and password change return
 * a Completable. Codec and stream creation are blocking calls that may throw checked exceptions.
 * Crypto state and roots are exposed as RxStateHolder, and operation state as a StateFlow. Folder
 * settings change through a suspending transform that returns a CryptoFolderSettings.
 */
package com.jallevo.crypto

import com.jallevo.Session
import com.jallevo.account.ExternalAuthenticationController
import com.jallevo.file.RemoteFolder
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.state.RxStateHolder
import rx.Completable
import rx.Single
import kotlinx.coroutines.flow.StateFlow
import java.io.FileNotFoundException

public interface CryptoManager {
    public fun generateCryptoKey(name: String, flags: Set<Crypto.CryptoFlags> = emptySet()): Single<CryptoKey>

    /**
     * Unlike the name-only overload, this also takes a hint; flags still default to an empty set.
     */
    public fun generateCryptoKey(value: String, hint: String, flags: Set<Crypto.CryptoFlags> = emptySet()): Single<CryptoKey>

    public fun getPasswordStrength(password: String): Float

    public fun setupCrypto(publicKey: String, hint: String = ""): Completable

    public fun unlockCrypto(publicKey: String): Completable

    public fun hint(): Single<String>

    public fun lockCrypto(): Completable
    public fun resetCrypto(): Completable

    public fun sendCryptoPasswordChangeEmail(): Completable
    public fun completeCryptoPasswordChange(resetKey: String, publicKey: CryptoKey, hint: String): Completable

    public fun cryptoRoots(): RxStateHolder<Set<RemoteFolder>>

    /**
     * Blocking. From a coroutine, createNameEncoderAsync runs this on Dispatchers.IO and closes
     * the codec if cancellation happens before it is returned.
     */
    @Throws(CryptoException::class, ApiException::class)
    public fun createNameEncoder(folderId: Long): CryptoCodec

    //TODO: Decide on the appropriate method function return type.
    @Throws(CryptoException::class)
    public fun createEncryptedEntry(): CryptoOutputStream

    //TODO: Decide on the appropriate method function return type.
    // TODO: start and end char
    @Throws(CryptoException::class, FileNotFoundException::class)
    public fun openEncryptedEntry(entryId: Long, start: Long, end: Long): CryptoInputStream

    /**
     * createShare defaults to false, so callers must pass true to get a share.
     */
    public fun createEncryptedFolder(folderId: Long, name: String, createShare: Boolean = false): Single<RemoteFolder>

    public fun cryptoState(): RxStateHolder<CryptoState>

    /**
     * The value is nullable, so collectors must handle null.
     */
    public val cryptoOperationsState: StateFlow<CryptoOperationsState?>

    public val authenticationController: ExternalAuthenticationController<Unit>

    /**
     * The block receives a CryptoFolderSettings and returns its replacement.
     */
    public suspend fun editCryptoFolderSettings(
        block: suspend (CryptoFolderSettings) -> CryptoFolderSettings
    ): CryptoFolderSettings

    public val cryptoSizeCalculator: CryptoSizeCalculator

    public fun getSession(): Session
}
