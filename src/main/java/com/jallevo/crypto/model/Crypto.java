/*
 * Owns one native crypto session, created at construction with the optional cache and registered
 * with a guard that is given destroyNative. Package-private methods forward to native calls on
 * that pointer and turn the int result codes of login, reset and logout into exceptions, while
 * setup and getHint throw from native code. The private cache methods forward to the cache passed
 * at construction.
 */
package com.jallevo.crypto.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.references.JNIDeallocationGuard;

/**
 * Native cryptographic layer.
 * Provides generation of folder keys, setting up, logging in, unlocking,
 * locking and resetting crypto.
 */
public class Crypto {

    static {
        // Loads the native library when the class initializes, before any of its native methods
        // can be called.
        System.loadLibrary("AndroidCrypto");
    }

    private static final JNIDeallocationGuard<Crypto> DEALLOCATOR =
            new JNIDeallocationGuard<>(Crypto::destroyNative);

    private final CryptoCache cache;
    private final long nativePointer;

    Crypto() {
        this(null);
    }

    Crypto(@Nullable CryptoCache cache) {
        // The cache is passed to native init before the field is assigned, and the pointer is
        // registered right after init returns.
        nativePointer = init(cache);
        DEALLOCATOR.register(this, nativePointer);
        this.cache = cache;
    }

    @NonNull
    public String generateFolderKey() throws CryptoException {
        return generateFolderKey(nativePointer);
    }

    float getPasswordStrength(@NonNull String password) {
        // The native int score is widened to the float return type.
        return getPassphraseStrength(nativePointer, password);
    }

    void login(@Nullable String userAccountId, @NonNull String password) throws CryptoException, ApiException {
        int result = login(nativePointer, userAccountId, password);
        if (result == 5) {
            //For result code 5 the actual outcome is taken from the login status
            result = getLoginStatus(nativePointer, 1);
        }
        //Codes 512 and 9 are accepted, codes from 1000 up are API errors
        if(result != 512 && result != 9) {
            // For example, 1005 becomes ApiException(1005), while 20 becomes CryptoException(20).
            if(result >= 1000) {
                throw new ApiException(result);
            } else {
                throw new CryptoException(result);
            }
        }
    }

    void setup(@Nullable String userAccountId, @NonNull String password, @NonNull String passwordHint)
            throws CryptoException, ApiException {
        // Unlike login, no result code is checked here; failures surface only as exceptions thrown
        // by native setup.
        setup(nativePointer, userAccountId, password, passwordHint);
    }

    @NonNull
    String getHint(@Nullable String userAccounId) throws CryptoException, ApiException {
        return getHint(nativePointer, userAccounId);
    }

    void reset(@Nullable String userAccountId) throws CryptoException {
        int result = reset(nativePointer, userAccountId);
        if(result != 512) {
            throw new CryptoException(result);
        }
        //A result of 512 means that the reset has succeeded.
    }

    boolean getUnlockStatus() {
        // True only when the status read with option 0 equals 512; any other value gives false.
        int result = getLoginStatus(nativePointer, 0);
        return result == 512;
    }

    void logout() throws CryptoException {
        int result = logout(nativePointer);
        // Result codes 5, 7 and 512 all count as a successful logout; any other code is thrown as
        // a CryptoException.
        if(result == 5 ||
                result == 7 ||
                result == 512) {
            return;
        }
        throw new CryptoException(result);
    }

    /**
     * Static size conversions that need no session pointer.
     */
    public static native long getDecryptedFileSize(long encryptedFileId);

    public static native long getEncryptedSize(long decryptedSize);

    void freeCachedConnections() {
        freeCachedConnections(nativePointer);
    }

    void setApiEndpoint(@NonNull String endpoint) {
        setApiEndpoint(nativePointer, endpoint);
    }

    private static native void destroyNative(long cryptoPointer);

    private native long init(CryptoCache cache);

    private native String generateFolderKey(long cryptoPointer) throws CryptoException;

    private native int getPassphraseStrength(long cryptoPointer, String password);

    private native int login(long jsession, String email, String password);

    private native int logout(long jsession);

    private native void setup(long jsession, String email, String password, String hint) throws CryptoException, ApiException;

    private native String getHint(long jsession, String email) throws CryptoException, ApiException;

    private native int reset(long jsession, String email);

    private native int getLoginStatus(long jsession, int option);

    private native void freeCachedConnections(long jsession);

    private native void setApiEndpoint(long jsession, String endpoint);

    private void cacheSet(String key, byte[] value) {
        // This needs a non-null cache; with the no-argument constructor the cache is null, and the
        // call throws NullPointerException.
        cache.set(key, value);
    }

    private byte[] cacheGet(String key) {
        return cache.get(key);
    }

    private void cacheDelete(String key) {
        cache.remove(key);
    }
}
