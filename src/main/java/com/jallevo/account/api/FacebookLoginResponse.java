/*
 * Adds the user id parameter to the access-token reply of a Facebook login.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.ParameterValue;

public class FacebookLoginResponse  extends AccessTokenApiResponse {
    @ParameterValue("userid")
    private long userId;

    public long userId() {
        return userId;
    }
}
