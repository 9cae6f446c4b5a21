package com.jallevo.crypto;

import com.jallevo.networking.serialization.ParameterValue;

/**
 * Body of the "crypto_changeuserprivate" call: the confirmation code from the password change
 * email, the new private key with its signature, and the new password hint.
 */
public final class ChangeCryptoPasswordRequest {

    @ParameterValue("code")
    private final String code;

    @ParameterValue("privatekey")
    private final String privateKey;

    @ParameterValue("signature")
    private final String signature;

    @ParameterValue("hint")
    private final String hint;

    public ChangeCryptoPasswordRequest(String code, String privateKey, String signature, String hint) {
        this.code = code;
        this.privateKey = privateKey;
        this.signature = signature;
        this.hint = hint;
    }
}
