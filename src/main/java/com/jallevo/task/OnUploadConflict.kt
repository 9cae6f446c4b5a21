/*
 * Provides upload commit strategies for handling a name conflict, which is an ApiException with
 * code 2004. RenameOnDevice retries a wrapped strategy under newly generated filenames, waiting a
 * cooldown before each attempt. IgnoreOnContentMatch treats the conflict as success when the
 * existing remote file at the same folder and name has a matching checksum. The extension
 * functions chain two strategies and run the second only when the first fails with code 2004 or
 * 2009; other exceptions propagate unchanged.
 */
package com.jallevo.task

import com.jallevo.file.ChecksumResult
import com.jallevo.file.RemoteFile
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.FileUtils
import kotlin.time.Duration
import kotlin.time.Duration.Companion.ZERO
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

public sealed interface OnUploadConflict : UploadCommitStrategy {

    /**
     * The constructor is private, so instances come from the companion invoke, which hands back
     * one shared instance when every argument is a default.
     */
    public class RenameOnDevice private constructor(
        public val uploadConflictRetryLimit: Int = DefaultRetryLimit,
        public val uploadConflictCooldown: (retry: Int) -> Duration = DefaultCooldown,
        public val rename: suspend (Data, filename: String, previousFileName: String?) -> String = DefaultRename,
        public val uploadStrategy: UploadCommitStrategy = UploadCommitStrategy.FailOnConflict
    ) : UploadCommitStrategy {

        init {
            require(uploadConflictRetryLimit > 0) {
                "uploadConflictRetryLimit must be a positive number."
            }
        }

        /**
         * Renames before the first attempt, so even the first commit uses a new name. Attempts run
         * at retry 0 through the limit, so the default limit of 30 allows 31 attempts before the
         * last conflict is rethrown.
         */
        public override suspend fun invoke(scope: UploadScope): RemoteFile {
            var newFilename = rename(scope.parameters, scope.filename, null)
            // Compares only against the original name, so a rename that repeats an earlier
            // generated name passes this check.
            check(newFilename != scope.filename) { "Rename returned the last filename." }
            // Reads the current name on every access, so each retry commits under the latest rename.
            val renamingScope = object : UploadScope by scope {
                override val filename: String
                    get() = newFilename
            }
            var retry = 0
            while (true) {
                // The cooldown is asked for before every attempt, including the first. The default
                // yields 500 ms for retries 0 to 4, 1 s for retries 5 to 9, and 3.5 s at retry 30.
                val cooldownDelay = uploadConflictCooldown(retry)
                check(cooldownDelay >= ZERO) { "Cooldown period must be non-negative." }
                if (cooldownDelay > ZERO) {
                    delay(cooldownDelay)
                }
                try {
                    return uploadStrategy(renamingScope)
                } catch (e: Exception) {
                    if (!e.isUploadConflictError()) {
                        throw e
                    }
                    // The previous generated name is passed in, so the default rename numbers the
                    // latest name rather than the original one. This also runs after the final
                    // failed attempt, just before the limit check throws.
                    newFilename = rename(scope.parameters, scope.filename, newFilename)
                    check(newFilename != scope.filename) { "Rename returned the last filename." }
                    retry++
                    if (retry > uploadConflictRetryLimit) {
                        throw e
                    }
                }
            }
        }

        public companion object {

            internal val UploadConflictCooldown = 500.milliseconds

            private const val UploadConflictCooldownStep = 5

            public const val DefaultRetryLimit: Int = 30

            /**
             * Integer division steps the delay up every 5 retries, for example retry 7 gives 500
             * ms × (7 / 5 + 1) = 1 s.
             */
            internal val DefaultCooldown: (retry: Int) -> Duration =  { UploadConflictCooldown * ((it / UploadConflictCooldownStep) + 1) }

            public val DefaultRename: suspend (Data, filename: String, previousFileName: String?) -> String = { _, filename,  previousName ->
                FileUtils.addNumber(previousName ?: filename)
            }

            private val DefaultInstance = RenameOnDevice()

            public operator fun invoke(
                uploadConflictRetryLimit: Int = DefaultRetryLimit,
                uploadConflictCooldown: (retry: Int) -> Duration = DefaultCooldown,
                rename: suspend (params: Data, filename: String, previousFileName: String?) -> String = DefaultRename,
                uploadStrategy: UploadCommitStrategy = UploadCommitStrategy.FailOnConflict
            ): UploadCommitStrategy {
                // Uses identity checks, so passing lambdas equal in behaviour but distinct objects
                // still builds a new instance.
                return if (uploadStrategy === UploadCommitStrategy.FailOnConflict
                    && uploadConflictRetryLimit == DefaultRetryLimit
                    && uploadConflictCooldown === DefaultCooldown
                    && rename === DefaultRename
                ) DefaultInstance
                else RenameOnDevice(
                    uploadConflictRetryLimit,
                    uploadConflictCooldown,
                    rename,
                    uploadStrategy
                )
            }
        }
    }

    public data class IgnoreOnContentMatch(
        val checksumsProvider: suspend (folderId: Long, filename: String) -> ChecksumResult
    ) : OnUploadConflict {

        override suspend fun invoke(scope: UploadScope): RemoteFile {
            // Rejects parameters flagged as encrypted before any checksum work is done.
            check(scope.parameters.getOrNull(FileTasks.Encrypted) != true) {
                "Cannot handle encrypted files."
            }

            val (localSha1, localSha256) = scope.uploadInfo()
            val (remoteFile, remoteSha1, remoteSha256) = checksumsProvider(scope.folderId, scope.filename)
            // A match of either checksum counts as the same content.
            val contentMatches = localSha1 == remoteSha1 || localSha256 == remoteSha256

            // The remote file must match on content, parent folder and name. Otherwise the
            // conflict code is thrown again, so any enclosing onConflict still sees a conflict.
            if (!contentMatches || remoteFile.parentFolderId != scope.folderId || remoteFile.name != scope.filename) {
                throw ApiException(2004)
            }
            return remoteFile
        }
    }
}

/**
 * Returns an [UploadCommitStrategy] that runs this one and falls back to [strategy]
 * when the commit fails with an upload conflict error.
 *
 * @param strategy The [UploadCommitStrategy] that will be used if a conflict occurs.
 */
fun UploadCommitStrategy.onConflict(strategy: UploadCommitStrategy): UploadCommitStrategy {
    return object : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            try {
                // Every Exception is caught, but only conflicts reach the fallback, which receives
                // the same scope.
                return this@onConflict.invoke(scope)
            } catch (e: Exception) {
                if (e.isUploadConflictError()) {
                    return strategy(scope)
                }
                throw e
            }
        }
    }
}

/**
 * Returns an [UploadCommitStrategy] that runs this one and falls back to [strategy]
 * when the commit fails with a file-not-found error (code 2009).
 *
 * @param strategy The [UploadCommitStrategy] that will be used if the file is not found.
 */
internal fun UploadCommitStrategy.onFileNotFound(strategy: UploadCommitStrategy): UploadCommitStrategy {
    return object : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            try {
                return this@onFileNotFound.invoke(scope)
            } catch (e: ApiException) {
                if (e.errorCode == 2009) {
                    return strategy.invoke(scope)
                }
                throw e
            }
        }
    }
}

/**
 * Any exception that is not an ApiException counts as a non-conflict and is rethrown by the
 * callers.
 */
private fun Exception.isUploadConflictError(): Boolean {
    return this is ApiException && errorCode == 2004
}
