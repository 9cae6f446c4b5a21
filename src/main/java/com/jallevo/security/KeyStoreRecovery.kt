package com.jallevo.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.SLog
import java.io.CharConversionException
import java.io.File
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import java.util.concurrent.CancellationException
import javax.crypto.AEADBadTagException
import kotlin.reflect.KClass

/**
 * Recovers from keyset/AndroidKeyStore failures by deleting the keyset,
 * the master key alias (when applicable), and the specified files, then retrying the operation.
 *
 * **The specified files are deleted during recovery.**
 *
 * ## What gets cleared
 *
 * On all recovery paths, the keyset preference and the specified files are deleted.
 * For [master key errors][isMasterKeyException] and [provider errors][isProviderException],
 * the master key from the AndroidKeyStore is also deleted. For
 * [bad tag errors][isAEADBadTagException] and [corrupt keyset errors][isCorruptKeysetException],
 * the master key is **not** deleted.
 *
 * Recovers from these errors anywhere in the cause chain:
 * [AEADBadTagException], [CharConversionException], `android.security.KeyStoreException` (API 33+),
 * [java.security.KeyStoreException], [InvalidKeyException], [UnrecoverableKeyException]
 * and [ProviderException].
 *
 * @constructor Creates a recovery handler.
 * @param masterKeyAlias Alias for AndroidKeyStore master key to delete on invalidation
 * @param keysetPrefName SharedPreferences name for keyset storage
 * @param keysetAlias Alias for keyset in preferences
 */
