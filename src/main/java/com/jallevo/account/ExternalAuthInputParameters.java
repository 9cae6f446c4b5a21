package com.jallevo.account;

/**
 * These are string keys naming the three parts of an encrypted external auth key. The class holds
 * only constants.
 */
final class ExternalAuthInputParameters {

    /**
     * Parameter containing the encrypted key data.
     */
    public static final String EncryptedKeyData = "external_auth_private_key";

    /**
     * Parameter containing the initialization vector (IV) of the encrypted key.
     */
    public static final String EncryptedKeyIV = "external_auth_private_key_iv";

    /**
     * Parameter containing the auth tag size for the provided encrypted key.
     */
    public static final String EncryptedKeyAuthLength = "external_auth_private_key_auth_length";

    public static final ExternalAuthInputParameters INSTANCE = new ExternalAuthInputParameters();

    private ExternalAuthInputParameters() {
    }

}
