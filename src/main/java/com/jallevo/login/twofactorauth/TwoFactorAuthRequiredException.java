package com.jallevo.login.twofactorauth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.TwoFactorData;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.Preconditions;

/**
 * A sign-in that the service answered with its two-factor result code (2297): the second step
 * needs the code for data's token. email is the address the sign-in was made with, when known.
 */
public class TwoFactorAuthRequiredException extends ApiException {
    private final TwoFactorData data;
    private final String email;

    public TwoFactorAuthRequiredException(@NonNull TwoFactorData data, @Nullable String email) {
        super(2297, "Two-factor authentication required.", ApiException.ORIGIN_UNKNOWN);
        this.data = Preconditions.checkNotNull(data);
        this.email = email;
    }

    @NonNull
    public TwoFactorData getData() {
        return data;
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}
