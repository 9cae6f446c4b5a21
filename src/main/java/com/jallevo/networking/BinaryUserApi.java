/*
 * Implements the UserApi account calls by opening a new connection from the injected
 * PCloudApiFactory for every call, sending one named command with a Hashtable of parameters, and
 * turning the returned key/value map into a typed response through a BinaryTypeAdapter. Each
 * method runs the same steps in the same order: build the parameters, create the connection, send,
 * deserialize, then close the connection in a finally block. The close therefore runs whether the
 * send or the parsing succeeds or throws. No connection or reply is kept between calls. The only
 * shared state is the factory and the four adapters set in the constructor.
 */
package com.jallevo.networking;

import android.os.Build;
import android.support.annotation.NonNull;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.response.AccessTokenResponse;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.response.VerificationResponse;
import com.jallevo.networking.serialization.AccessTokenResponseTypeAdapter;
import com.jallevo.networking.serialization.ApiResponseTypeAdapter;
import com.jallevo.networking.serialization.BinaryTypeAdapter;
import com.jallevo.networking.serialization.VerificationResponseTypeAdapter;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

class BinaryUserApi implements UserApi {

    /**
     * Protected so that subclasses can open their own connections from the same factory.
     */
    protected PCloudApiFactory pcApiFactory;
    /**
     * Injected adapter that turns login and userinfo replies into a UserInfoResponse. Subclasses
     * reuse it for their own login calls.
     */
    protected BinaryTypeAdapter<UserInfoResponse> userInfoResponseTypeAdapter;

    private BinaryTypeAdapter<ApiResponse> apiResponseTypeAdapter;
    private BinaryTypeAdapter<AccessTokenResponse> accessTokenResponseAdapter;
    private BinaryTypeAdapter<VerificationResponse> verificationResponseTypeAdapter;

    @Inject
    protected BinaryUserApi(@NonNull PCloudApiFactory pcApiFactory,
                            @NonNull BinaryTypeAdapter<UserInfoResponse> userInfoResponseTypeAdapter){
        this.pcApiFactory = pcApiFactory;
        this.userInfoResponseTypeAdapter = userInfoResponseTypeAdapter;
        // Unlike the user-info adapter, these three adapters are not injected. Each instance
        // creates its own in the constructor.
        this.apiResponseTypeAdapter = new ApiResponseTypeAdapter();
        this.accessTokenResponseAdapter = new AccessTokenResponseTypeAdapter();
        this.verificationResponseTypeAdapter = new VerificationResponseTypeAdapter();
    }

    /**
     * Password login. Besides the credentials it sends device and client details, getauth set to 1
     * and timeformat set to timestamp, and it parses the reply with the injected user-info
     * adapter.
     */
    @Override
    public UserInfoResponse login(@NonNull String username, @NonNull String password, @NonNull String deviceId, @NonNull String deviceInfo, @ProductId int productId) throws IOException{
        final String timeFormat = "timestamp";
        final String version = "1.0";
        final int operatingSystem = 1;
        final int timeFormatTime = 1;

        // Hashtable rejects null keys and values. A null argument therefore throws
        // NullPointerException at put, before any connection is opened.
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("username", username);
        params.put("password", password);
        params.put("device", deviceInfo);
        params.put("os", operatingSystem);
        params.put("deviceid", deviceId);
        // Sends the device's Android API level as an int, read at call time.
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("appversion", version);
        params.put("getauth", timeFormatTime);
        params.put("timeformat", timeFormat);
        params.put("clientid", productId);

        // The connection is created only after every parameter is in place, so a failed put never
        // leaves a connection open.
        PCloudAPI api = pcApiFactory.createConnection();
        try {
            // An IOException from sendCommand reaches the caller only after the finally block has
            // closed the connection.
            Map<String, Object> values = api.sendCommand("login", params);
            return userInfoResponseTypeAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    /**
     * Token login. It uses the same userinfo command as userInfo() but also sends device, getauth
     * and timeformat, and its reply goes through the same user-info adapter.
     */
    @Override
    public UserInfoResponse login(@NonNull String token, @NonNull String deviceInfo) throws IOException{
        final String timeFormat = "timestamp";
        final int timeFormatTime = 1;

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", token);
        params.put("device", deviceInfo);
        params.put("getauth", timeFormatTime);
        params.put("timeformat", timeFormat);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("userinfo", params);
            return userInfoResponseTypeAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    /**
     * Fetches account details for a token. It sends only auth and timeformat, with neither device
     * nor getauth.
     */
    @Override
    public UserInfoResponse userInfo(@NonNull String token) throws IOException{
        final String timeFormat = "timestamp";
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", token);
        params.put("timeformat", timeFormat);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("userinfo", params);
            return userInfoResponseTypeAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    /**
     * Sends the username under the key mail and always sets termsaccepted to yes. The reply is
     * parsed with the access-token adapter, but callers receive it typed as ApiResponse.
     */
    @Override
    public ApiResponse register(@NonNull String username, @NonNull String password, @NonNull String deviceInfo,  @NonNull String deviceId, @NonNull String language) throws IOException {
        final String timeFormat = "timestamp";
        final String termsAccepted = "yes";
        final String version = "1.0";
        final int operatingSystem = 1;
        final int timeFormatTime = 1;

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("mail", username);
        params.put("password", password);
        params.put("timeformat", timeFormat);
        params.put("termsaccepted", termsAccepted);
        params.put("getauth", timeFormatTime);
        params.put("device", deviceInfo);
        params.put("os", operatingSystem);
        params.put("deviceid", deviceId);
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("appversion", version);
        params.put("language", language);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("register", params);
            return accessTokenResponseAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    /**
     * Sends lostpassword with only the mail parameter and parses the reply as a plain ApiResponse.
     */
    @Override
    public ApiResponse resetPassword(@NonNull String username) throws IOException {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("mail", username);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("lostpassword", params);
            return apiResponseTypeAdapter.deserialize(values);
        } finally {
            // The connection is closed with close() directly. An IOException thrown by close
            // leaves this method and replaces any exception already thrown in the try block.
            api.close();
        }
    }

    /**
     * Sends the token, the old and new passwords, device and getauth set to 1, and parses the
     * reply into an AccessTokenResponse.
     */
    @Override
    public AccessTokenResponse changePassword(@NonNull String token, @NonNull String oldPassword, @NonNull String newPassword, @NonNull String deviceInfo) throws IOException {
        final int timeFormatTime = 1;
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", token);
        params.put("oldpassword", oldPassword);
        params.put("newpassword", newPassword);
        params.put("device", deviceInfo);
        params.put("getauth", timeFormatTime);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("changepassword", params);
            return accessTokenResponseAdapter.deserialize(values);
        } finally {
            api.close();
        }
    }

    /**
     * Sends sendverificationemail with the token and language, and parses the reply with the
     * verification adapter.
     */
    @Override
    public VerificationResponse sendVerificationEmail(@NonNull String token, @NonNull String language) throws IOException {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", token);
        params.put("language", language);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("sendverificationemail", params);
            return verificationResponseTypeAdapter.deserialize(values);
        } finally {
            api.close();
        }
    }

    /**
     * Sends logout with only the token. The reply is parsed by the verification adapter and
     * returned as an ApiResponse.
     */
    @Override
    public ApiResponse logout(@NonNull String token) throws IOException {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", token);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("logout", params);
            return verificationResponseTypeAdapter.deserialize(values);
        } finally {
            api.close();
        }
    }
}
