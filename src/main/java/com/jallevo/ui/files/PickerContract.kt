/*
 * Connects a caller to three picker activities through the Activity Result API. createIntent
 * chooses the target activity by a class name stored in a string resource, puts the whole Request
 * in an extra and adds any flags it carries. The picker activity reads that request back with
 * parsePickerRequest and reports back with setPickerResult, which turns a Result into a result
 * code plus an intent holding the serialized object. parseResult undoes this on the caller's side.
 */
package com.jallevo.ui.files

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.ui.files.common.R
import java.io.Serializable

object PickerContract : ActivityResultContract<PickerContract.Request, PickerContract.Result>() {

    override fun createIntent(context: Context, input: Request): Intent {
        return when(input) {
            is Request.FilePicker -> Intent().apply {
                // The component's class name comes from a resource, so the target activity is
                // resolved by name when the intent is launched.
                component = ComponentName(context, context.getString(R.string.activity_file_picker))
                putExtra(Request.KEY_EXTRA_REQUEST, input)
                // Flags are added only when the request sets them. A null value leaves the
                // intent's own flags unchanged.
                input.intentFlags?.let {
                    addFlags(it)
                }
            }

            is Request.FolderPicker -> Intent().apply {
                component = ComponentName(context, context.getString(R.string.activity_folder_picker))
                putExtra(Request.KEY_EXTRA_REQUEST, input)
                input.intentFlags?.let {
                    addFlags(it)
                }
            }

            is Request.PlaylistPicker -> Intent().apply {
                component = ComponentName(context, context.getString(R.string.activity_playlist_picker))
                putExtra(Request.KEY_EXTRA_REQUEST, input)
                input.intentFlags?.let {
                    addFlags(it)
                }
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Any code other than the three in Codes throws. A custom code such as 5, for example,
        // ends in UnsupportedOperationException.
        return when(resultCode) {
            Result.Codes.Success -> {
                // From API 33 the typed getSerializable overload is used, and older versions cast
                // the result of the untyped one. A success code with no intent, no extras or no
                // result extra becomes Cancelled.
                intent?.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(Result.KEY_EXTRA_RESULT, Result.Success::class.java)
                    } else {
                        extras.getSerializable(Result.KEY_EXTRA_RESULT) as Result.Success?
                    }
                } ?: Result.Cancelled
            }
            Result.Codes.Cancelled -> Result.Cancelled
            Result.Codes.Failed -> Result.Failed
            else -> throw UnsupportedOperationException("Unexpected result code `$resultCode`.")
        }
    }

    /**
     * The function is inline and reified so that T::class.java is available for the typed lookup.
     * It throws IllegalArgumentException when the request extra is absent.
     */
    inline fun <reified T: Request> Intent.parsePickerRequest(): T {
        val request = extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(Request.KEY_EXTRA_REQUEST, T::class.java)
            } else {
                extras.getSerializable(Request.KEY_EXTRA_REQUEST) as T?
            }
        }
        return request ?: throw IllegalArgumentException("Missing request extra: $this")
    }

    fun Activity.setPickerResult(result: Result) {
        // with(Result) brings the companion's extension functions into scope for this call.
        with(Result) {
            setResult(result.getResultCode(), result.getResultData())
        }
    }

    sealed class Request: Serializable {
        companion object {
            const val KEY_EXTRA_REQUEST = "com.jallevo.files.picker.KEY_EXTRA_REQUEST"
        }

        /**
         * Each request variant can carry flags that createIntent adds to the launch intent.
         */
        abstract val intentFlags: Int?

        data class FolderPicker(
            val rootFolderId: Long? = null,
            val isEncrypted: Boolean? = null,
            val baseRule: FileDataSetRule? = null,
            @get:JvmName("getItemPickFilter")
            val filter: ItemPickFilter<ShareableCloudEntry>? = null,
            override val intentFlags: Int? = null,
        ): Request()

        data class FilePicker(
            val allowMultiple: Boolean = true,
            val baseRule: FileDataSetRule? = null,
            val enabledCategories: Set<Int> = emptySet(),
            override val intentFlags: Int? = null,
        ) : Request()

        data class PlaylistPicker(
            override val intentFlags: Int? = null
        ) : Request()
    }

    sealed class Result: Serializable {
        companion object {
            const val KEY_EXTRA_RESULT = "com.jallevo.files.picker.KEY_EXTRA_RESULT"

            /**
             * Failed uses -2 so that it differs from both RESULT_OK (-1) and RESULT_CANCELED (0).
             */
            fun PickerContract.Result.getResultCode(): Int {
                return when(this) {
                    is Cancelled -> Codes.Cancelled
                    is Failed -> Codes.Failed
                    is Success -> Codes.Success
                }
            }

            /**
             * The result object is put in the intent even for Cancelled and Failed, but
             * parseResult reads the extra only for the success code.
             */
            fun PickerContract.Result.getResultData(): Intent {
                return Intent()
                    .putExtra(KEY_EXTRA_RESULT, this)
            }
        }

        object Codes {
            const val Success = Activity.RESULT_OK
            const val Failed = -2
            const val Cancelled = Activity.RESULT_CANCELED
        }

        /**
         * Because Success is sealed, parseResult can read any of its variants with a single
         * Success class lookup.
         */
        sealed class Success : Result()

        data object Cancelled: Result()

        data object Failed: Result()

        data class FolderSelected(
            val folderName: String,
            val folderId: Long,
            val isEncrypted: Boolean,
        ) : Success()

        data class PlaylistSelected(
            val collectionId: Long,
        ) : Success()

        data class FilesSelected(val data: Collection<FilePickerData>) : Success()
    }

    /**
     * This class is Serializable because it travels inside FilesSelected in the result extra.
     */
    data class FilePickerData(
        val name: String,
        val fileId: Long,
        val hash: Long,
        val isEncrypted: Boolean,
        val contentType: String?,
    ) : Serializable
}
