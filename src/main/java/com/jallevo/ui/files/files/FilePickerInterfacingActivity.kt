/*
 * Bridges a plain intent to PickerContract. On first creation it turns EXTRA_ALLOW_MULTIPLE into a
 * FilePicker request and launches it. When the picker answers, it maps the result back onto an
 * ordinary activity result and finishes. Selected files are returned as content URIs built by
 * PCloudContentContract, with read permission granted to the receiver.
 */
package com.jallevo.ui.files.files

import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import com.jallevo.content.PCloudContentContract
import com.jallevo.ui.files.PickerContract
import androidx.appcompat.app.AppCompatActivity

class FilePickerInterfacingActivity : AppCompatActivity() {

    /**
     * Registering at construction meets the result API's rule that registration happens before the
     * activity starts. It also lets a recreated instance receive the result of a launch made
     * earlier.
     */
    private val resultLauncher = registerForActivityResult(PickerContract) { result ->
        when (result) {
            is PickerContract.Result.Cancelled -> setResult(RESULT_CANCELED)
            is PickerContract.Result.FilesSelected -> {
                // Exactly one file goes into the intent's data with its own content type. Any
                // other count, including zero, goes through clip data.
                setResult(
                        RESULT_OK,
                        if (result.data.size == 1) {
                            singleDataIntent(result.data.first())
                        } else {
                            clipDataIntent(result.data)
                        }

                )
            }
            is PickerContract.Result.Failed -> Unit
            else -> error("Unexpected result: $result")
        }
        // A Failed result sets nothing, so the caller gets the activity's default RESULT_CANCELED
        // with no data.
        finish()
    }

    private fun clipDataIntent(data: Collection<PickerContract.FilePickerData>): Intent {
        return Intent()
                .setType("*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .apply {
                    clipData = constructClipData(data)
                }
    }

    /**
     * The first file creates the ClipData, using its name as the label and the content resolver to
     * look up the URI's MIME type. Later files are added as bare URI items. An empty collection
     * returns null, which leaves the intent without clip data.
     */
    private fun constructClipData(data: Collection<PickerContract.FilePickerData>): ClipData? {
        var clipData: ClipData? = null
        data.forEach {
            val contentUri = PCloudContentContract.buildFileContentUri(
                    it.fileId,
                    it.hash,
                    it.isEncrypted
            )
            if(clipData == null) {
                clipData = ClipData.newUri(contentResolver, it.name, contentUri)
            } else {
                clipData!!.addItem(ClipData.Item(contentUri))
            }
        }
        return clipData
    }

    private fun singleDataIntent(data: PickerContract.FilePickerData): Intent {
        return Intent()
                .setDataAndType(
                        PCloudContentContract.buildFileContentUri(
                                data.fileId,
                                data.hash,
                                data.isEncrypted
                        ),
                        data.contentType
                )
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching only on first creation keeps a recreated activity from opening a second
        // picker.
        if (savedInstanceState == null) {
            val request = intent.run {
                PickerContract.Request.FilePicker(getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
            }

            resultLauncher.launch(request)
        }
    }
}
