package com.jallevo.autoupload.scan

/**
 * Checksums of remote files, keyed by the remote file's hash id.
 */
interface RemoteFilesChecksumCache {

    fun edit(): Editor

    fun getSha1(id: Long): String?

    fun getSha256(id: Long): String?

    interface Editor : com.jallevo.Editor {

        fun remove(id: Long): Boolean

        fun setSha1(id: Long, sha1: String): Boolean

        fun setSha256(id: Long, sha256: String): Boolean
    }
}
