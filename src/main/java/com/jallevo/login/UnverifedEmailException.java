/*
 * Signals API error 2306 and carries a temporary token, which must pass
 * Preconditions.checkNotNull.
 */
package com.jallevo.login;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.Preconditions;

public class UnverifedEmailException extends ApiException {

    private static final long serialVersionUID = 4400108729814590394L;

    private final String tempToken;

    public UnverifedEmailException(String tempToken) {
        super(2306);
        this.tempToken = Preconditions.checkNotNull(tempToken);
    }

    public String tempToken(){
        return tempToken;
    }
}
