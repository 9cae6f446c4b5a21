/*
 * Declares the contract for opening content, addressed by a ContentKey, as a file descriptor. It
 * also declares a callback for finished edits and a factory that builds the default implementation
 * from injected dependencies.
 */
package com.jallevo.content

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.cache.ContentCache
import com.jallevo.content.cache.TempFileCache
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.api.ApiException
import dagger.Lazy
import javax.inject.Provider
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.ByteString

/**
 * A provider class used to obtain a [ParcelFileDescriptor] from a [ContentKey]
 */
interface DocumentDescriptorProvider {

    /**
     * Callers may omit everything but key and mode: policy defaults to ALLOW_READ_WRITE, and
     * writable, signal and action default to null. The result itself may be null, and IO,
     * missing-file and API failures surface as exceptions.
     */
    @Throws(IOException::class, FileNotFoundException::class, ApiException::class)
    fun open(key: ContentKey,
             mode: String,
             policy: CachePolicy = CachePolicy.ALLOW_READ_WRITE,
             writable: Boolean? = null,
             signal: CancellationSignal? = null,
             action: EditCompleteAction? = null
    ): ParcelFileDescriptor?


    fun interface EditCompleteAction {
        // Gets the remote file, its uri, the new version bytes and a nullable IOException, and
        // answers with a Boolean.
        operator fun invoke(context: Context, file: RemoteFile, uri: Uri, newVersion: ByteString, error: IOException?): Boolean
    }

    companion object {

        operator fun invoke(@Global context: Context,
                            @TempUploadFileDirectory  tempUploadDirectory: File,
                            contentLoaderProvider: Provider<ContentLoader>,
                            @TempFileCache cacheProvider: Provider<ContentCache>,
                            @Crypto cloudEntryProvider: Provider<CloudEntryLoader<CloudEntry>>
        ): DocumentDescriptorProvider {
            // Dependencies are forwarded unchanged; the loaders and cache stay wrapped in
            // Provider, so they are not resolved here.
            return DefaultDocumentDescriptorProvider(
                    context = context,
                    tempUploadDirectory = tempUploadDirectory,
                    contentLoaderProvider = contentLoaderProvider,
                    cacheProvider = cacheProvider,
                    cloudEntryProvider = cloudEntryProvider
            )
        }
    }
}
