/*
 * Signals API error 2037 and carries an email and an access token. The token must pass
 * Preconditions.checkNotNull, while the email is stored exactly as given.
 */
package com.jallevo.login;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.Preconditions;

public class TermsNotAcceptedException extends ApiException {

    private static final long serialVersionUID = 4400108729664590394L;

    private final String email;
    private final String accessToken;

    public TermsNotAcceptedException(String email, String accessToken) {
        super(2037);
        this.accessToken = Preconditions.checkNotNull(accessToken);
        this.email = email;
    }

    public String accessToken(){
        return accessToken;
    }

    public String email() {
        return email;
    }
}
