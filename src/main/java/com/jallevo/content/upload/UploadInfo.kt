package com.jallevo.content.upload

import okio.ByteString

/**
 * Information associated with an [UploadChannel]
 *
 */
public data class UploadInfo(
    public val sha1: ByteString?,
    public val sha256: ByteString?,
   public val size: Long
) {

    public companion object {
        /**
         * One shared instance with ByteString.EMPTY as both hashes and size zero, handed out by getEmpty().
         */
        private val Empty = UploadInfo(
            sha1 = ByteString.EMPTY,
            sha256 = ByteString.EMPTY,
            size = 0
        )

        public fun getEmpty(): UploadInfo = Empty
    }
}
