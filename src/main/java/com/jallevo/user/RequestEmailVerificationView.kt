/*
 * View methods the presenter calls for loading, errors and a sent email.
 */
package com.jallevo.user

import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingStateView

interface RequestEmailVerificationView : ErrorDisplayView, LoadingStateView {

    fun onVerificationEmailSent(email: String)
}
