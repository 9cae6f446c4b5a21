// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner,
// package com.google.mlkit.vision.documentscanner), which the registry does not serve: the options,
// client and result that DocumentScanViewModel uses (options in GmsDocumentScannerOptions.java), written from its calls. The scanner is a Google
// Play services module that this host lacks, so the client's start intent fails with
// MlKitException.UNAVAILABLE (the code the app answers with its "update Google Play services" screen),
// and no scan result comes back to read.
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException

interface GmsDocumentScanner {
    fun getStartScanIntent(activity: Activity): Task<IntentSender>
}

object GmsDocumentScanning {
    @JvmStatic
    fun getClient(options: GmsDocumentScannerOptions): GmsDocumentScanner = object : GmsDocumentScanner {
        override fun getStartScanIntent(activity: Activity): Task<IntentSender> =
            Tasks.forException(
                MlKitException("The document scanner module of Google Play services is not available.", MlKitException.UNAVAILABLE)
            )
    }
}

class GmsDocumentScanningResult private constructor(val pages: List<Page>?, val pdf: Pdf?) {
    class Page(val imageUri: Uri)
    class Pdf(val uri: Uri, val pageCount: Int)

    companion object {
        /**
         * Reads the scan result that the scanner activity returns. No scanner runs on this host, so
         * no result intent carries one and this is always null (the caller reports a failed scan).
         */
        @JvmStatic
        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? = null
    }
}
