/*
 * Sealed set of upload conflict choices, where when-expressions over it can be exhaustive; only
 * the two revision-match variants carry data.
 */
package com.jallevo.crypto

sealed interface UploadConflictResolution {

    data object Fail : UploadConflictResolution

    data object Rename : UploadConflictResolution

    sealed interface Overwrite : UploadConflictResolution {

        data object Always : Overwrite

        sealed interface OnRevisionMatch : Overwrite {
            /**
             * Each revision-match variant has its own Long file hash.
             */
            val fileHash: Long

            data class OrRename(override val fileHash: Long) : OnRevisionMatch

            data class OrFail(override val fileHash: Long) : OnRevisionMatch
        }
    }
}
