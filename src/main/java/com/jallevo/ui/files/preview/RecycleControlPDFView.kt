package com.jallevo.ui.files.preview

import android.content.Context
import android.util.AttributeSet
import com.github.barteksc.pdfviewer.PDFView

/**
 * A PDFView whose recycling on detach can be switched off. The served android-pdf-viewer
 * (3.2.0-beta.3) always calls recycle() from onDetachedFromWindow and has no
 * setRecycleOnDetachEnabled; this subclass skips that one call while the switch is off, so a
 * caller that recycles explicitly (DocumentPreviewPage does so in onRelease and before each load)
 * can still read the loaded position after detach. Explicit recycle() calls always run.
 */
open class RecycleControlPDFView(context: Context, attrs: AttributeSet?) : PDFView(context, attrs) {

    private var recycleOnDetachEnabled = true
    private var detaching = false

    fun setRecycleOnDetachEnabled(enabled: Boolean) {
        recycleOnDetachEnabled = enabled
    }

    override fun onDetachedFromWindow() {
        detaching = true
        try {
            super.onDetachedFromWindow()
        } finally {
            detaching = false
        }
    }

    override fun recycle() {
        if (detaching && !recycleOnDetachEnabled) return
        super.recycle()
    }
}

/**
 * Switches recycling on detach for a [RecycleControlPDFView]; a plain PDFView always recycles on
 * detach, so only enabling it is accepted there.
 */
fun PDFView.setRecycleOnDetachEnabled(enabled: Boolean) {
    if (this is RecycleControlPDFView) {
        setRecycleOnDetachEnabled(enabled)
    } else {
        check(enabled) { "Only a RecycleControlPDFView can keep its document on detach" }
    }
}
