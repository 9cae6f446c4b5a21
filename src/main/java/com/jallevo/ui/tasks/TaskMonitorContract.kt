/*
 * Defines how callers launch the task monitor screen and read its result. A Request holding an
 * action and optional intent flags is stored as a serializable extra, and the returned result code
 * is mapped to one of three Result objects. parseTaskMonitorRequest reads the request back under
 * the same key, and TaskMonitorActivity calls it to choose its tab.
 */
package com.jallevo.ui.tasks

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

object TaskMonitorContract : ActivityResultContract<TaskMonitorContract.Request, TaskMonitorContract.Result>() {

    sealed class Result {
        /**
         * Success equals Activity.RESULT_OK (-1) and Cancelled equals RESULT_CANCELED (0), so
         * Failed (-2) is the only custom code.
         */
        object Codes {
            const val Success = -1
            const val Failed = -2
            const val Cancelled = Activity.RESULT_CANCELED
        }

        data object Success : Result()

        data object Failed : Result()

        data object Cancelled : Result()

    }

    /**
     * @param action the requested action.
     * @param intentFlags Intent flags to be added to the launched activity's intent.
     */
    data class Request(
            val action: String,
            val intentFlags: Int? = null
    ) : Serializable {
        @Suppress("unused")
        companion object {
            internal const val KEY_EXTRA_REQUEST = "com.jallevo.task.EXTRA_REQUEST"

            const val ACTION_UPLOAD = "com.jallevo.task.ACTION_UPLOAD"
            const val ACTION_DOWNLOAD = "com.jallevo.task.ACTION_DOWNLOAD"
        }
    }

    /**
     * The component class name comes from the activity_tasks string resource, which makes the
     * intent explicit. Flags are added only when intentFlags is non-null.
     */
    override fun createIntent(context: Context, input: Request): Intent {
        return Intent()
                .apply {
                    component = ComponentName(context, context.getString(R.string.activity_tasks))
                    putExtra(Request.KEY_EXTRA_REQUEST, input)
                    input.intentFlags?.let { flags ->
                        addFlags(flags)
                    }
                }
    }

    /**
     * Code -1 maps to Success, 0 to Cancelled and -2 to Failed. Any other code, for example 5,
     * throws UnsupportedOperationException instead of returning a Result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            Activity.RESULT_OK -> TaskMonitorContract.Result.Success
            Activity.RESULT_CANCELED -> TaskMonitorContract.Result.Cancelled
            TaskMonitorContract.Result.Codes.Failed -> TaskMonitorContract.Result.Failed
            else -> throw UnsupportedOperationException("Unexpected result code `$resultCode`.")
        }
    }

    /**
     * Declared inside the object, so callers reach it through with(TaskMonitorContract). It
     * returns null when the intent has no extras or no request under the key. API 33 and later use
     * the typed getSerializable, while older versions use the untyped call with a cast.
     */
    fun Intent.parseTaskMonitorRequest(): Request? {
        return extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(Request.KEY_EXTRA_REQUEST, Request::class.java)
            } else {
                extras.getSerializable(Request.KEY_EXTRA_REQUEST) as Request?
            }
        }

    }
}
