/*
 * Performs the "userinfo" API call with login credentials and turns the reply into a
 * LoginResponse. A new connection is made for each query. PCLoginBinaryParser checks the reply,
 * and on success the user and auth token are taken from it.
 */
package com.jallevo.library.login;

import android.support.annotation.NonNull;

import com.jallevo.model.PCUser;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.util.Hashtable;

public class PCLoginSetup {
    private static final String TAG = PCLoginSetup.class.getSimpleName();

    public PCLoginSetup() {
    }

    @NonNull
    public LoginResponse doLoginQuery(String username, String password, String deviceInfo) {
        // Defaults to sending timeformat=timestamp.
        return doLoginQuery(username, password, deviceInfo, true);
    }

    @NonNull
    public LoginResponse doLoginQuery(String username, String password, String deviceInfo, boolean unixTimestamp) throws IllegalArgumentException {
        LoginResponse response;
        try {
            PCloudAPI conn = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("username", username);
            params.put("password", password);
            if (unixTimestamp) {
                params.put("timeformat", "timestamp");
            }
            params.put("device", deviceInfo);
            params.put("getauth", 1);

            Object rawResponse = conn.sendCommand("userinfo", params);
            response = parseResponse(rawResponse);
        } catch (Exception ex) {
            SLog.e(TAG, "caught exception", ex);
            response = LoginResponse.forFailure(9001L);
        }

        return response;
    }

    private LoginResponse parseResponse(Object response) {
        PCLoginBinaryParser parser = new PCLoginBinaryParser(response);
        LoginResponse response1;

        // On failure the parser's error handling runs before its result code is copied into the
        // response.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            response1 = LoginResponse.forFailure(parser.getResultCode());
        } else {
            // The user is parsed from the same raw response object that the parser examined.
            PCUser user = PCUser.parseUser(response);
            String token = parser.fetchToken();
            response1 = LoginResponse.forSuccess(user, token);
        }

        return response1;
    }
}
