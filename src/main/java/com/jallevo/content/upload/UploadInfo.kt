package com.jallevo.content.upload

import unnamed.y21

/**
 * Information associated with an [UploadChannel]
 *
 */
public data class UploadInfo(
    public val sha1: y21?,
    public val sha256: y21?,
   public val size: Long
) {

    public companion object {
        /**
         * One shared instance with y21.g as both hashes and size zero, handed out by getEmpty().
         */
        private val Empty = UploadInfo(
            sha1 = y21.g,
            sha256 = y21.g,
            size = 0
        )

        public fun getEmpty(): UploadInfo = Empty
    }
}
