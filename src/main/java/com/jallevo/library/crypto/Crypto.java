package com.jallevo.library.crypto;

import android.support.annotation.Nullable;

import com.jallevo.utils.SLog;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.utils.references.JNIDeallocationGuard;

public class Crypto {

    static {
        // Runs once at class load. If the library cannot be found, an UnsatisfiedLinkError is
        // thrown before any instance exists.
        System.loadLibrary("AndroidCrypto");
    }

    /**
     * Holds destroyNative as the release callback for each registered native peer.
     */
    private static final JNIDeallocationGuard<Crypto> DEALLOCATOR = new JNIDeallocationGuard<>(Crypto::destroyNative);
    public static final String TAG = Crypto.class.getSimpleName();

    private final long nativePointer;

    private CryptoCache cache;

    /**
     * Leaves cache null, so cacheSet, cacheGet and cacheDelete throw NullPointerException on an
     * instance built this way.
     */
    Crypto() {
        this(null);
    }

    public Crypto(@Nullable CryptoCache cache) {
        // The native peer is created first, because DEALLOCATOR.register needs its pointer.
        this.nativePointer = this.init(cache);
        // Registered right after creation so the peer is tied to this instance's lifetime.
        DEALLOCATOR.register(this, nativePointer);
        this.cache = cache;
    }

    private native long init(CryptoCache cache);

    private static native void destroyNative(long peer);

    public long getNativePointer() {
        return nativePointer;
    }


    /**
     * Login
     *
     * @param token    The auth token of the user
     * @param password The password of the user
     * @return Login result. For possible return values, see below.
     * <p>
     * ePCCryptoLoginResult_Success = 0, Login was successful.
     * ePCCryptoLoginResult_UsernameNotOK = 1, Username validation failed.
     * ePCCryptoLoginResult_PasswordNotOK = 2, Password validation failed.
     * ePCCryptoLoginResult_LoggedIn = 3, User is already logged in.
     * ePCCryptoLoginResult_None = 4, There's no login attempt.
     * ePCCryptoLoginResult_PendingSetup = 5 The login is successful but has pending setup.
     * ePCCryptoLoginResult_InvalidParam = 6 Invalid arguments provided to the function.
     * ePCCryptoLoginResult_InsufficientMemory = 7, not enough memory to complete the operation
     **/
    public int login(String token, String password) {
        int loginStatus = login(nativePointer, token, password);
        // 5 is ePCCryptoLoginResult_PendingSetup. It is swapped for the local-scope login status,
        // so the caller then gets a status code rather than a result code.
        if (loginStatus == 5) {
            // Pending setup: ask for the local login status instead.
            loginStatus = getLoginStatus(nativePointer, 1);
        }
        SLog.d(TAG, "login result " + loginStatus);
        return loginStatus;
    }

    /**
     * Logout from the current session
     */
    int logout() {
        return logout(nativePointer);
    }

    /**
     * Returns the current login status. Designed to be shared
     * across a local(application level global attribute) and remote(crypto.c modules atributes)
     * scopes. If 1 is provided, the local scope login status is returned,
     * if 0 is provided the crypto.c scope
     *
     * @return the status of the connection,possible return values:
     * <p>
     * ePCCryptoLoginStatus_LoggedIn,       ///< Login has been completed.
     * ePCCryptoLoginStatus_Registered,	 ///< Registered, but not logged in.
     * ePCCryptoLoginStatus_LoggingIn,	     ///< In progress.
     * ePCCryptoLoginStatus_PendingSetup,     ///< Registered, it's in pending setup phase.
     * ePCCryptoLoginStatus_None,            ///< Not logged in nor trying to log in.
     */

    public int getLoginStatus() {

        // 0 selects the crypto.c scope, and 1 selects the local scope.
        return getLoginStatus(nativePointer, 0);
    }

    /**
     * Calculates and returns the percentage strength of the passphrase
     *
     * @param passphrase The actual passphrase
     * @return A percentage from 0 to 100 of the entered passphrase's strength
     */
    int getPassphraseStrengthPercentage(String passphrase) {
        int strength = getPassphraseStrength(nativePointer, passphrase);
        return Math.round(((float) strength / 3) / 100);
    }

