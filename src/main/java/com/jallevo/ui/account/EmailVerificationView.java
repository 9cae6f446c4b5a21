/*
 * View contract for email verification that adds a sent-email callback to error and loading
 * display.
 */
package com.jallevo.ui.account;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface EmailVerificationView extends ErrorDisplayView, LoadingStateView {
    void onVerificationEmailSent(String email);
}
