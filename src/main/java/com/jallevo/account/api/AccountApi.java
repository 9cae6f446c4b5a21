/*
 * Declares the account-related remote calls: each @Method gives the server method name, and each
 * @Parameter or @RequestBody says how an argument is sent. Return types choose the calling style,
 * with Call, Observable or Single wrapping most results, while subscribeForPush returns
 * ApiResponse directly and declares IOException.
 */
package com.jallevo.account.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;

import java.io.IOException;

import rx.Observable;
import rx.Single;

public interface AccountApi {

    @Method("logout")
    Observable<ApiResponse> logout(@Parameter(value = "auth") String auth);

    @Method("getrequestid")
    Call<RequestIdResponse> createRequestId();

    @Method("pcloud_oauth2_token")
    Call<SignInResponse> pollSignIn(@Parameter(value = "request_id") String requestId, @Parameter(value = "timeout") Long timeout);

    /**
     * The three client data calls all take the auth token; setclientdata and removeclientdata
     * differ only in the value argument.
     */
    @Method("getclientdata")
    Single<ClientDataResponse> getClientData(@Parameter(value = "auth") String auth);

    @Method("setclientdata")
    Single<ApiResponse> setClientData(@Parameter(value = "auth") String auth, @Parameter(value = "key") String key, @Parameter(value = "value") String value);

    @Method("removeclientdata")
    Single<ApiResponse> removeClientData(@Parameter(value = "auth") String auth, @Parameter(value = "key") String key);

    @Method("getip")
    Call<IpInfoResponse> getIpInfo();

    @Method("lostpassword")
    Observable<ApiResponse> resetPassword(@Parameter(value = "mail") String email);

    @Method("userinfo")
    Call<UserInfoResponse> loadUserInfo(@Parameter(value = "auth") String auth);

    @Method("changepassword")
    Observable<LoginResponse> changePassword(@RequestBody ChangePasswordRequest request);

    /**
     * Same userinfo server method as loadUserInfo, but takes its arguments from a request body and
     * returns an Observable.
     */
    @Method("userinfo")
    Observable<UserInfoResponse> userInfo(@RequestBody UserInfoRequest request);

    /**
     * The appVersion argument is sent under the parameter name "name".
     */
    @Method("feedback")
    Single<ApiResponse> sendFeedback(@Parameter(value = "mail") String sender,
                                     @Parameter(value = "reason") String reason,
                                     @Parameter(value = "message") String message,
                                     @Parameter(value = "name") String appVersion);

    @Method("sendverificationemail")
    Observable<VerificationResponse> sendVerificationEmail(@Parameter(value = "auth") String auth,
                                                           @Parameter(value = "clearsession") boolean clearSession);

    /**
     * Same server method as sendVerificationEmail, but identified by a verify token instead of an
     * auth token.
     */
    @Method("sendverificationemail")
    Observable<VerificationResponse> sendRestrictedEmailVerification(@Parameter(value = "verifytoken") String verifyToken,
                                                           @Parameter(value = "clearsession") boolean clearSession);

    @Method("invite")
    Observable<InviteFriendResponse> inviteFriend(@Parameter(value = "auth") String auth);

    /**
     * Returns the response directly and declares IOException instead of wrapping the result in
     * Call, Observable or Single.
     */
    @Method("subscribeforpush")
    ApiResponse subscribeForPush(@RequestBody FirebasePushSubscribeRequest request) throws IOException;

    /**
     * Sends updated version info to the server.
     */
    @Method("updatedeviceversionsinfo")
    Observable<ApiResponse> updateVersionInfo(@RequestBody VersionInfoRequest request);
}
