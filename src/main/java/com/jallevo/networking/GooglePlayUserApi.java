/*
 * Declares two more account calls for this variant on top of PCloudUserApi, both with a push
 * token. GooglePlayBinaryUserApi implements them: the password login always sends the push token,
 * and the Facebook login sends it only when it is non-empty.
 */
package com.jallevo.networking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.response.FacebookLoginResponse;
import com.jallevo.networking.response.UserInfoResponse;

import java.io.IOException;

public interface GooglePlayUserApi extends PCloudUserApi {

    UserInfoResponse login(@NonNull String username, @NonNull String password, @NonNull String deviceInfo,  @NonNull String deviceId, @ProductId int productId, @NonNull String pushToken) throws IOException;
    /**
     * email and pushToken may be null. A null email leaves out mail and termsaccepted, and a null
     * or empty push token is not sent.
     */
    FacebookLoginResponse facebookLogin(@NonNull String token, @Nullable String email, @NonNull String deviceInfo,  @NonNull String deviceId, @ProductId int productId, @Nullable String pushToken) throws IOException;
}
