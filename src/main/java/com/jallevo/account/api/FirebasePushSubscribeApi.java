/*
 * Declares the "subscribeforpush" call, which sends a FirebasePushSubscribeRequest as the body,
 * returns a plain ApiResponse and may throw IOException.
 */
package com.jallevo.account.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

import java.io.IOException;

public interface FirebasePushSubscribeApi {

    @Method("subscribeforpush")
    ApiResponse subscribeForPush(@RequestBody FirebasePushSubscribeRequest request) throws IOException;
}
