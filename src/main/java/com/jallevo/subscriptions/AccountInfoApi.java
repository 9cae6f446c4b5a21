package com.jallevo.subscriptions;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;

import java.io.IOException;

/**
 * The "account_info" server method: the business account the user belongs to. The subscription's
 * stream adapter calls it in place (the request is sent when the method is called); the account
 * screens take it as a Call.
 */
public interface AccountInfoApi {

    @Method("account_info")
    BusinessAccountInfoResponse getAccountInfo() throws IOException;

    @Method("account_info")
    Call<BusinessAccountInfoResponse> loadAccountInfo();
}
