/*
 * Contract for account calls: login, logout, verification email, password reset and change, user
 * info and registration. Each call returns a typed response and is declared to throw IOException.
 */
package com.jallevo.networking;

import android.support.annotation.NonNull;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.response.AccessTokenResponse;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.response.VerificationResponse;

import java.io.IOException;

public interface UserApi {

    public UserInfoResponse login(@NonNull String username, @NonNull String password) throws IOException;

    public UserInfoResponse login(@NonNull String email,
                                  @NonNull String password,
                                  @NonNull String userAgent,
                                  @NonNull String language,
                                  @ProductId int pCloudProduct) throws IOException;

    /**
     * Logout, the verification email and userInfo take the auth token, while resetPassword and
     * register need only account details.
     */
    public ApiResponse logout(@NonNull String authToken)
            throws IOException;

    public VerificationResponse sendVerificationEmail(@NonNull String authToken, @NonNull String email)
            throws IOException;

    public ApiResponse resetPassword(@NonNull String email)
            throws IOException;

    public UserInfoResponse userInfo(@NonNull String authToken)
            throws IOException;

    public ApiResponse register(@NonNull String email,
                                @NonNull String password,
                                @NonNull String firstName,
                                @NonNull String lastName,
                                @NonNull String language)
            throws IOException;


    public AccessTokenResponse changePassword(@NonNull String email,
                                              @NonNull String oldPassword,
                                              @NonNull String newPassword,
                                              @NonNull String pCloudProduct)
            throws IOException;

}
