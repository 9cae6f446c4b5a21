package com.jallevo.task

import com.jallevo.content.upload.UploadConflictResolution
import com.jallevo.file.RemoteFile

/**
 * Represents the action to be taken when committing an upload to the filesystem, in case a
 * conflicting file or folder with the same name exists in the destination folder.
 */
interface UploadCommitStrategy {

    suspend operator fun invoke(scope: UploadScope): RemoteFile

    /**
     * Tries to commit the uploaded file to the filesystem.
     *
     * If a file hash is known, an existing file is overwritten when its revision matches it.
     * On any other conflict the uploaded file is renamed.
     */
    data object Default : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            // A missing hash becomes 0, and 0 means no known hash, so the commit falls back to
            // plain renaming instead of a revision-checked overwrite.
            val fileHash = scope.parameters.getOrNull(FileTasks.FileHash) ?: 0
            return scope.commit(
                resolution = if (fileHash != 0L) {
                    UploadConflictResolution.Overwrite.OnRevisionMatch.OrRename(fileHash)
                } else {
                    UploadConflictResolution.Rename
                }
            )
        }
    }

    /**
     * Tries to commit the uploaded file to the filesystem, overwriting an existing file with
     * the same name only when its revision matches the known file hash.
     *
     * On any other conflict the request to commit fails.
     */
    object OverwriteOnRevisionMatch : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            // A missing hash becomes 0, and 0 means no known hash, so no overwrite is attempted
            // and any conflict fails the commit.
            val fileHash = scope.parameters.getOrNull(FileTasks.FileHash) ?: 0
            return scope.commit(
                resolution = if (fileHash != 0L) {
                    UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail(fileHash)
                } else {
                    UploadConflictResolution.Fail
                }
            )
        }
    }

    /**
     * Tries to commit the uploaded file to the filesystem.
     *
     * If a file with the same name is present in the destination folder, then the request to
     * commit fails.
     */
    object FailOnConflict : UploadCommitStrategy {
        override suspend fun invoke(scope: UploadScope): RemoteFile {
            // Uses every default of commit: the scope's folder, name and dates, and
            // UploadConflictResolution.Fail.
            return scope.commit()
        }
    }
}
