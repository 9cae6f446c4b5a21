/*
 * Shared constants naming an AES cipher in GCM mode without padding, the AES key algorithm and a
 * 256-bit key size.
 */
package com.jallevo.account;

final class ExternalAuthKeySpecs {

    public static final ExternalAuthKeySpecs INSTANCE = new ExternalAuthKeySpecs();

    private ExternalAuthKeySpecs() {

    }

    public static final String CipherType = "AES/GCM/NoPadding";
    public static final String KeyType = "AES";
    public static final int KeySize = 256;

}
