/*
 * Declares one session's crypto operations, with no logic of its own: unlocking by password or
 * exported key, key and hint management, per-folder name codecs and encrypted streams. Many
 * methods take a session token, and the stream methods also take an endpoint string alongside the
 * settable API endpoint.
 */
package com.jallevo.crypto;

import java.util.Set;

/**
 * The crypto library of one session: unlocking with a passphrase or an exported key, keys, name
 * codecs and encrypted streams.
 */
public interface Crypto {

    CryptoCodec createNameEncoder(String token, long targetFolderId) throws CryptoException;

    CryptoOutputStream openOutputStream(String token, String endpoint) throws CryptoException;

    CryptoInputStream openInputStream(String token, long fileId, long fileHash, long offset, String endpoint) throws CryptoException;

    void clearKeyCache();

    void freeCachedConnections();

    void login(String token, String password) throws CryptoException;

    float getPasswordStrength(String passphrase);

    boolean getUnlockStatus();

    byte[] exportPrivateKey();

    /**
     * Counterpart of the no-argument exportPrivateKey, which exports without a token or password.
     */
    void loginWithExportedKey(String token, byte[] privateKey);

    byte[] exportPrivateKey(String token, String password);

    void logout() throws CryptoException;

    void setup(String token, String passphrase, String hint) throws CryptoException;

    String loadHint(String token) throws CryptoException;

    void reset(String token) throws CryptoException;

    /**
     * Unlike the two-argument overload, this one also takes a token and the old passphrase.
     */
    CryptoKey generateCryptoKey(String token, String oldPassphrase, String newPassphrase, Set<? extends CryptoFlags> flags) throws CryptoException;

    String generateFolderKey() throws CryptoException;

    CryptoKey generateCryptoKey(String newPassphrase, Set<? extends CryptoFlags> flags) throws CryptoException;

    void setApiEndpoint(String value);

    String getApiEndpoint();

    Set<CryptoFlags> getCryptoFlags();

    /**
     * Has a single constant, used in the flag sets that getCryptoFlags returns and
     * generateCryptoKey accepts.
     */
    enum CryptoFlags {
        CRYPTO_TEMP_PASS
    }
}
