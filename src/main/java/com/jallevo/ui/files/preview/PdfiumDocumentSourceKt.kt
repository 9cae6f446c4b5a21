package com.jallevo.ui.files.preview

import android.net.Uri
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.documents.FilePreviewSupportedFileTypes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.utils.FileUtils

/**
 * Picks the URI a document preview loads from: the document preview for supported, unencrypted
 * file types, the file's content otherwise.
 */
val DocumentPreviewUriProvider: (CloudEntry) -> Uri = { file ->
    val extension = FileUtils.getFileNameExtension(file.name)
    val supportedFormats = PropertyProvider.get(RuntimeProperties, FilePreviewSupportedFileTypes)
    if (supportedFormats.any { it.equals(extension, ignoreCase = true) } && !file.isEncrypted) {
        // Extensions match case-insensitively. Encrypted files always fall through to the content
        // URI, even when their extension is supported.
        PCloudContentContract.buildDocumentPreviewUri(file.asFile(), cachePolicy = CachePolicy.ALLOW_READ_WRITE)
    } else {
        PCloudContentContract.buildFileContentUri(file.asFile(), cachePolicy = CachePolicy.ALLOW_READ_WRITE)
    }
}
