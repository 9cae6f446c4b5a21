/*
 * Adapts the sign-in screen to the Activity Result API. A Login or Register request becomes a
 * SignInActivity intent carrying the matching sign-in operation, and the returned result code is
 * folded into Success, AccountMismatch or Canceled.
 */
package com.jallevo.ui.account.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jallevo.account.AccountEntry
import androidx.activity.result.contract.ActivityResultContract

object PCloudSignInContract : ActivityResultContract<PCloudSignInContract.Request, PCloudSignInContract.Result>() {
    override fun createIntent(context: Context, input: Request): Intent {
        // Login forwards its optional account entry, while Register passes none.
        return when (input) {
            is Request.Login -> SignInActivity.createIntent(
                context,
                WebLoginContract.SignInOperation.Login,
                input.accountEntry
            )

            Request.Register -> SignInActivity.createIntent(
                context,
                WebLoginContract.SignInOperation.Register
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Any code other than RESULT_OK and -101 maps to Canceled, and the returned intent is
        // never read.
        return when (resultCode) {
            Activity.RESULT_OK -> Result.Success
            // Signed in with a different account than the requested one
            -101 -> Result.AccountMismatch
            else -> Result.Canceled
        }
    }

    sealed interface Request {

        /**
         * accountEntry defaults to null, so Login() starts a sign-in without a preselected
         * account.
         */
        data class Login(val accountEntry: AccountEntry? = null) : Request
        data object Register : Request
    }

    sealed class Result {
        data object Success : Result()
        data object Canceled : Result()
        data object AccountMismatch : Result()
    }
}
