/*
 * Renders one page of a PDF (the first by default) into a bitmap for Coil's image pipeline. The
 * Factory accepts only sources typed "application/pdf" and builds a suspend provider that opens a
 * read-only ParcelFileDescriptor, either from the source's file or through the content resolver.
 * The decoder takes a permit from a semaphore shared by every decoder that one Factory creates,
 * then opens the descriptor and renders on the IO dispatcher. outputSize and transformationMatrix
 * both read Options, so the bitmap size and the page scaling stay consistent.
 */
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
import coil.decode.ContentMetadata
import coil.decode.DataSource
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.ImageLoader
import coil.request.Options
import coil.fetch.SourceResult
import coil.size.isOriginal
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.IOException
import coil.size.Dimension
import coil.size.Size
import coil.size.Scale

class PDFFileImageDecoder internal constructor(
    private val descriptorProvider: suspend () -> ParcelFileDescriptor,
    private val options: Options,
    private val concurrencySemaphore: Semaphore
) : Decoder {

    /**
     * Returns null when the descriptor is not seekable or the PDF has no pages. The second
     * DecodeResult argument is true whenever a target size was requested rather than the original
     * size.
     */
    override suspend fun decode(): DecodeResult? = concurrencySemaphore.withPermit {
        val bitmap = descriptorProvider().use { descriptor ->
            // Close the descriptor right away when the job fails or gets cancelled.
            coroutineContext[Job]!!.invokeOnCompletion {
                // A null cause means the job completed normally, and use already closes the
                // descriptor in that case, so only failure or cancellation triggers this extra
                // close.
                if (it != null) {
                    descriptor.close(true)
                }
            }
            // Opening and rendering the PDF block the thread, so they run off the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                renderPage(descriptor, options)
            }
        }
        bitmap?.let {
            DecodeResult(
                BitmapDrawable(options.context.resources, it),
                options.size.isOriginal.not()
            )
        }
    }

    /**
     * Every decoder from one Factory shares this semaphore, so that Factory runs at most
     * concurrencyLimit decodes at once (five by default).
     */
    class Factory(concurrencyLimit: Int = DefaultConcurrencyLimit) : Decoder.Factory {
        private val concurrencySemaphore = Semaphore(concurrencyLimit)

        override fun create(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader
        ): Decoder? {
            // Returning null lets Coil offer the source to other decoders; the match is an exact
            // string comparison.
            if (result.mimeType != PdfMimeType) return null

            val metadata = result.source.metadata
            val fileDataProvider = result.source.fileOrNull()

            val descriptorProvider = if (metadata is ContentMetadata) {
                metadata.uri.let { uri ->
                    if (uri.resolveContentType() != null && !PCloudContentContract.isSeekRequired(uri)) {
                        suspend {
                            val source = result.source
                            try {
                                ParcelFileDescriptor.open(source.file().toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
                            } catch (e: Throwable) {
                                // The source is released before the original error is rethrown, so
                                // a failed open does not leave it held.
                                source.closeOrAddSupressedTo(e)
                                throw e
                            }
                        }
                    } else {
                        suspend {
                            val source = result.source
                            try {
                                // openFileDescriptor may return null, which is turned into
                                // FileNotFoundException so every path fails the same way.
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
                        ParcelFileDescriptor.open(source.file().toFile(), ParcelFileDescriptor.MODE_READ_ONLY)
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

/**
 * Seeks to offset 0, which also rewinds the descriptor. ESPIPE (a pipe or socket) means not
 * seekable, and any other errno is rethrown wrapped in IOException.
 */
private fun isSeekable(descriptor: ParcelFileDescriptor): Boolean {
    return try {
        Os.lseek(descriptor.fileDescriptor, 0, OsConstants.SEEK_SET)
        true
    } catch (e: ErrnoException) {
        if (e.errno == OsConstants.ESPIPE) {
            false
        } else {
            throw IOException(e)
        }
    }
}

/**
 * For example, a 612×792-point page at 320 dpi gives 2720×3520 px for the original size. With only
 * a width of 1000 requested, the height becomes 1000×792/612 = 1294 after truncation.
 */
private fun outputSize(page: PdfRenderer.Page, options: Options): Size {
    val density = options.context.resources.displayMetrics.densityDpi.toFloat()
    return when {
        options.size.isOriginal -> Size(
            page.width.toPx(density).toInt(),
            page.height.toPx(density).toInt()
        )

        options.size.height == Dimension.Undefined -> {
            val width = options.size.width.pxOrThrow()
            Size(width, ((width * page.height).toFloat() / page.width).toInt())
        }

        options.size.width == Dimension.Undefined -> {
            val height = options.size.height.pxOrThrow()
            Size(((height * page.width).toFloat() / page.height).toInt(), height)
        }

        else -> {
            // When both dimensions are given, the bitmap is exactly the requested box, and the
            // matrix decides how the page sits inside it.
            options.size
        }
    }
}

/**
 * Throws when the dimension is Undefined. outputSize calls this only after ruling that case out
 * for the dimension it reads.
 */
private fun Dimension.pxOrThrow(): Int {
    if (this !is Dimension.Pixels) {
        throw IllegalStateException()
    }
    return this.px
}

private fun render(page: PdfRenderer.Page, options: Options): Bitmap {
    val size = outputSize(page, options)
    val matrix = transformationMatrix(page, options)
    val density = options.context.resources.displayMetrics
    return Bitmap.createBitmap(
        density,
        size.width.pxOrThrow(),
        size.height.pxOrThrow(),
        Bitmap.Config.ARGB_8888,
        true,
        options.colorSpace ?: ColorSpace.get(ColorSpace.Named.SRGB)
    ).apply {
        // The bitmap has alpha, so it is filled white first; areas the page leaves unpainted come
        // out white rather than transparent.
        eraseColor(Color.WHITE)
        try {
            page.render(this, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        } catch (e: Throwable) {
            // The bitmap is freed before rethrowing, since the caller never receives it.
            recycle()
            throw e
        }
    }
}

/**
 * Synchronously renders the page of `pdfDescriptor` chosen by `pageSelector` (the first page by default).
 */
private fun renderPage(
    pdfDescriptor: ParcelFileDescriptor,
    options: Options,
    pageSelector: (pageCount: Int) -> Int = { 0 }
): Bitmap? {
    if (!isSeekable(pdfDescriptor)) {
        // Descriptor is not seekable.
        return null
    }
    val pdfRenderer = PdfRenderer(pdfDescriptor)
    // use closes the renderer even on the early return below, because use is inline and closes in
    // a finally block.
    return pdfRenderer.use {
        val pageCount = pdfRenderer.pageCount
        if (pageCount < 1) {
            // No pages.
            return null
        }
        // A selector result outside 0 until pageCount throws IllegalArgumentException. The default
        // of 0 is always valid here because pageCount is at least 1.
        pdfRenderer.openPage(pageSelector(pageCount).also {
            require(it in 0 until pageCount) { "Invalid page selected." }
        }).use {
            render(it, options)
        }
    }
}

/**
 * Converts PDF points (1/72 inch) to pixels based on the provided [dpi] (dots per inch).
 *
 * @param dpi Dots per inch (DPI), representing the density of the display.
 * @return The value in pixels corresponding to the provided units and DPI.
 */
private fun Int.toPx(dpi: Float): Float {
    // For example, 72 points at 160 dpi becomes 160 px.
    return this * dpi / 72f
}

private fun transformationMatrix(page: PdfRenderer.Page, options: Options): Matrix {
    val matrix = Matrix()
    // A missing dimension becomes 0 here, but each branch below uses a scaler only for a dimension
    // it has confirmed is defined.
    val w = (options.size.width as? Dimension.Pixels)?.px ?: 0
    val h = (options.size.height as? Dimension.Pixels)?.px ?: 0
    val xScaler = w / page.width.toFloat()
    val yScaler = h / page.height.toFloat()
    if (options.size.isOriginal) {
        // The scale is densityDpi/72, which matches outputSize's original branch; for example, 320
        // dpi gives about 4.44.
        val scale = 1.toPx(options.context.resources.displayMetrics.densityDpi.toFloat())
        matrix.setScale(scale, scale)
        return matrix
    } else if (options.size.height == Dimension.Undefined) {
        // The same factor is applied to both axes, which keeps the aspect ratio. For example,
        // 1000/612 ≈ 1.634 maps the 792-point height to the 1294 px that outputSize computed.
        matrix.setScale(xScaler, xScaler)
        return matrix
    } else if (options.size.width == Dimension.Undefined) {
        matrix.setScale(yScaler, yScaler)
        return matrix
    }
    when (options.scale) {
        Scale.FIT -> {
            // Scales uniformly to fit inside w×h and centres the page. For example, w=h=1000 with
            // a 612×792 page gives a scale of 1000/792 ≈ 1.263 and a width of about 773, leaving
            // roughly 113 px of white on each side.
            val area = RectF(0f, 0f, w.toFloat(), h.toFloat())
            matrix.setRectToRect(
                RectF(0f, 0f, page.width.toFloat(), page.height.toFloat()),
                area,
                Matrix.ScaleToFit.CENTER
            )
        }

        Scale.FILL -> {
            // Scales each axis by its own factor, so the page covers the whole w×h bitmap.
            matrix.preScale(
                w.toFloat().div(page.width),
                h.toFloat().div(page.height)
            )
        }
    }
    return matrix
}
