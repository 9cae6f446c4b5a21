package com.jallevo.login.twofactorauth

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiExceptionErrorAdapter

/**
 * Hands the result code of a failed two-factor call to the display (TwoFactorErrorDisplayView
 * knows the two-factor codes); the display tells whether it had a message for the code.
 */
class TwoFactorApiErrorAdapter : ApiExceptionErrorAdapter<ErrorDisplayView>() {

    override fun onHandleApiError(view: ErrorDisplayView, error: ApiException, args: Map<String, *>): Boolean {
        return view.displayError(error.errorCode, args)
    }
}
