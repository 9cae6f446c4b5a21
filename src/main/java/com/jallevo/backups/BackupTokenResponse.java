/*
 * Holds an API reply that carries a token and a session-data object. It is filled either through
 * the annotated fields and the private no-argument constructor, or directly through the public
 * constructor.
 */
package com.jallevo.backups;

import androidx.annotation.Keep;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class BackupTokenResponse extends ApiResponse {

    @ParameterValue("session_data")
    private GooglePickerSessionData _sessionData;

    @ParameterValue("token")
    private String token;

    @Keep
    private BackupTokenResponse() {
    }

    public BackupTokenResponse(long statusCode, String method, String token, GooglePickerSessionData backup) {
        super(statusCode, method);
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(backup, "backup");
        this.token = token;
        this._sessionData = backup;
    }

    /**
     * Passes the response through NetworkingUtils.throwIfUnsuccessful before returning.
     * checkNotNull then throws if the reply lacked session_data.
     */
    public final GooglePickerSessionData getSessionData() {
        GooglePickerSessionData value = this._sessionData;
        NetworkingUtils.throwIfUnsuccessful(this);
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Throws UninitializedPropertyAccessException if token was never set. The assignment after
     * that call is never reached.
     */
    public final String getToken() {
        String value = this.token;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            value = null;
        }

        return value;
    }
}
