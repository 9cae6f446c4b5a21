/*
 * Builds explicit intents that open file-related screens and turns their result codes into typed
 * outcomes. createIntent picks a string resource for each Request subtype, reads the target
 * activity's class name from it, and stores the whole Request as a Serializable extra. The
 * launched activity reads that extra back under the same key with parseFileNavigationRequest.
 * parseResult maps exactly three result codes to Result objects and throws on any other code.
 */
package com.jallevo.ui.files

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.ui.files.common.R
import java.io.Serializable

internal object FileNavigationContract : ActivityResultContract<FileNavigationContract.Request, FileNavigationContract.Result>() {
    override fun createIntent(context: Context, input: Request): Intent {
        return Intent().apply {
            // The class name comes from a string resource, so this contract needs no compile-time
            // reference to the activity class. It is resolved against the caller's package.
            setComponent(ComponentName(context, componentName(input, context)))
            putExtra(Request.KEY_EXTRA_REQUEST, input)
            // Flags are added only when the request carries them; a null value leaves the intent's
            // flags untouched.
            input.intentFlags?.let(::addFlags)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            Result.Codes.Cancelled -> Result.Cancelled
            Result.Codes.Success -> Result.Success
            // Any other code throws instead of falling back to Failed. For example, 1
            // (RESULT_FIRST_USER) throws.
            Result.Codes.Failed -> Result.Failed
            else -> throw UnsupportedOperationException("Unexpected result code `$resultCode`.")
        }
    }

    private fun componentName(request: Request, context: Context): String {
        // The when is exhaustive over the sealed subclasses, so a new Request subtype without a
        // resource mapping fails to compile.
        val resourceId = when (request) {
            is Request.OpenEntryDetails -> R.string.activity_entry_details
            is Request.OpenFile -> R.string.activity_open_file
            is Request.OpenFolder -> R.string.activity_open_folder
            is Request.OpenPreview -> R.string.activity_entry_preview
            is Request.OpenSearch -> R.string.activity_entry_search
            is Request.OpenLinkDetails -> R.string.activity_link_details
            is Request.OpenLinkContent -> R.string.activity_link_content
            is Request.OpenAudioPlayer -> R.string.activity_audio
            is Request.EditFile -> R.string.activity_file_collaboration
        }
        return context.getString(resourceId)
    }

    /**
     * Reified T lets the typed Bundle lookup work on API 33+. There, a stored request of another
     * subtype gives null and then fails requireNotNull. On older APIs the cast to T throws
     * ClassCastException instead.
     */
    inline fun <reified T : Request> Intent.parseFileNavigationRequest(): T {
        val request = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(Request.KEY_EXTRA_REQUEST, T::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(Request.KEY_EXTRA_REQUEST) as T?
            }
        }
        // Missing extras or a missing key throws IllegalArgumentException that names the intent.
        return requireNotNull(request) { "Missing request extra: $this" }
    }

    /**
     * Serializable so the whole request can travel as one intent extra; its properties must be
     * serializable too.
     */
    sealed class Request : Serializable {
        abstract val intentFlags: Int?

        data class OpenFile constructor(
            val targetFileId: Long,
            val rule: FileDataSetRule? = null,
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenFolder constructor(
            val targetFolderId: Long,
            val isEncrypted: Boolean = false,
            val showSystemFiles: Boolean? = null,
            override val intentFlags: Int? = null
        ) : Request()

        data class EditFile constructor(
            val targetFileId: String,
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenPreview constructor(
            val targetFileId: String,
            val rule: FileDataSetRule,
            val previewContext: PreviewContext? = null,
            val positionHint: Int? = null,
            override val intentFlags: Int? = null,
        ) : Request()

        /**
         * The default rule is built anew for each instance and adds the NonEncryptedFilesOnly
         * filter.
         */
        data class OpenSearch(
            val rule: FileDataSetRule = FileDataSetRule.create().apply { addFilter(NonEncryptedFilesOnly) }.build(),
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenEntryDetails constructor(
            val entryId: String,
            val isEncrypted: Boolean,
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenLinkDetails constructor(
            val linkId: Long,
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenLinkContent constructor(
            val linkId: Long,
            override val intentFlags: Int? = null
        ) : Request()

        data class OpenAudioPlayer constructor(
            val openPlayer: Boolean = false,
            override val intentFlags: Int? = null
        ) : Request()

        companion object {
            // The same key is used for writing in createIntent and for reading in
            // parseFileNavigationRequest.
            internal const val KEY_EXTRA_REQUEST = "com.jallevo.files.EXTRA_REQUEST"
        }
    }

    sealed class Result {
        data object Cancelled : Result()
        data object Success : Result()
        data object Failed : Result()

        /**
         * Success and Cancelled equal Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so standard
         * finishes map directly. Failed uses -2.
         */
        internal object Codes {
            const val Cancelled = 0
            const val Success = -1
            const val Failed = -2
        }
    }
}
