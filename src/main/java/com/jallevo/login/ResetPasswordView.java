package com.jallevo.login;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

/**
 * The view of ResetPasswordPresenter: it shows the progress and errors of a password-reset
 * request, and learns the address the reset email went to.
 */
public interface ResetPasswordView extends LoadingStateView, ErrorDisplayView {

    void onEmailSend(String email);
}
