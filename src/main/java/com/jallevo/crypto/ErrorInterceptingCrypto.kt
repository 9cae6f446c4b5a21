/*
 * Wraps a Crypto delegate so that most of its calls go through interceptErrors. That helper turns
 * crypto API failures into API exceptions and crypto network failures into SocketException, hands
 * the result and a label to an optional listener, then rethrows it. Streams from openOutputStream
 * are wrapped so that write, acknowledge and commit use the same mapping. The unlock status and
 * the API endpoint accessors skip this step.
 */
package com.jallevo.crypto

import com.jallevo.crypto.Crypto.CryptoFlags
import java.net.SocketException

/**
 * With a null listener, errors are still mapped and rethrown, only not reported.
 */
internal class ErrorInterceptingCrypto(
    private val delegate: Crypto,
    private val exceptionListener: ((Throwable, String) -> Unit)? = null,
) : Crypto {

    override fun setup(token: String, passphrase: String, hint: String) = interceptErrors(s = "Crypto.setup") {
        delegate.setup(token, passphrase, hint)
    }

    override fun login(token: String, password: String) = interceptErrors(s = "Crypto.login") {
        delegate.login(token, password)
    }

    override fun loginWithExportedKey(token: String, privateKey: ByteArray) = interceptErrors(s = "loginWithExportedKey") {
        delegate.loginWithExportedKey(token, privateKey)
    }

    /**
     * Reads the delegate directly, so a failure here propagates unmapped and unreported.
     */
    override fun getUnlockStatus(): Boolean {
        return delegate.unlockStatus
    }

    override fun logout() = interceptErrors(s = "Crypto.logout") {
        delegate.logout()
    }

    override fun reset(token: String) = interceptErrors(s = "Crypto.reset") {
        delegate.reset(token)
    }

    /**
     * The listener and the API exception origin get the label passed as s, which need not match
     * the method name.
     */
    override fun loadHint(token: String): String = interceptErrors(s = "Crypto.getHint") {
        delegate.loadHint(token)
    }

    override fun exportPrivateKey(): ByteArray = interceptErrors(s = "exportPrivateKey") {
        delegate.exportPrivateKey()
    }

    override fun exportPrivateKey(token: String, password: String): ByteArray =
        interceptErrors(s = "exportPrivateKey") {
            delegate.exportPrivateKey(token, password)
        }

    override fun getCryptoFlags(): Set<CryptoFlags> {
        return interceptErrors(s = "Crypto.cryptoFlags") {
            delegate.cryptoFlags
        }
    }

    /**
     * Both endpoint accessors bypass interception.
     */
    override fun setApiEndpoint(value: String) {
        delegate.apiEndpoint = value
    }

    override fun getApiEndpoint(): String {
        return delegate.apiEndpoint
    }

    override fun generateCryptoKey(token: String,
                                   oldpasspharse: String,
                                   newpassphase: String,
                                   flags: Set<CryptoFlags>): CryptoKey {
        return interceptErrors(s = "Crypto.getHint") {
            delegate.generateCryptoKey(token, oldpasspharse, newpassphase, flags)
        }
    }

    override fun generateCryptoKey(newPassphase: String, flags: Set<CryptoFlags>): CryptoKey {
        return interceptErrors(s = "Crypto.generateCryptoKey") {
            delegate.generateCryptoKey(newPassphase, flags)
        }
    }

    override fun getPasswordStrength(passphrase: String): Float {
        return interceptErrors(s = "Crypto.getPasswordStrength") {
            delegate.getPasswordStrength(passphrase)
        }
    }


    override fun createNameEncoder(token: String, folderId: Long): CryptoCodec? {
        return interceptErrors(s = "Crypto.createNameEncoder") {
            delegate.createNameEncoder(token, folderId)
        }
    }

    override fun generateFolderKey(): String {
        return interceptErrors(s = "Crypto.generateFolderKey") {
            delegate.generateFolderKey()
        }
    }

    override fun clearKeyCache() = interceptErrors(s = "Crypto.clearKeyCache") {
        delegate.clearKeyCache()
    }

    override fun freeCachedConnections() = interceptErrors(s = "Crypto.freeCachedConnections") {
        delegate.freeCachedConnections()
    }

    override fun openInputStream(token: String,
                                 offset: Long,
                                 length: Long,
                                 version: Long,
                                 endpoint: String): CryptoInputStream {
        // The delegate's input stream is returned as is, so errors raised while reading from it
        // are not intercepted.
        return interceptErrors(s = "openInputStream") {
            delegate.openInputStream(token, offset, length, version, endpoint)
        }
    }

    override fun openOutputStream(token: String, endpoint: String): CryptoOutputStream {
        return interceptErrors(s = "openOutputStream") {
            // The wrapping happens inside the block, so a failure while opening the delegate
            // stream is mapped under the "openOutputStream" label.
            ErrorInterceptingCryptoOutputStream(delegate.openOutputStream(token, endpoint))
        }
    }

    /**
     * Declared inner so its overrides can reach the outer interceptErrors and exceptionListener.
     */
    inner class ErrorInterceptingCryptoOutputStream(delegate: CryptoOutputStream) :
        DelegatingCryptoOutputStream(delegate) {
        override fun write(buffer: ByteArray, offset: Int, length: Int) = interceptErrors(s ="write") {
            delegate.write(buffer, offset, length)
        }

        /**
         * Here the receiver of interceptErrors is this wrapper stream, so the block's implicit
         * this is the wrapper.
         */
        override fun acknowledge(ackedBucketIdx: Long, ackedBucketOffset: kotlin.time.Duration): Long = interceptErrors(s ="CryptoOutputStream.acknowledge") {
            delegate.acknowledge(ackedBucketIdx, ackedBucketOffset)
        }

        override fun commit(uploadSize: Long,
                            remoteName: String,
                            modified: Long?,
                            created: Long?,
                            conflictResolution: UploadConflictResolution): UploadMetadata = interceptErrors(s ="CryptoOutputStream.commit") {
            delegate.commit(uploadSize, remoteName, modified, created, conflictResolution)
        }
    }

    // Maps crypto API errors to API exceptions and crypto network errors to SocketException,
    // reports the result to the listener and rethrows it. JVM errors pass through untouched.
    private inline fun <T, R> T.interceptErrors(s: String = "unknown", bg: T.() -> R): R {
        // Because the helper is inline, bg runs in the caller's frame, and its return value passes
        // straight back when nothing is thrown.
        return try {
            bg()
        } catch (t: Throwable) {
            // JVM Error subclasses such as OutOfMemoryError are thrown before the listener runs,
            // so the listener never sees them.
            if (t is Error) throw t
            var e = t
            // A CryptoError that is neither an API nor a network error, and any other exception,
            // is reported and rethrown unchanged. The API check runs first, so an error matching
            // both checks becomes an API exception.
            if (e is CryptoError) {
                if (CryptoError.isApiError(e)) {
                    e = e.toApiException(origin = s)
                } else if (CryptoError.isNetworkError(e)) {
                    // The new SocketException is built without a message or cause, so the caller
                    // and listener do not receive the original crypto error's details.
                    e = SocketException()
                }
            }
            // The listener runs before the rethrow; if it throws, its exception propagates instead
            // of e.
            exceptionListener?.invoke(e, s)
            throw e
        }
    }
}
