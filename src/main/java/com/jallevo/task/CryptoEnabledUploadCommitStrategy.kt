/*
 * Picks how a finished upload is committed, based on its task parameters. An Encrypted flag
 * selects a revision-checked overwrite that renames on conflict. A non-zero FileHash selects
 * overwrite-on-revision-match-or-rename. Anything else tries a fail-on-conflict commit backed by
 * content-match and rename handlers. Each strategy is built lazily once per instance and shares
 * checksumsProvider and the conflict-name function below.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadConflictResolution
import com.jallevo.file.ChecksumResult
import com.jallevo.file.RemoteFile
import com.jallevo.utils.FileUtils

/**
 * Simple upload commit strategy that takes into account the upload task type. Allows changing the way
 * the uploaded files are committed based on the presence of a [FileTasks.FileHash] key or
 * [FileTasks.Encrypted] flag.
 */
@JvmSuppressWildcards
class CryptoEnabledUploadCommitStrategy(private val checksumsProvider: suspend (Long, String) -> ChecksumResult) :
    UploadCommitStrategy {

    /**
     * Used only when the Encrypted parameter is true; a conflict is resolved by renaming on the
     * device with the conflict-name rule below.
     */
    private val cryptoUploadStrategy by lazy {
        UploadCommitStrategy.OverwriteOnRevisionMatch
            .onConflict(
                OnUploadConflict.RenameOnDevice(rename = RenameForMatchingRevisionConflict)
            )
    }

    private val ignoreOnContentMatchStrategy by lazy {
        // When the conflicting remote file is not found, this falls back to committing with the
        // default strategy.
        OnUploadConflict.IgnoreOnContentMatch(checksumsProvider).onFileNotFound(UploadCommitStrategy.Default)
    }

    private val renameOrIgnoreOnContentMatchStrategy by lazy {
        OnUploadConflict.RenameOnDevice(
            rename = RenameForMatchingRevisionConflict,
            uploadStrategy = UploadCommitStrategy.FailOnConflict.onConflict(ignoreOnContentMatchStrategy)
        )
    }

    private val plaintextWithRevisionStrategy by lazy {
        // A known file hash means an existing revision gets updated: overwrite it on a revision match or rename.
        val strategy = object : UploadCommitStrategy {
            override suspend fun invoke(scope: UploadScope): RemoteFile = scope.invoke()

            @JvmName("invokeInScope")
            suspend fun UploadScope.invoke(): RemoteFile {
                val expectedRevision = parameters.getExpectedFileHash()
                // invokeInScope picks this strategy only for a non-zero hash, so this check holds
                // there; 0 stands for no expected revision.
                check(expectedRevision != 0L)
                return commit(
                    resolution = UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename(
                        expectedRevision
                    )
                )
            }
        }
        return@lazy strategy
    }

    private val plaintextStrategy by lazy {
        UploadCommitStrategy.FailOnConflict
            .onConflict(ignoreOnContentMatchStrategy)
            .onConflict(
                renameOrIgnoreOnContentMatchStrategy
            )
    }

    override suspend fun invoke(scope: UploadScope): RemoteFile = scope.invoke()

    @JvmName("invokeInScope")
    suspend fun UploadScope.invoke(): RemoteFile {
        // Encrypted wins over FileHash, so an encrypted upload that also has a hash still goes
        // through cryptoUploadStrategy.
        return (if (parameters.getOrNull(FileTasks.Encrypted) == true) {
            cryptoUploadStrategy
        } else if (parameters.getExpectedFileHash() != 0L) {
            plaintextWithRevisionStrategy
        } else {
            plaintextStrategy
        }).invoke(this)
    }
}

private val RenameForMatchingRevisionConflict: suspend (Data, String, String?) -> String = { data, name, fileId ->
    if(data.getExpectedFileHash() != 0L && fileId == null) {
        FileUtils.getFileNameExtension(name)?.let {
             FileUtils.removeFileExtension(name) + " [conflicted]." + it
        } ?: "$name [conflicted]"
    } else {
        OnUploadConflict.RenameOnDevice.DefaultRename(data, name, fileId)
    }
}

/**
 * A missing FileHash reads as 0, so an absent hash and a zero hash are treated alike.
 */
private fun Data.getExpectedFileHash(): Long = getOrNull(FileTasks.FileHash) ?: 0
