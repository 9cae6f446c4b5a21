/*
 * Wraps a ChecksumProvider with two caches and asks the delegate only on a miss. Local checksums
 * come from the uploaded-media cache, and remote ones come from the remote-files checksum cache.
 * Only remote checksums fetched from the delegate are written back here.
 */
package com.jallevo.autoupload.scan

internal class CachingChecksumProvider(
    private val remoteChecksumsCache: RemoteFilesChecksumCache,
    private val mediaUploadCache: UploadedMediaCache,
    private val delegate: ChecksumProvider
) : ChecksumProvider {


    private fun cacheRemoteChecksum(remoteFileId: Long, sha1: String) {
        // The editor is closed by use right after the single write.
        remoteChecksumsCache.edit().use { editor -> editor.setSha1(remoteFileId, sha1) }
    }

    private fun getCachedLocalChecksum(mediaId: Long, mediaType: Int): String? {
        return mediaUploadCache.getSha1(mediaId, mediaType)
    }

    /**
     * The lookup is keyed on remoteFileId alone.
     */
    private fun getCachedRemoteChecksum(mediaId: Long, remoteFileId: Long): String? {
        return remoteChecksumsCache.getSha1(remoteFileId)
    }

    override suspend fun getLocalFileChecksum(mediaId: Long, mediaType: Int): String {
        return getCachedLocalChecksum(mediaId, mediaType)
            ?: delegate.getLocalFileChecksum(mediaId, mediaType)
    }

    /**
     * If remoteFileId 42 misses, the delegate's result is stored, and a later call for 42 returns
     * that stored value without calling the delegate, even with a different mediaId.
     */
    override suspend fun getRemoteFileChecksum(mediaId: Long, remoteFileId: Long): String {
        return getCachedRemoteChecksum(mediaId, remoteFileId) ?: delegate.getRemoteFileChecksum(
            mediaId,
            remoteFileId
        ).also { cacheRemoteChecksum(remoteFileId, it) }
    }
}
