/*
 * Routes two-factor errors to the login view. For a TwoFactorAuthRequiredException whose auth type
 * is not OTHER, the view starts two-factor with the error's data and email, and true is returned.
 * Anything else returns false, and the data map goes unused.
 */
package com.jallevo.login;

import com.jallevo.account.api.TwoFactorAuthType;
import com.jallevo.login.twofactorauth.TwoFactorAuthRequiredException;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class TwoFactorErrorAdapter extends ApiExceptionErrorAdapter<LoginView> {
    @Override
    public boolean onHandleApiError(LoginView view, ApiException error, Map<String, ?> data) {
        if (error instanceof TwoFactorAuthRequiredException && ((TwoFactorAuthRequiredException) error).getData().getAuthType() != TwoFactorAuthType.OTHER) {
            TwoFactorAuthRequiredException twoFactorError = (TwoFactorAuthRequiredException) error;
            view.startTwoFactor(twoFactorError.getData(), twoFactorError.getEmail());
            return true;
        }
        return false;
    }
}
