package com.jallevo.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.jallevo.R
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.parser.ErrorHandler
import javax.inject.Inject

@UserScope
open class ErrorUtils @Inject constructor(@Global context: Context) : ErrorHandler {

    /**
     * The application context is kept, so this user-scoped object never holds an Activity.
     */
    private val context = context.applicationContext
    /**
     * This handler lets onError be called from any thread.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun onError(errorCode: Int, errorMessage: String) {
        @StringRes
        val messageResource: Int

        // Only the codes listed here show a toast.
        when (errorCode) {
            2041 -> messageResource = R.string.error_2041

            2003 -> messageResource = R.string.error_2003

            2009 -> messageResource = R.string.error_2009

            2001 -> messageResource = R.string.error_2001

            2072 -> messageResource = R.string.error_2072

            2073 -> messageResource = R.string.error_2073

            2010 -> messageResource = R.string.error_2010

            1004 -> messageResource = R.string.error_1004
            1005 -> messageResource = R.string.error_1005
            // Code 9002 shows the general no-internet text.
            9002 -> messageResource = R.string.error_no_inet
            5002 -> messageResource = R.string.error_5002
            else -> {
                // Other codes show nothing, and errorMessage is never used.
                return
            }
        }
        // Toasts must be shown from the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainThreadHandler.post { Toast.makeText(context, messageResource, Toast.LENGTH_LONG).show() }
        } else {
            Toast.makeText(context, messageResource, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs [showError] (the display of [errorCode]'s message, e.g. a toast) on the main thread, for
     * subclasses that show their own message for some codes.
     */
    protected fun postErrorEvent(errorCode: Int, showError: Runnable) {
        mainThreadHandler.post(showError)
    }

    companion object {
        /**
         * The older static form, for callers that hold no ErrorUtils: shows [errorCode]'s message
         * with the application's context.
         */
        @JvmStatic
        fun handleError(errorCode: Int, errorMessage: String?) {
            ErrorUtils(com.jallevo.MainApplication.instance).onError(errorCode, errorMessage ?: "")
        }
    }
}
