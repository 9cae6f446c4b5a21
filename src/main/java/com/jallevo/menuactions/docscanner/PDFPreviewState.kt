package com.jallevo.menuactions.docscanner

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size

/**
 * Tracks the measured preview size of a PDF. Until a size is set, the preview URI is null and the
 * aspect ratio falls back to the placeholder.
 * (Kotlin form of PDFPreviewState.java, which calls Size's mangled names that Java can't spell.)
 */
class PDFPreviewState(private val pdfUri: Uri, private val placeholderAspectRatio: Float) {

    // Starts at Size.Unspecified, which both derived states treat as not yet measured. Structural
    // equality means setting an equal size again does not notify readers.
    var pdfPreviewSize: Size by mutableStateOf(Size.Unspecified)
        internal set

    private val pdfPreviewUriState: State<Uri?> = derivedStateOf {
        // Callers get null until a size other than the sentinel has been set.
        if (pdfPreviewSize == Size.Unspecified) null else pdfUri
    }

    private val aspectRatioState: State<Float> = derivedStateOf {
        if (pdfPreviewSize == Size.Unspecified) placeholderAspectRatio
        else pdfPreviewSize.width / pdfPreviewSize.height
    }

    val pdfPreviewUri: Uri? get() = pdfPreviewUriState.value

    val aspectRatio: Float get() = aspectRatioState.value
}