    /**
     * Sets up the passphrase
     *
     * @param token      The auth token used for the setup. This will be used by Crypto to sync the PC password with the passphrase.
     * @param passphrase The actual passphrase
     * @param hint       An optional hint
     * @return ePCCryptoError_Success = 0, The setup was successful.
     * ePCCryptoError_PassphraseNotOK = 768, \p PPassphrase failed validation. **/
    public int setup(String token, String passphrase, String hint) {
        // Passes the native result straight through. 0 means success and 768 means the passphrase
        // was rejected.
        return setup(nativePointer, token, passphrase, hint);
    }

    /**
     * Generates the correct PC password, based on a  username/passphrase pair
     *
     * @param username   The username of the account for which the correct PC password is generated
     * @param passphrase The passphrase entered by the user
     * @return The PC password corresponding to the username/passphrase pair
     */
    public String generatePasswordFromPassphrase(String username, String passphrase) {
        return generatePasswordFromPassphrase(nativePointer, username, passphrase);
    }

    /**
     * Generates a key used for a folder to encrypt the files in it
     *
     * @return The folder key
     * <p>
     * ePCCryptoError_Success = 0, The operation was successful.
     * ePCCryptoError_NullPtr = 256, \p PPFolderNodeInfo is {@code null}.
     * ePCCryptoError_InvalidParam = 262, An invalid parameter was provided.
     * ePCCryptoError_NoMemory = 263, Not enough memory to accomplish the operation.
     */
    String generateFolderKey() throws CryptoException {
        return generateFolderKey(nativePointer);
    }

    /**
     * Gets the hint saved for a passphrase
     *
     * @param token The auth token of the user logged in
     * @return The hint
     * <p>
     * ePCCryptoError_Success = 0, The operation was successful.
     * ePCCryptoError_InvalidParam = 262, An invalid argument was provided.
     * ePCCryptoError_NoMemory = 263, Not enough memory to accomplish the operation. **/
    public String getHint(String token) throws CryptoException {
        return getHint(nativePointer, token);
    }

    /**
     * Use this function only when you want to reset the PC account password
     * If this function is called instead of setup, expect to be able to
     * read old data or else to have data lost if this device needs to
     * upload this data again.
     *
     * @param token The account's auth token
     * @throws CryptoException if the native reset does not return 512
     **/
    public void reset(String token) throws CryptoException {
        // Unlike setup, success here is 512 rather than 0.
        int cryptoResult = reset(nativePointer, token);

        // Any other value is raised as CryptoException carrying that native result.
        if (cryptoResult != 512) {
            throw new CryptoException(cryptoResult);
        }
    }

    /**
     * Clear stored native endpoints, before setting new endpoints.
     */
    public void freeCachedConnections() {
        // Call this before setNativeBestEndpoint so stale endpoints are not reused.
        freeCachedConnections(nativePointer);
    }

    /**
     * Update the list of quick endpoints to use in the next connection in the current session.
     *
     * @param endpoint List of endpoints
     */
    public void setNativeBestEndpoint(String endpoint) {
        setNativeBestEndpoint(nativePointer, endpoint);
    }

    //======================== Native methods ========================//
    private native int login(long nativePointer, String token, String password);

    /**
     * Static, so it needs no native peer or login. It only maps a plain size to an encrypted size.
     */
    public native static long getEncryptedSize(long decryptedSize);

    public native static long getDecryptedFileSize(long encryptedSize);

    private native int logout(long nativePointer);

    private native int getLoginStatus(long nativePointer, int shouldUsLocalStatus);

    private native void freeCachedConnections(long nativePointer);

    private native int getPassphraseStrength(long nativePointer, String passphrase);

    private native int setup(long nativePointer, String token, String passphrase, String hint);

    private native String generatePasswordFromPassphrase(long nativePointer, String username, String passphrase);

    private native String generateFolderKey(long nativePointer) throws CryptoException;

    private native String getHint(long nativePointer, String token) throws CryptoException;

    private native int reset(long nativePointer, String token);

    private native void setNativeBestEndpoint(long nativePointer, String endpoint);

    public void cacheSet(String key, byte[] data) {
        // Delegates to the CryptoCache given at construction and throws if none was given.
        cache.set(key, data);
    }

    public byte[] cacheGet(String key) {
        return cache.get(key);
    }

    public void cacheDelete(String key) {
        cache.remove(key);
    }

}
