/*
 * Turns the PDF viewer's scroll-handle callbacks into writes of position, page number and
 * visibility on a shared DocumentFastScrollerState. Until setupLayout attaches a view, or after
 * destroyLayout, the handle stays hidden. hideJob holds at most one pending delayed hide, which
 * scrolls, hides, teardown and a successful show cancel.
 */
package com.jallevo.ui.files.preview

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Forwards the PDF viewer's scroll-handle events to a [DocumentFastScrollerState]. */
internal class PdfScrollerStateDriver(
    private val state: DocumentFastScrollerState,
    private val scope: CoroutineScope,
) : ScrollHandle {

    private var pdfView: PDFView? = null
    private var hideJob: Job? = null

    override fun setupLayout(pdfView: PDFView) {
        this.pdfView = pdfView
    }

    override fun destroyLayout() {
        hideJob?.cancel()
        hideJob = null
        pdfView = null
        state.visible = false
    }

    override fun setScroll(position: Float) {
        // Non-finite positions return before the pending hide is cancelled, leaving state
        // untouched.
        if (!position.isFinite()) return
        hideJob?.cancel()
        hideJob = null
        state.position = position
        state.visible = pdfView?.let(::shouldShowHandle) ?: false
    }

    /**
     * During a hideDelayed wait this still reports true until the delay ends.
     */
    override fun shown(): Boolean = state.visible

    override fun show() {
        val view = pdfView
        if (view == null || !shouldShowHandle(view)) {
            state.visible = false
            return
        }
        hideJob?.cancel()
        hideJob = null
        // Position and page are read from the view rather than from earlier setScroll or
        // setPageNum calls.
        state.position = view.positionOffset
        state.pageNum = view.currentPage
        state.visible = true
    }

    override fun hide() {
        hideJob?.cancel()
        hideJob = null
        state.visible = false
    }

    override fun hideDelayed() {
        // Cancelling first means repeated calls restart the one-second timer instead of stacking
        // jobs.
        hideJob?.cancel()
        // Hide after a second unless a scroll or show cancels the job first.
        hideJob = scope.launch {
            delay(1_000)
            state.visible = false
        }
    }

    override fun setPageNum(pageNumber: Int) {
        state.pageNum = pageNumber
    }
}
