/*
 * Wraps one native crypto session, created by init from the key store and default API host, and
 * sends each Crypto call to a native method with that session pointer. Login, logout, unlock and
 * reset turn the integer status from native code into either a normal return or a CryptoException
 * carrying that code. The export methods rethrow native checked exceptions unchanged through
 * sneakyThrow. Flag sets cross the native boundary as an int bit mask that the Companion builds
 * and reads. The session pointer has no explicit close here; it is registered with a static
 * JNIDeallocationGuard whose release action calls destroyNative.
 */
package com.jallevo.crypto;

import com.jallevo.jni.JNIDeallocationGuard;
import com.jallevo.jni.NativeLinker;
import com.jallevo.utils.BitFlagUtils;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

public final class PMobileCrypto implements Crypto {

    /**
     * Shared by all instances; its release action, releaseNative, is the only path in this class
     * that reaches destroyNative.
     */
    private static final JNIDeallocationGuard<Crypto> DEALLOCATOR = new JNIDeallocationGuard<>(PMobileCrypto::releaseNative);
    /**
     * Native session handle from init; every other native instance method takes it as its first
     * argument.
     */
    private final long nativePointer;
    private final CryptoKeyStore keyStore;


    public PMobileCrypto(CryptoKeyStore keyStore, String defaultApiHost) {
        this.keyStore = keyStore;
        // The same key store goes to native init and to the field, so native code and getKeyStore
        // see one object; registering right after puts the pointer under the guard from
        // construction on.
        this.nativePointer = init(keyStore, defaultApiHost);
        DEALLOCATOR.register(this, nativePointer);
    }

    @Override
    public CryptoCodec createNameEncoder(String token, long targetFolderId) throws CryptoException {
        return new PMobileCryptoCodec(this, token, targetFolderId);
    }

    @Override
    public CryptoOutputStream openOutputStream(String token, String endpoint) throws CryptoException {
        // Streams opened here always pass true for the encrypted argument, and openInputStream
        // does the same.
        return new PMobileOutputStream(this, token, true, endpoint);
    }

    @Override
    public CryptoInputStream openInputStream(String token, long fileId, long fileHash, long offset, String endpoint) throws CryptoException {
        return new PMobileInputStream(this, token, fileId, fileHash, true, offset, endpoint);
    }

    @Override
    public void clearKeyCache() {
        clearKeyCache(nativePointer);
    }

    @Override
    public void freeCachedConnections() {
        freeCachedConnections(nativePointer);
    }

    @Override
    public void login(String token, String password) throws CryptoException {
        // A null token or password fails with NullPointerException before any native call.
        Objects.requireNonNull(token);
        Objects.requireNonNull(password);
        int loginStatus = login(nativePointer, token, password);
        // Status 5 is not final: the status is queried again with restoreOnError true and that
        // result is judged instead, so a login returning 5 followed by a query returning 512 ends
        // in success.
        if (loginStatus == 5) {
            loginStatus = getLoginStatus(nativePointer, true);
        }
        // Only 512 and 9 count as success; any other code, including a second 5, becomes a
        // CryptoException with that code.
        switch (loginStatus) {
            case 512:
            case 9:
                break;
            default:
                throw new CryptoException(loginStatus);
        }
    }

    @Override
    public float getPasswordStrength(String passphrase) {
        // The native strength is an int, widened to float on return.
        return getPassphraseStrength(nativePointer, passphrase);
    }

    @Override
    public boolean getUnlockStatus() {
        // Queries without restoreOnError and reports unlocked only for 512, so status 9, which
        // login accepts, reads as locked here.
        return getLoginStatus(nativePointer, false) == 512;
    }

