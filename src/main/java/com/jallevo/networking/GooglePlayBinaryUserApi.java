/*
 * Adds the GooglePlayUserApi calls, a password login and a Facebook login, to the inherited user
 * API. Both carry a push token. Each follows the inherited pattern: fill a Hashtable of
 * parameters, open a connection from the inherited pcApiFactory, send one command, deserialize,
 * and close the connection in finally. The class holds no fields of its own. It reuses the
 * protected user-info adapter and the package-visible Facebook adapter set up by its superclasses.
 */
package com.jallevo.networking;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.IOUtils;
import com.jallevo.networking.response.FacebookLoginResponse;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

public class GooglePlayBinaryUserApi extends PCloudBinaryUserApi implements GooglePlayUserApi {

    @Inject
    protected GooglePlayBinaryUserApi(@NonNull PCloudApiFactory pcApiFactory,
                                      @NonNull BinaryTypeAdapter<UserInfoResponse> userInfoResponseTypeAdapter) {
        super(pcApiFactory, userInfoResponseTypeAdapter);
    }

    /**
     * Same login command as the base password login, but it adds pushtoken and sends no getauth.
     * pushToken must not be null, because Hashtable rejects null values.
     */
    @Override
    public UserInfoResponse login(@NonNull String username, @NonNull String password, @NonNull String deviceInfo, @NonNull String deviceId, @ProductId int productId, @NonNull String pushToken) throws IOException {
        final String timeFormat = "timestamp";
        final String version = "1.0";
        final int operatingSystem = 1;

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("username", username);
        params.put("password", password);
        params.put("device", deviceInfo);
        params.put("pushtoken", pushToken);
        params.put("deviceid", deviceId);
        params.put("os", operatingSystem);
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("appversion", version);
        params.put("timeformat", timeFormat);
        params.put("clientid", productId);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("login", params);
            return userInfoResponseTypeAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    /**
     * Facebook login that can carry a push token. The email and push token are optional and only
     * added when present.
     */
    @Override
    public FacebookLoginResponse facebookLogin(@NonNull String token, @Nullable String email, @NonNull String deviceInfo,  @NonNull String deviceId, @ProductId int productId, @Nullable String pushToken) throws IOException {
        final String termsAccepted = "yes";
        final String version = "1.0";
        final int operatingSystem = 1;

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("fb_access_token", token);
        params.put("device", deviceInfo);
        params.put("os", operatingSystem);
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("appversion", version);
        params.put("deviceid", deviceId);
        params.put("clientid", productId);

        // TextUtils.isEmpty treats null and an empty string alike, so pushtoken is sent only when
        // it has at least one character. This also keeps a null out of the Hashtable.
        if(!TextUtils.isEmpty(pushToken))
            params.put("pushtoken", pushToken);

        // Any non-null email, even an empty one, adds mail and termsaccepted=yes together. With a
        // null email both keys are left out.
        if (email != null) {
            params.put("mail", email);
            params.put("termsaccepted", termsAccepted);
        }

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("fb_login", params);
            return facebookLoginResponseBinaryTypeAdapter.deserialize(values);
        } finally {
            IOUtils.closeQuietly(api);
        }
    }
}
