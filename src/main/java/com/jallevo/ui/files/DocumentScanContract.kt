/*
 * Starts a document-scan activity whose class name is read from a string resource, carrying a
 * Serializable ScanRequest as an intent extra. The started activity reads the request back with
 * getScanRequest. The result intent is ignored; only the result code is mapped to one of three
 * outcomes. Two extension helpers build the request from arguments: one goes through a result
 * launcher, the other starts the activity with no result.
 */
package com.jallevo.ui.files

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.jallevo.ui.files.DocumentScanContract.ScanRequest
import com.jallevo.ui.files.common.R
import java.io.Serializable

object DocumentScanContract : ActivityResultContract<DocumentScanContract.ScanRequest, DocumentScanContract.ScanResult>() {

    override fun createIntent(context: Context, input: ScanRequest): Intent {
        return Intent().apply {
            // The component pairs the caller's package with the class name from the resource.
            component = ComponentName(
                context,
                context.getString(R.string.activity_document_scan)
            )
            putExtra(KEY_SCAN_REQUEST, input)
        }
    }

    /**
     * Any other code, for example RESULT_FIRST_USER (1), is reported as Failed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult = when (resultCode) {
        Activity.RESULT_OK -> ScanResult.Success
        Activity.RESULT_CANCELED -> ScanResult.Cancelled
        else -> ScanResult.Failed
    }

    /**
     * Serializable so the request can travel as an intent extra; documentName has no default and
     * must always be given.
     */
    data class ScanRequest(
        val targetFolder: TargetFolder = TargetFolder.root,
        val documentName: String,
        val origin: String? = null
    ) : Serializable

    enum class ScanResult {
        Success,
        Cancelled,
        Failed
    }

    private const val KEY_SCAN_REQUEST = "DocumentScanContract.ScanRequest"

    fun Intent.getScanRequest(): ScanRequest = extras?.let {
        // API 33 and later use the typed getSerializable; older versions cast the untyped result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable(
                KEY_SCAN_REQUEST, ScanRequest::class.java
            )
        } else {
            it.getSerializable(KEY_SCAN_REQUEST) as ScanRequest?
        }
    } ?: throw IllegalArgumentException("Missing request extra: $this")
}

fun ActivityResultLauncher<DocumentScanContract.ScanRequest>.launch(
    targetFolder: TargetFolder = TargetFolder.root,
    documentName: String,
    origin: String? = null,
    options: ActivityOptionsCompat? = null
) {
    // Defaulted parameters come before documentName, so callers pass it by name.
    launch(ScanRequest(targetFolder, documentName, origin), options)
}

fun Activity.launchDocumentScan(
    targetFolder: TargetFolder = TargetFolder.root,
    documentName: String,
    origin: String? = null,
) {
    // Uses startActivity, so the caller gets no ScanResult back.
    startActivity(DocumentScanContract.createIntent(this, ScanRequest(targetFolder, documentName, origin)))
}
