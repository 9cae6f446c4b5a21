/*
 * Contract the registration presenter drives: loading state, generic error display, password and
 * email field-error hooks, and success carrying the created account.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

interface RegisterView extends LoadingStateView, ErrorDisplayView, PasswordInputView, EmailInputView {
    void displaySuccessfulRegistration(@NonNull AccountEntry user);
}
