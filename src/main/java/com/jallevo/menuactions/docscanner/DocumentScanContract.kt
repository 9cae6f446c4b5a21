package com.jallevo.menuactions.docscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jallevo.ui.files.TargetFolder
import java.io.Serializable
import androidx.activity.result.contract.ActivityResultContract

public object DocumentScanContract : ActivityResultContract<DocumentScanContract.ScanRequest, DocumentScanContract.ScanResult>() {

    /**
     * Contains information about the result of the scan document activity call.
     */
    public enum class ScanResult {
        Success,
        Cancelled,
        Failed
    }

    /**
     * Contains parameters for the scan document request.
     *
     * @param targetFolder The folder into which the scanned document should be uploaded.
     * @param origin The origin of the request.
     */
    public data class ScanRequest(
        val targetFolder: TargetFolder = TargetFolder.root,
        val origin: String? = null,
    ) : Serializable

    /**
     * Creates an intent that starts an activity to open the Document Scan UI.
     */
    override fun createIntent(context: Context, input: ScanRequest): Intent {
        return Intent(context, DocumentScanActivity::class.java).apply {
            putExtra(KEY_SCAN_REQUEST, input)
        }
    }

    /**
     * Parses [ScanResult] from the result code after the activity has completed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        // Any result code other than OK or CANCELED maps to Failed. The result intent is ignored.
        return when (resultCode) {
            Activity.RESULT_OK -> ScanResult.Success
            Activity.RESULT_CANCELED -> ScanResult.Cancelled
            else -> ScanResult.Failed
        }
    }

    internal fun Intent.getScanRequest(): ScanRequest? {
        // Returns null when the intent carries no extras or nothing is stored under the key.
        return extras?.run {
            // The typed getSerializable overload exists only from API 33, so older versions fall
            // back to the deprecated untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_SCAN_REQUEST, ScanRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_SCAN_REQUEST) as ScanRequest?
            }
        }
    }

    /**
     * createIntent writes and getScanRequest reads under this same key, so the two stay paired.
     */
    private const val KEY_SCAN_REQUEST = "DocumentScanContract.ScanRequest"
}