    @Override
    public byte[] exportPrivateKey() {
        // The native method declares CryptoException and this override declares none; catching
        // Throwable and passing it to sneakyThrow lets it leave unwrapped.
        try {
            return exportPrivateKeyUnlocked(nativePointer);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void loginWithExportedKey(String token, byte[] privateKey) {
        try {
            final int loginStatus = loginWithExportedKey(nativePointer, token, privateKey);
            // Stricter than login: only 512 passes, and the CryptoException thrown for any other
            // code is caught below and rethrown as is.
            switch (loginStatus) {
                case 512:
                    break;
                default:
                    throw new CryptoException(loginStatus);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] exportPrivateKey(String token, String password) {
        try {
            return exportPrivateKey(nativePointer, token, password);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void logout() throws CryptoException {
        final int status = logout(nativePointer);
        // Logout accepts 5, 7 and 512; any other status becomes a CryptoException.
        switch (status) {
            case 5:
            case 7:
            case 512:
                break;
            default:
                throw new CryptoException(status);
        }
    }

    @Override
    public void setup(String token, String passphrase, String hint) throws CryptoException {
        Objects.requireNonNull(token);
        Objects.requireNonNull(passphrase);
        Objects.requireNonNull(hint);
        // Native setup reports failure by throwing CryptoException itself rather than returning a
        // status.
        setup(nativePointer, token, passphrase, hint);
    }

    @Override
    public String loadHint(String token) throws CryptoException {
        Objects.requireNonNull(token);
        return getHint(nativePointer, token);
    }

    @Override
    public void reset(String token) throws CryptoException {
        Objects.requireNonNull(token);
        final int resetStatus = reset(nativePointer, token);
        // Only status 512 returns normally.
        if (resetStatus != 512) {
            throw new CryptoException(resetStatus);
        }
    }

    @Override
    public CryptoKey generateCryptoKey(String token, String oldpasspharse, String newpassphase, Set<? extends CryptoFlags> flags) throws CryptoException {
        Objects.requireNonNull(token);
        Objects.requireNonNull(oldpasspharse);
        Objects.requireNonNull(newpassphase);
        // Flags travel as the int mask from toFlags; the set must not be null because toFlags
        // calls isEmpty on it, and an empty set gives mask 0.
        return generateCryptoKey(nativePointer, token, oldpasspharse, newpassphase, COMPANION.toFlags(flags));
    }

    @Override
    public String generateFolderKey() throws CryptoException {
        return generateFolderKey(nativePointer);
    }

    @Override
    public CryptoKey generateCryptoKey(String newPassphase, Set<? extends CryptoFlags> flags) throws CryptoException {
        Objects.requireNonNull(newPassphase);
        return generateCryptoKeyUnlocked(nativePointer, newPassphase, COMPANION.toFlags(flags));
    }

    @Override
    public void setApiEndpoint(String value) {
        setEndpoint(nativePointer, value);
    }

    @Override
    public String getApiEndpoint() {
        return getEndpoint(nativePointer);
    }

    @Override
    public Set<CryptoFlags> getCryptoFlags() {
        // A mask of 0 yields the immutable empty set; any other mask yields a mutable EnumSet.
        return COMPANION.parseFlags(cryptoFlags(nativePointer));
    }

    public final CryptoKeyStore getKeyStore() {
        return keyStore;
    }

    private native long init(CryptoKeyStore keyStore, String defaultApiHost);

    private native int login(long pointer, String userId, String passphrase);

    private native int getLoginStatus(long pointer, boolean restoreOnError);

    private native int getPassphraseStrength(long pointer, String passphrase);

    private native void setup(long pointer, String userId, String newPassphrase, String hint) throws CryptoException;

    private native int logout(long pointer);

    private native int loginWithExportedKey(long pointer, String userId, byte[] exportedKey);

    private native byte[] exportPrivateKey(long pointer, String masterId, String password) throws CryptoException;

    private native byte[] exportPrivateKeyUnlocked(long pointer) throws CryptoException;

    private native int reset(long pointer, String userId);

    private native void clearKeyCache(long pointer);

    private native String getHint(long pointer, String userId) throws CryptoException;

    private native void freeCachedConnections(long pointer);

    private native CryptoKey generateCryptoKey(long pointer, String xuserId, String oldPassphase, String newPassphase, int flags) throws CryptoException;

    private native CryptoKey generateCryptoKeyUnlocked(long pointer, String newPassphase, int flags) throws CryptoException;

    private native int cryptoFlags(long pointer);

    private native String generateFolderKey(long pointer) throws CryptoException;

    private native void setEndpoint(long pointer, String endpoint);

    private native String getEndpoint(long pointer);

    private static native void destroyNative(long pointer);

    private static void releaseNative(long pointer) {
        // Static, so the method reference handed to the guard captures no instance; it forwards
        // through COMPANION to the static native destroyNative.
        COMPANION.destroyNative(pointer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(t)
        // and end the method; this line always throws.
        throw (T) thrown;
    }

    static {
        // Runs at class initialization, so the library is loaded before any constructor or native
        // call of this class; PMobileCryptoSizeCalculator loads the same library name.
        NativeLinker.INSTANCE.loadLibrary("AndroidCrypto");
    }

    public static final Companion COMPANION = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Checks all 32 bit positions but maps only position 0, to CRYPTO_TEMP_PASS; a non-zero
         * mask without bit 0 yields an empty EnumSet rather than the shared empty set.
         */
        private final Set<CryptoFlags> parseFlags(int nativeFlags) {
            if (nativeFlags == 0) {
                return Collections.emptySet();
            }
            EnumSet<CryptoFlags> flags = EnumSet.noneOf(CryptoFlags.class);
            for (int i = 0; i < Integer.SIZE; i++) {
                final boolean enabled = BitFlagUtils.getBitAt(nativeFlags, i);
                if (!enabled) continue;
                switch (i) {
                    case 0:
                        flags.add(CryptoFlags.CRYPTO_TEMP_PASS);
                        break;
                    default:
                        break;
                }
            }
            return flags;
        }

        /**
         * Inverse of parseFlags: CRYPTO_TEMP_PASS sets bit 0 and any other value adds nothing, so
         * {CRYPTO_TEMP_PASS} gives 1 and an empty set skips the loop and gives 0.
         */
        private final int toFlags(Set<? extends CryptoFlags> cryptoFlags) {
            int flags = 0;
            if (!cryptoFlags.isEmpty()) {
                for (CryptoFlags flag : cryptoFlags) {
                    switch (flag) {
                        case CRYPTO_TEMP_PASS:
                            flags = BitFlagUtils.setBitAt(flags, 0, true);
                    }
                }
            }
            return flags;
        }

        /**
         * Instance wrapper over the private static native method, reached from releaseNative.
         */
        private final void destroyNative(long pointer) {
            PMobileCrypto.destroyNative(pointer);
        }

    }
}
