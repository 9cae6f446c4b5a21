/*
 * Defines the activity-result contract for the auto-upload prompt. The caller's Request is stored
 * in the Intent as a Serializable extra, and the prompt's result code is mapped back to one of
 * five Result objects. The prompt activity reads its Request with parseAutoUploadPromptRequest and
 * reports its outcome with setAutoUploadPromptResult. Result cases and Codes must stay paired in
 * both getResultCode and parseResult.
 */
package com.jallevo.ui.autoupload.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.jallevo.ui.autoupload.R
import java.io.Serializable

object AutoUploadContract : ActivityResultContract<AutoUploadContract.Request, AutoUploadContract.Result>() {
    private const val EXTRA_REQUEST = "RequestAutoUploadPrompt.EXTRA_REQUEST"

    override fun createIntent(
        context: Context,
        input: AutoUploadContract.Request,
    ): Intent {
        // The target activity's class name comes from a string resource and is resolved inside the
        // caller's own package.
        return Intent().setClassName(
            context,
            context.getString(R.string.activity_auto_upload_splash)
        )
            .apply { putExtra(EXTRA_REQUEST, input) }
    }

    /**
     * Success is -1, the same value as Activity.RESULT_OK. Cancelled is 0, the same as
     * RESULT_CANCELED, which the system also returns when the prompt finishes without setting a
     * result. Any other code, such as 1, throws.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        when (resultCode) {
            Result.Codes.Success -> Result.Success
            Result.Codes.Failed -> Result.Failed
            Result.Codes.Skipped -> Result.Skipped
            Result.Codes.Cancelled -> Result.Cancelled
            Result.Codes.RemindLater -> Result.RemindLater
            else -> throw IllegalStateException("Unknown resultCode `$resultCode`")
        }

    fun Intent.parseAutoUploadPromptRequest(): Request {
        val request = extras?.run {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped overload plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable(EXTRA_REQUEST, AutoUploadContract.Request::class.java)
            else
                @Suppress("DEPRECATION")
                getSerializable(EXTRA_REQUEST) as AutoUploadContract.Request?
        }
        // If the intent has no extras or no request entry, this throws IllegalArgumentException
        // naming the intent.
        requireNotNull(request) { "Missing request extra: $this" }
        return request
    }

    fun Activity.setAutoUploadPromptResult(result: Result) {
        // Only the result code is set; no data intent is attached.
        setResult(with(Result) { result.getResultCode() })
    }

    /**
     * The whole Request is serialized into the intent, so origin must hold a serializable value,
     * such as the String passed by onboarding.
     */
    data class Request(
        val enable: Boolean,
        val showIntroScreen: Boolean,
        val hasSkipOption: Boolean,
        val hasRemindLaterOption: Boolean,
        val origin: Any? = null,
    ) : java.io.Serializable {
        /**
         * This empty companion lets the factory extensions be called as Request.noIntro(...) and
         * the like.
         */
        companion object
    }

    sealed class Result : java.io.Serializable {
        companion object {
            const val KEY_EXTRA_RESULT = "com.jallevo.autoupload.KEY_EXTRA_RESULT"

            fun Result.getResultCode(): Int =
                when (this) {
                    Success -> Codes.Success
                    Skipped -> Codes.Skipped
                    Failed -> Codes.Failed
                    Cancelled -> Codes.Cancelled
                    RemindLater -> Codes.RemindLater
                }
        }

        data object Skipped : Result()
        data object Failed : Result()
        data object Cancelled : Result()
        data object RemindLater : Result()
        data object Success : Result()

        object Codes {
            const val Skipped = -3
            const val Failed = -2
            const val Cancelled = 0
            const val RemindLater = -4
            const val Success = -1
        }
    }
}
