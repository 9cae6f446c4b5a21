// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner,
// package com.google.mlkit.vision.documentscanner), which the registry does not serve: the options,
// client and result that DocumentScanViewModel uses (options in GmsDocumentScannerOptions.java), written from its calls. The scanner is a Google
// Play services module (its camera screen) that this host lacks: the client's start intent names that screen
// (ACTION_SCAN), and whoever answers it as the device's scanner returns the scanned PDF's Uri and page count in
// the result (EXTRA_PDF, EXTRA_PAGE_COUNT), which fromActivityResultIntent reads.
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface GmsDocumentScanner {
    fun getStartScanIntent(activity: Activity): Task<IntentSender>
}

object GmsDocumentScanning {
    /** The device scanner's screen: it scans pages and returns them as one PDF. */
    const val ACTION_SCAN = "com.google.mlkit.vision.documentscanner.action.SCAN"
    const val EXTRA_PDF = "com.google.mlkit.vision.documentscanner.extra.PDF"
    const val EXTRA_PAGE_COUNT = "com.google.mlkit.vision.documentscanner.extra.PAGE_COUNT"

    @JvmStatic
    fun getClient(options: GmsDocumentScannerOptions): GmsDocumentScanner = object : GmsDocumentScanner {
        override fun getStartScanIntent(activity: Activity): Task<IntentSender> =
            Tasks.forResult(PendingIntent.getActivity(activity, 0, Intent(ACTION_SCAN), PendingIntent.FLAG_IMMUTABLE).intentSender)
    }
}

class GmsDocumentScanningResult private constructor(val pages: List<Page>?, val pdf: Pdf?) {
    class Page(val imageUri: Uri)
    class Pdf(val uri: Uri, val pageCount: Int)

    companion object {
        /** Reads the scan that the scanner's screen returns: its PDF, when the result carries one. */
        @JvmStatic
        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? =
            intent?.getParcelableExtra<Uri>(GmsDocumentScanning.EXTRA_PDF)?.let {
                GmsDocumentScanningResult(null, Pdf(it, intent.getIntExtra(GmsDocumentScanning.EXTRA_PAGE_COUNT, 1)))
            }
    }
}
