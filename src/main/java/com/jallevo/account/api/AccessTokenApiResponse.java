/*
 * Holds the parsed reply of an access-token call, with its fields filled from the named response
 * parameters, and interprets two specific result codes. Callers must check isTwoFactorNeeded
 * before calling getTwoFactorData, which throws otherwise. tempToken throws when its field was
 * absent, while auth returns its field as is.
 */
package com.jallevo.account.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.TwoFactorResponseData;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

public class AccessTokenApiResponse extends ApiResponse {

    @ParameterValue("token")
    private String token;

    @ParameterValue("hasdevices")
    private boolean hasDevices;

    @ParameterValue("tfatype")
    private TwoFactorAuthType authType;

    @ParameterValue("verifytoken")
    private String tempToken;

    @ParameterValue("auth")
    private String auth;

    @Keep
    protected AccessTokenApiResponse() {
    }

    /**
     * Copies all five fields plus the result code and message, so a subclass can be built from an
     * already parsed response.
     */
    protected AccessTokenApiResponse(@NonNull AccessTokenApiResponse copy) {
        super(copy.resultCode(), copy.message());
        this.token = copy.token;
        this.hasDevices = copy.hasDevices;
        this.authType = copy.authType;
        this.tempToken = copy.tempToken;
        this.auth = copy.auth;
    }

    protected AccessTokenApiResponse(long resultCode, String message, @Nullable String token, boolean hasDevices, @Nullable TwoFactorAuthType authType) {
        super(resultCode, message);
        this.token = token;
        this.hasDevices = hasDevices;
        this.authType = authType;
    }

    /**
     * Sets only auth, leaving token, authType and tempToken null and hasDevices false.
     */
    protected AccessTokenApiResponse(long resultCode, String message, @NonNull String auth) {
        this(resultCode, message, null,false, null);
        this.auth = auth;
    }


    @NonNull
    public String auth() {
        return auth;
    }


    public boolean isTwoFactorNeeded() {
        return resultCode() == 2297L;
    }

    public boolean isEmailVerificationRequired() {
        return resultCode() == 2306L;
    }

    public @NonNull
    TwoFactorResponseData getTwoFactorData() {
        if(!isTwoFactorNeeded()) {
            throw new IllegalStateException("Trying to access two factor data when it's not needed!");
        }
        // A missing tfatype falls back to OTHER, so the returned data never carries a null type.
        TwoFactorAuthType authType = this.authType != null ? this.authType : TwoFactorAuthType.OTHER;
        return new TwoFactorResponseData(token, hasDevices, authType);
    }

    public @NonNull String tempToken() {
        return Preconditions.checkNotNull(tempToken);
    }
}