internal class KeyStoreRecovery(
    val masterKeyAlias: String,
    val keysetPrefName: String,
    val keysetAlias: String,
) {

    /**
     * Deletes the specified files and any sidecar files.
     *
     * @param files List of primary files to delete. Sidecars are found via sibling scan.
     * @see [reportCleanupFailure]
     */
    private fun deleteFiles(files: List<File>) {
        // Each file has its own try, so one failed deletion does not stop cleanup of the remaining
        // files.
        files.forEach { file ->
            try {
                // A false result from delete() is not treated as a failure; only thrown exceptions
                // are reported.
                file.delete()
                // Sidecar cleanup: sweep siblings whose name starts with
                // this file's name. E.g. for `file`, `file.backup.tmp` matches, `other.keep` doesn't.
                file.parentFile?.listFiles()?.asSequence()
                    ?.filter { it.name.startsWith(file.name) }
                    ?.forEach { it.delete() }
            } catch (e: Exception) {
                reportCleanupFailure(e, "Failed to delete `${file.name}`.")
            }
        }
    }

    /**
     * Removes the keyset entry from its preferences.
     *
     * @param ctx Android context.
     * @see [reportCleanupFailure]
     */
    @SuppressLint("UseKtx")
    private fun deleteKeyset(ctx: Context) {
        try {
            // apply() changes the in-memory preferences at once and writes to disk asynchronously,
            // so disk write failures never reach this catch.
            ctx.getSharedPreferences(keysetPrefName, Context.MODE_PRIVATE)
                .edit()
                .remove(keysetAlias)
                .apply()
        } catch (e: Exception) {
            reportCleanupFailure(e, "Failed to delete the keyset `$keysetAlias` in `$keysetPrefName`.")
        }
    }

    /**
     * Deletes the master key from the AndroidKeyStore, if present.
     *
     * @see [reportCleanupFailure]
     */
    private fun deleteMasterKey() {
        try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore must be loaded with null before use; it takes no stream or
            // password.
            ks.load(null)
            // An absent alias is not treated as an error, so repeated recoveries stay quiet.
            if (ks.containsAlias(masterKeyAlias)) {
                ks.deleteEntry(masterKeyAlias)
            }
        } catch (e: Exception) {
            reportCleanupFailure(e, "Failed to delete the master key `$masterKeyAlias`.")
        }
    }

    /**
     * Routes recovery to the correct strategy based on the exception type.
     *
     * Bad tag and corrupt keyset errors only delete the keyset + files.
     * Master key and provider errors also delete the master key.
     *
     * @param cause The exception that triggered recovery
     * @param context Android context for preference access
     * @param protectedFiles Files to delete during recovery
     * @return true if recovery was performed, false if exception is not recoverable
     */
    private fun recoverFrom(cause: Throwable, context: Context, protectedFiles: List<File>): Boolean {
        return when {
            // This branch is checked first, so a chain holding both a bad tag and a master key
            // error keeps the master key.
            isAEADBadTagException(cause) || isCorruptKeysetException(cause) -> {
                // The master key is kept; only our keyset is deleted.
                deleteKeyset(context)
                deleteFiles(protectedFiles)
                // Returns true even when cleanup steps failed, because each helper reports and
                // swallows its own errors; the retry decides the outcome.
                true
            }
            // Master key or provider failure
            isMasterKeyException(cause) || isProviderException(cause) -> {
                deleteMasterKey()
                deleteKeyset(context)  // defensive — master key is gone
                deleteFiles(protectedFiles)
                true
            }
            else -> false
        }
    }

    /**
     * Logs a cleanup failure as a warning and reports it to the events tracker.
     *
     * Failures of the tracker call are ignored.
     *
     * @param t The throwable that occurred during cleanup (not the original exception)
     * @param context Human-readable description of what cleanup was happening
     */
    private fun reportCleanupFailure(t: Throwable, context: String) {
        // The local log is written first, so the warning survives even if the tracker call throws.
        SLog.w("KeyStoreRecovery", context, t)
        try {
            EventsLogger.default.logException(t, context)
        } catch (_: Throwable) {
            // Best-effort — don't let logging mask the original
        }
    }

    /**
     * Retries [block] once after recovery. If the retry also fails,
     * throws a [KeyStoreRecoveryException] caused by the retry error.
     * Cancellation is always re-thrown.
     *
     * The original exception is suppressed on the [KeyStoreRecoveryException] so it can be accessed
     * via `.suppressedExceptions`.
     *
     * @param protectedFiles Files involved in recovery (for error message display).
     * @param original The exception that triggered recovery.
     * @param block The block to retry.
     * @return The result of [block] on success.
     * @throws KeyStoreRecoveryException If both the original and retry fail.
     */
    private fun <T> retryOrFail(
        protectedFiles: List<File>,
        original: Exception,
        block: () -> T
    ): T {
        return try {
            block()
        } catch (retryError: CancellationException) {
            throw retryError
        } catch (retryError: Exception) {
            // Uses the default ", " separator, e.g. files `a.db` and `b.db` give "a.db, b.db".
            val fileNames = protectedFiles.joinToString { it.name }
            val message = "KeyStore recovery failed for $fileNames. " +
                "Original: ${original.message}"
            val wrapped = KeyStoreRecoveryException(message, retryError)
            // The cause is the retry error; the triggering exception is kept only as a suppressed
            // exception.
            wrapped.addSuppressed(original)
            throw wrapped
        }
    }

    /**
     * Walks the cause chain of [error] and returns true if any link
     * [is an instance][KClass.isInstance] of any of the given classes.
     *
     * @param error The throwable whose cause chain to walk.
     * @param classes Set of exception classes to detect.
     * @return true if any cause is an instance of any class in [classes].
     */
    internal fun hasExceptionInChain(
        error: Throwable,
        classes: Set<KClass<out Throwable>>
    ): Boolean {
        // Matching uses isInstance, so subclasses of a listed class also count.
        return error.causeChain().any { cause ->
            classes.any { it.isInstance(cause) }
        }
    }

    /**
     * Detects [AEADBadTagException] — ciphertext/key mismatch.
     *
     * @param error The exception to check
     * @return true if [AEADBadTagException] is in the cause chain
     */
    internal fun isAEADBadTagException(error: Throwable): Boolean {
        return hasExceptionInChain(error, setOf(AEADBadTagException::class))
    }

    /**
     * Detects corrupt keyset deserialization errors.
     *
     * @param error The exception to check
     * @return true if [CharConversionException] is in the cause chain
     */
    internal fun isCorruptKeysetException(error: Throwable): Boolean {
        return hasExceptionInChain(error, setOf(CharConversionException::class))
    }

    /**
     * Detects AndroidKeyStore master key errors.
     *
     * `android.security.KeyStoreException` is only checked on API 33 (Tiramisu) and above.
     *
     * @param error The exception to check
     * @return true if any master key error type is in the cause chain
     */
    internal fun isMasterKeyException(error: Throwable): Boolean {
        val excludedExceptions = buildSet {
            // The android.security.KeyStoreException class exists only on API 33 and above, so it
            // is referenced only behind this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(android.security.KeyStoreException::class)
            }
            add(java.security.KeyStoreException::class)
            add(InvalidKeyException::class)
            add(UnrecoverableKeyException::class)
        }
        return hasExceptionInChain(error, excludedExceptions)
    }

    /**
     * Detects AndroidKeyStore provider failures.
     *
     * @param error The exception to check
     * @return true if [ProviderException] is in the cause chain
     */
    internal fun isProviderException(error: Throwable): Boolean {
        return hasExceptionInChain(error, setOf(ProviderException::class))
    }

    /**
     * Executes [block] and recovers from keyset/AndroidKeyStore failures by
     * deleting the keyset and master key (when applicable) plus
     * the specified files, then retrying once.
     *
     * Bad tag and corrupt keyset errors only delete the keyset + files.
     * Master key and provider errors also delete the master key.
     *
     * @param context Android context for preference and keystore access.
     * @param files Files to delete during recovery. Sibling files
     *   (e.g. `.tmp`, `.backup`, `-wal`) whose names start with the file's name are also swept.
     * @param block The block to execute.
     * @return The result of [block] on success.
     * @throws KeyStoreRecoveryException If the block fails after recovery.
     * @see recoverFrom
     */
    fun <T> withRecovery(
        context: Context,
        files: List<File>,
        block: () -> T
    ): T {
        return try {
            // block may run twice, once here and once after recovery, so it must tolerate being
            // repeated after its files were deleted.
            block()
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (t: Exception) {
            val recovered = recoverFrom(t, context, files)

            // Unrecognized failures are rethrown unchanged and nothing is deleted.
            if (!recovered) throw t

            // There is only one retry; a second failure is wrapped and thrown with no further
            // recovery.
            retryOrFail(files, t, block)
        }
    }
}
