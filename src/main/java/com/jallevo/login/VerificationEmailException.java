/*
 * API error with code 2306 that also carries a temporary token; callers read the token back
 * through tempToken().
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.Preconditions;

public class VerificationEmailException extends ApiException {

    /**
     * Fixed so that serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 4400108729814590394L;

    private final String tempToken;

    public VerificationEmailException(@NonNull String tempToken) {
        super(2306);
        this.tempToken = Preconditions.checkNotNull(tempToken);
    }

    @NonNull
    public String tempToken() {
        return tempToken;
    }
}
