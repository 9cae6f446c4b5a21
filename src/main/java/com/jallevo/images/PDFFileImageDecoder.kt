package com.jallevo.images

import android.graphics.drawable.BitmapDrawable
import android.os.ParcelFileDescriptor
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.resolveContentType
import com.jallevo.utils.close
import com.jallevo.utils.closeOrAddSupressedTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import unnamed.ContentMetadata
import unnamed.DataSource
import unnamed.DecodeResult
import unnamed.ImageDecoder
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.SourceResult
import unnamed.isOriginal
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext

class PDFFileImageDecoder internal constructor(
    private val descriptorProvider: suspend () -> ParcelFileDescriptor,
    private val options: ImageOptions,
    private val concurrencySemaphore: Semaphore
) : ImageDecoder {

    /**
     * Every decoder from one Factory shares this semaphore, so at most concurrencyLimit PDFs (5 by
     * default) are opened and rendered at once. The permit is held through opening the descriptor
     * and rendering.
     */
    override suspend fun decode(): DecodeResult? = concurrencySemaphore.withPermit {
        val bitmap = descriptorProvider().use { descriptor ->
            // Close the descriptor right away when the job fails or gets cancelled.
            coroutineContext[Job]!!.invokeOnCompletion {
                // A null cause means normal completion, where use already closes the descriptor.
                // Only failure or cancellation closes it early.
                if (it != null) {
                    descriptor.close(true)
                }
            }
            withContext(Dispatchers.IO) {
                renderPage(descriptor, options)
            }
        }
        // A null bitmap from renderPage makes decode return null.
        bitmap?.let {
            DecodeResult(
                BitmapDrawable(options.context.resources, it),
                options.size.isOriginal.not()
            )
        }
    }

    class Factory(concurrencyLimit: Int = DefaultConcurrencyLimit) : ImageDecoder.Factory {
        private val concurrencySemaphore = Semaphore(concurrencyLimit)

        override fun create(
            result: SourceResult,
            options: ImageOptions,
            imageLoader: ImageLoader
        ): ImageDecoder? {
            if (result.mimeType != PdfMimeType) return null

            val metadata = result.source.metadata
            val fileDataProvider = result.source.file

            val descriptorProvider = if (metadata is ContentMetadata) {
                metadata.uri.let { uri ->
                    if (uri.resolveContentType() != null && !PCloudContentContract.isSeekRequired(uri)) {
                        suspend {
                            val source = result.source
                            try {
                                ParcelFileDescriptor.open(source.path.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                            } catch (e: Throwable) {
                                // If opening fails, the source is closed with the failure attached
                                // as suppressed, then the original error is rethrown.
                                source.closeOrAddSupressedTo(e)
                                throw e
                            }
                        }
                    } else {
                        suspend {
                            val source = result.source
                            try {
                                // openFileDescriptor may return null, which is turned into
                                // FileNotFoundException.
                                options.context.contentResolver.openFileDescriptor(metadata.uri, "r") ?: throw FileNotFoundException()
                            } catch (e: Throwable) {
                                source.closeOrAddSupressedTo(e)
                                throw e
                            }
                        }
                    }
                }
            } else if (result.dataSource == DataSource.DISK && fileDataProvider != null){
                suspend {
                    val source = result.source
                    try {
                        ParcelFileDescriptor.open(source.path.toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                    } catch (e: Throwable) {
                        source.closeOrAddSupressedTo(e)
                        throw e
                    }
                }
            } else return null

            return PDFFileImageDecoder(
                descriptorProvider, options, concurrencySemaphore
            )
        }

    }

    companion object {
        private const val DefaultConcurrencyLimit = 5
        private const val PdfMimeType = "application/pdf"
    }
}
