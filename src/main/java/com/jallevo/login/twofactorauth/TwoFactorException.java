/*
 * Wraps the two-factor challenge from an access-token response in an ApiException, so code that
 * catches it can read the token, device flag, auth type and username through getData. Instances
 * come only from fromAuthResponse.
 */
package com.jallevo.login.twofactorauth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.TwoFactorData;
import com.jallevo.account.TwoFactorResponseData;
import com.jallevo.account.api.AccessTokenApiResponse;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.Preconditions;

public class TwoFactorException extends ApiException {
    private static final long serialVersionUID = 2314198342965229459L;

    private final TwoFactorData data;

    private TwoFactorException(@NonNull TwoFactorData data) {
        super(2297);
        this.data = Preconditions.checkNotNull(data);
    }

    public static TwoFactorException fromAuthResponse(@NonNull AccessTokenApiResponse response,
                                                      @Nullable String username) {
        // Fails fast when the response has no two-factor section; the username may be null and is
        // stored as given.
        TwoFactorResponseData responseData = Preconditions.checkNotNull(response.getTwoFactorData());
        TwoFactorData data = new TwoFactorData(responseData.twoFactorToken(),
                responseData.hasDevices(),
                responseData.authType(),
                username);
        return new TwoFactorException(data);
    }

    @NonNull
    public TwoFactorData getData() {
        return data;
    }
}
