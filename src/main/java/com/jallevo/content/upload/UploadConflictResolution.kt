/*
 * Sealed set of options passed as the resolution argument to UploadChannel.commit: Rename, Fail,
 * Overwrite.Always, or one of two OnRevisionMatch variants, which both carry a fileHash and differ
 * only by type.
 */
package com.jallevo.content.upload

public sealed interface UploadConflictResolution {

    public data object Rename : UploadConflictResolution

    public sealed interface Overwrite : UploadConflictResolution {
        public data object Always : Overwrite

        public sealed interface OnRevisionMatch : Overwrite {
            public val fileHash: Long
            public data class OrFail(override val fileHash: Long) : OnRevisionMatch
            public data class OrRename(override val fileHash: Long) : OnRevisionMatch
        }
    }

    public data object Fail: UploadConflictResolution
}
