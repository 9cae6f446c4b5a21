/*
 * Models the states of setting up a scanner and of a scan's outcome: complete with the PDF's URI,
 * filename and page count, failed with its error, or cancelled.
 */
package com.jallevo.menuactions.docscanner

import android.net.Uri

sealed class DocumentScanState
{
    data object None : DocumentScanState()
    data object Initializing : DocumentScanState()

    data class InitializationFailed(
        val error: Throwable
    ) : DocumentScanState()

    data object Initialized : DocumentScanState()

    data object ScanInProgress : DocumentScanState()

    data class ScanComplete(
        val filename: String,
        val pdfOutputUri: Uri,
        val pageCount: Int
    ) : DocumentScanState()

    data class ScanFailed(
        val error: Throwable
    ) : DocumentScanState()

    data object ScanCancelled : DocumentScanState()
}
