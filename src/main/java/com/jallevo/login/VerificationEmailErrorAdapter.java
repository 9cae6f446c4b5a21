/*
 * For an UnverifedEmailException, asks the login view to send a verification email using the
 * exception's temporary token and returns true. Any other ApiException returns false.
 */
package com.jallevo.login;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class VerificationEmailErrorAdapter extends ApiExceptionErrorAdapter<LoginView> {
    @Override
    public boolean onHandleApiError(LoginView loginView, ApiException error, Map<String, ?> data) {
        if (error instanceof UnverifedEmailException) {
            loginView.sendVerificationEmail(((UnverifedEmailException) error).tempToken());
            return true;
        }
        return false;
    }
}
