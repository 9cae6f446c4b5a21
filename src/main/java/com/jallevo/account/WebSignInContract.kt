package com.jallevo.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jallevo.ui.account.signin.WebLoginActivity

/**
 * Activity result contract used for handling a sign in process using the web sign in API.
 */
object WebSignInContract : ActivityResultContract<WebSignInContract.Request, WebSignInContract.Result>() {

    const val EXTRA_SIGN_IN_TYPE = "WebSignInContract.EXTRA_SIGN_IN_ACTION"
    const val EXTRA_ACCOUNT_ENTRY = "WebSignInContract.EXTRA_ACCOUNT_ENTRY"
    /**
     * Custom result code, distinct from Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED (0).
     */
    const val RESULT_ACCOUNT_MISMATCH = -101

    /**
     * Request object describing the authentication flow.
     *
     * @param signInType The type of the sign in process used. {@see SignInType}
     * @param accountEntry The account that should be used for the authentication process.
     */
    data class Request(
        val signInType: WebLoginActivity.SignInType,
        val accountEntry: AccountEntry? = null
    )

    sealed class Result {
        /**
         * The user got signed in successfully.
         */
        object Success : Result()

        /**
         * The selected account does not match the authenticated account;
         */
        object AccountMismatch : Result()

        /**
         * The sign in process was canceled.
         */
        object Canceled : Result()
    }

    override fun createIntent(context: Context, input: Request): Intent {
        return WebLoginActivity.createIntent(
            context,
            input.signInType,
            input.accountEntry
        )
    }

    /**
     * Only the result code decides the outcome, and the returned intent is ignored. Any code other
     * than the two known ones, including RESULT_CANCELED, maps to Canceled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            Activity.RESULT_OK -> Result.Success
            RESULT_ACCOUNT_MISMATCH -> Result.AccountMismatch
            else -> Result.Canceled
        }
    }
}
