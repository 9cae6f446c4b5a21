/*
 * Declares the single remote method that sends a device push token to the server under the
 * "pushtoken" parameter and returns the server's response as an Observable.
 */
package com.jallevo.pushnotifications;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

import rx.Observable;

public interface FirebasePushSubscribeApi {
    @Method("subscribeforpush")
    Observable<ApiResponse> subscribeForPush(@Parameter("pushtoken") String token);
}
