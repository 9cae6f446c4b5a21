/*
 * Adds Facebook login to the base user API. It fills an fb_login parameter table, opens a
 * connection from the factory it keeps, sends the command, and parses the reply with a
 * Facebook-specific adapter created in the constructor. The adapter field is package-visible, so
 * the subclass in this package can parse its own fb_login replies with it.
 */
package com.jallevo.networking;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.IOUtils;
import com.jallevo.networking.response.FacebookLoginResponse;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;
import com.jallevo.networking.serialization.FacebookLoginResponseBinaryTypeAdapter;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

class PCloudBinaryUserApi extends BinaryUserApi implements PCloudUserApi {

    /**
     * Holds the same factory object that was passed to the superclass.
     */
    private PCloudApiFactory apiFactory;
    /**
     * Package-visible so that GooglePlayBinaryUserApi can deserialize fb_login replies without
     * building its own adapter.
     */
    BinaryTypeAdapter<FacebookLoginResponse> facebookLoginResponseBinaryTypeAdapter;

    @Inject
    PCloudBinaryUserApi(@NonNull PCloudApiFactory pcApiFactory, @NonNull BinaryTypeAdapter<UserInfoResponse> userInfoResponseTypeAdapter) {
        super(pcApiFactory, userInfoResponseTypeAdapter);
        this.apiFactory = pcApiFactory;
        this.facebookLoginResponseBinaryTypeAdapter = new FacebookLoginResponseBinaryTypeAdapter();
    }


    /**
     * Facebook login without a push token. Device, OS, app version and client id are always sent.
     */
    @Override
    public FacebookLoginResponse facebookLogin(@NonNull String token, @Nullable String email, @NonNull String deviceId, @NonNull String deviceInfo,   @ProductId int productId) throws IOException {
        final String termsAccepted = "yes";
        final String version = "1.0";
        final int operatingSystem = 1;

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("fb_access_token", token);
        params.put("device", deviceInfo);
        params.put("os", operatingSystem);
        params.put("deviceid", deviceId);
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("appversion", version);
        params.put("clientid", productId);

        // With a null email, mail and termsaccepted are both omitted. An empty but non-null email
        // is still sent along with termsaccepted=yes.
        if (email != null) {
            params.put("mail", email);
            params.put("termsaccepted", termsAccepted);
        }

        PCloudAPI api = apiFactory.createConnection();
        try {
            Map<String, Object> values = api.sendCommand("fb_login", params);
            return facebookLoginResponseBinaryTypeAdapter.deserialize(values);
        } finally {
            // Runs after a successful parse or any exception, so the connection opened for this
            // call is always released.
            IOUtils.closeQuietly(api);
        }
    }
}
