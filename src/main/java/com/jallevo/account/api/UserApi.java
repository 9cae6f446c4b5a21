/*
 * Declares the account calls as annotated methods: @Method gives each remote method name,
 * @RequestBody sends a request object, and @Parameter sends one named value. Most calls return an
 * Observable, while the two-factor login and code-request calls return a Single, which emits
 * exactly one response or an error.
 */
package com.jallevo.account.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;

import rx.Observable;
import rx.Single;

public interface UserApi {

    @Method("userinfo")
    Observable<UserInfoResponse> userInfo(@RequestBody UserInfoRequest request);

    @Method("login")
    Observable<UserInfoResponse> login(@RequestBody LoginRequest loginRequest);

    /**
     * Two-factor login has two forms: with a code, or with a recovery code.
     */
    @Method("tfa_login")
    public Single<UserInfoResponse> login2faViaCode(@RequestBody TwoFactorLoginRequest request);

    @Method("tfa_loginwithrecoverycode")
    public Single<UserInfoResponse> login2faViaRecovery(@RequestBody TwoFactorRecoveryRequest request);

    /**
     * logout and sendVerificationEmail send the token under the name auth, whereas the two
     * code-request calls send it under token.
     */
    @Method("logout")
    Observable<ApiResponse> logout(@Parameter("auth")String authToken);

    @Method("lostpassword")
    Observable<ApiResponse> resetPassword(@Parameter("mail") @NonNull String email);

    @Method("register")
    Observable<ApiResponse> register(@RequestBody RegisterRequest registerRequest);

    @Method("updatedeviceversionsinfo")
    Observable<ApiResponse> updateVersionInfo(@RequestBody VersionInfoRequest versionInfoRequest);

    /**
     * Returns an access-token response rather than the plain ApiResponse of the other account
     * changes.
     */
    @Method("changepassword")
    Observable<AccessTokenApiResponse> changePassword(@RequestBody ChangePasswordRequest request);

    @Method("fb_login")
    Observable<FacebookLoginResponse> facebookLogin(@RequestBody FacebookLoginRequest request);

    @Method("sendverificationemail")
    Observable<VerificationResponse> sendVerificationEmail(@Parameter("auth") String authToken);

    /**
     * The two code-request calls return different response types, one with device data and one
     * with phone data.
     */
    @Method("tfa_sendcodeviasysnotification")
    public Single<DevicesDataResponse> requestCodeViaNotification(@Parameter("token") String authToken);

    @Method("tfa_sendcodeviasms")
    public Single<PhoneDataResponse> requestCodeViaSMS(@Parameter("token") String authToken);

}
