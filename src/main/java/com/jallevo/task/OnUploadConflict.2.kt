package com.jallevo.task

import com.jallevo.file.RemoteFile
import com.jallevo.networking.api.ApiException

/**
 * Returns an [UploadCommitStrategy] that runs this one and falls back to [strategy]
 * when the commit fails with an upload conflict error.
 *
 * @param strategy The [UploadCommitStrategy] that will be used if a conflict occurs.
 */
fun UploadCommitStrategy.onConflict(strategy: UploadCommitStrategy): UploadCommitStrategy {
    // Any exception from this strategy is caught, but only a conflict switches to the fallback.
    // Everything else is rethrown unchanged, and failures of the fallback itself propagate.
    return object : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            try {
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
    // Only ApiException is caught here. Other exceptions pass straight through without reaching
    // the fallback.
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
 * A conflict means an ApiException with code 2004. Any other type or code gives false.
 */
private fun Exception.isUploadConflictError(): Boolean {
    return this is ApiException && errorCode == 2004
}
