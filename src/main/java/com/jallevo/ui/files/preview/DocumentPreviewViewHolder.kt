/*
 * Shows a remote PDF in a preview item by feeding a PdfiumDocumentSource into a PDFView, and keeps
 * the reading position across reloads and saved state. loadPdfFile configures the view and starts
 * the load. On success it notifies the optional callback and posts restorePDFPositionRunnable,
 * which applies the stored page, zoom and offset; on failure it resets the view and shows an
 * error. storePdfViewPositions copies the live position into three fields, and onSaveState and
 * onRestoreState move those fields through a Bundle. resetPdfView cancels a pending restore,
 * recycles the view and disposes the source.
 */
package com.jallevo.ui.files.preview

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import com.github.barteksc.pdfviewer.PDFView
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.jni.NativeLinker
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.files.R
import com.jallevo.utils.SLog
import com.github.barteksc.pdfviewer.util.FitPolicy

private typealias DocumentPageRenderCallback = (DocumentPreviewViewHolder) -> Unit

internal class DocumentPreviewViewHolder(
        parent: ViewGroup,
        private val onLoadCompleteCallback: DocumentPageRenderCallback? = null
) : BaseDocumentPreviewViewHolder(parent, R.layout.item_preview_pdfium_pdf_document) {

    /**
     * Kept so resetPdfView can dispose the source given to the view; it is null before the first
     * load and after a reset.
     */
    private var pdfSource: PdfiumDocumentSource? = null

    /**
     * Stored as the view's zero-based page plus one (view page 0 is stored as 1), and passed to
     * jumpTo unchanged on restore.
     */
    private var currentPage: Int = 1
    private var positionOffset: Float = 0F
    private var zoom: Float = 1F

    /**
     * Held as a field so onContentOffsetsChanged can push insets into the same handle the view
     * uses.
     */
    private val scrollHandle: VerticalScrollHandle =
            VerticalScrollHandle(itemView.context)

    /**
     * Zoom ranges from 1 to 5, with 2 as the middle step. Recycling on detach is off, so the
     * document is released only by the explicit recycle call in resetPdfView.
     */
    override val pdfView = itemView.findViewById<PDFView>(R.id.pdfView).apply {
        useBestQuality(false)
        setMinZoom(1F)
        setMidZoom(2F)
        setMaxZoom(5F)
        setRecycleOnDetachEnabled(false)
        setOnClickListener {
            requestControlsVisibilityToggle()
        }
    }

    /**
     * A single instance is kept so that removeCallbacks in resetPdfView matches the exact runnable
     * that onLoad posted.
     */
    override val restorePDFPositionRunnable: Runnable = Runnable {
        restorePDFPosition()
    }

    override fun loadPdfFile(
            entry: RemoteFile,
            uriProvider: (CloudEntry) -> Uri?,
            password: String?
    ) {
        // Old errors are cleared and the loading state is shown before the new load starts.
        clearPdfErrors()
        setLoadingState(true)

        val source = PdfiumDocumentSource(entry, uriProvider)

        pdfView.fromSource(source)
                .spacing(
                        10
                )
                .enableAnnotationRendering(true)
                .onError {
                    SLog.w(
                            "DocumentPreviewHolder",
                            "Error while opening $entry with size ${entry.size}",
                            it
                    )
                    // The view is reset before the error is displayed, so the failed document and
                    // its source are released.
                    resetPdfView()
                    setLoadingState(false)
                    displayError(entry, it)
                }
                .onLoad {
                    setLoadingState(false)
                    onLoadCompleteCallback?.invoke(this)
                    // The restore is posted rather than called directly, so it runs in a later
                    // message-loop pass after onLoad returns.
                    pdfView.post(restorePDFPositionRunnable)
                }
                .scrollHandle(scrollHandle)
                .onPageError { page: Int, t: Throwable ->
                    SLog.w(
                            "DocumentPreviewHolder",
                            "Error while loading page $page for $entry",
                            t
                    )
                }
                .pageFitPolicy(FitPolicy.WIDTH)
                .swipeHorizontal(
                        false
                )
                .pageSnap(
                        false
                )
                .password(password)
                .load()

        // The source is recorded so that the next resetPdfView disposes this load's source.
        pdfSource = source
    }

    override val isPdfFileLoaded: Boolean
        get() = pdfView.isLoaded

    override fun clearStoredPositions() {
        currentPage = 1
        positionOffset = 0F
        zoom = 1F
    }

    override fun onContentOffsetsChanged(offsets: Rect) {
        // Negative insets are clamped to zero before they reach the scroll handle; for example, a
        // left inset of -8 becomes 0.
        val leftMargin = offsets.left.coerceAtLeast(0)
        val rightMargin = offsets.right.coerceAtLeast(0)
        scrollHandle.updateContentInsets(
                left = leftMargin,
                top = offsets.top.coerceAtLeast(0),
                right = rightMargin,
                bottom = offsets.bottom.coerceAtLeast(0)
        )
        super.onContentOffsetsChanged(offsets)
    }

    override fun onSaveState(): Parcelable {
        return Bundle().apply {
            // The values are refreshed only when a document is loaded. Otherwise the last stored
            // or restored values are saved, so a save made mid-load keeps the earlier position.
            if (pdfView.isLoaded) {
                storePdfViewPositions()
            }
            putInt(KEY_DOCUMENT_PAGE, currentPage)
            putFloat(KEY_DOCUMENT_POSITION, positionOffset)
            putFloat(KEY_DOCUMENT_ZOOM, zoom)
        }
    }

    override fun onRestoreState(savedState: Parcelable) {
        // Any non-Bundle state throws IllegalArgumentException. Missing keys read as 0 and 0F, so
        // zoom would become 0.
        require(savedState is Bundle)
        currentPage = savedState.getInt(KEY_DOCUMENT_PAGE)
        positionOffset = savedState.getFloat(KEY_DOCUMENT_POSITION)
        zoom = savedState.getFloat(KEY_DOCUMENT_ZOOM)
        // When nothing is loaded yet, the values wait for the runnable that onLoad posts.
        if (pdfView.isLoaded) {
            restorePDFPosition()
        }
    }

    override fun resetPdfView() {
        pdfView.apply {
            // Removing the runnable first stops a pending restore from running after recycle,
            // where it would only log the invalid-state exception.
            removeCallbacks(
                    restorePDFPositionRunnable
            )
            recycle()
        }
        pdfSource?.dispose()
        pdfSource = null
    }

    override fun storePdfViewPositions() {
        if (pdfView.isLoaded) {
            currentPage = pdfView.currentPage + 1
            positionOffset = pdfView.positionOffset
            zoom = pdfView.zoom
        }
    }

    /**
     * The order is page, then zoom, then offset. When no document is loaded, an exception is
     * logged instead of thrown.
     */
    private fun restorePDFPosition() {
        if (pdfView.isLoaded) {
            pdfView.jumpTo(
                    currentPage
            )
            pdfView.zoomTo(zoom)
            pdfView.setPositionOffset(positionOffset)
        } else {
            EventsLogger.default.logException(
                    IllegalStateException(
                            "DocumentPreviewViewHolder.restorePDFPosition() called in invalid state. pdfSource=$pdfSource, boundItem=$boundItem"
                    )
            )
        }
    }

    companion object {
        private const val KEY_DOCUMENT_PAGE = "page"
        private const val KEY_DOCUMENT_ZOOM = "zoom"
        private const val KEY_DOCUMENT_POSITION = "position"

        /**
         * Runs when the class is initialized, so the three native libraries are requested before
         * any instance is built.
         */
        init {
            NativeLinker.loadLibrary("c++_shared")
            NativeLinker.loadLibrary("modpdfium")
            NativeLinker.loadLibrary("jniPdfium")
        }
    }
}
