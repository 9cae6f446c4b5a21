/*
 * Builds cipher-backed operations for the android_biometric auth type, tying encryption and
 * decryption to an Android Keystore key that needs biometric authentication.
 * OperationsFactory.create derives a key alias from the target. In Encrypt mode it replaces that
 * key with a fresh AES-GCM one and writes the IV and tag length into the caller's state map; in
 * Decrypt mode it reads the key, IV and tag length back to set up the cipher. The resulting
 * AuthOperation exposes a CryptoObject for BiometricPrompt and runs the cipher in execute, so the
 * state saved by an Encrypt must be kept and passed to the later Decrypt.
 */
package com.jallevo.biometric;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.account.ExternalAuthenticationInvalidatedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.NoWhenBranchMatchedException;

import androidx.biometric.BiometricPrompt;
import okio.Buffer;
import okio.ByteString;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class BiometricAuthentication {
    /**
     * Operations created by the factory carry this type, and create answers only requests that
     * name it.
     */
    public static final String AUTH_TYPE = "android_biometric";
    public static final BiometricAuthentication INSTANCE = new BiometricAuthentication();

    private BiometricAuthentication() {
    }

    public static final class OperationsFactory<T> implements ExternalAuthOperation.Factory<T> {
        /**
         * AES in GCM mode without padding, matching the block mode and padding set on the
         * generated key.
         */
        private static final String CIPHER_MODE = KeyProperties.KEY_ALGORITHM_AES
                + "/" + KeyProperties.BLOCK_MODE_GCM
                + "/" + KeyProperties.ENCRYPTION_PADDING_NONE;
        /**
         * Keys under which Encrypt stores, and Decrypt reads, the IV and the tag length in the
         * caller's state map.
         */
        private static final String KEY_IV = "biometric_unlock_iv";
        private static final String KEY_AUTH_TAG_SIZE = "biometric_unlock_auth_tag_size";

        private static final int KEY_SIZE_BITS = 256;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /**
             * Builds an AES key that can be used only after strong biometric authentication and
             * that the Keystore invalidates when a new biometric is enrolled.
             */
            private Key generateKey(String keyAlias)  throws NoSuchAlgorithmException,
                    NoSuchProviderException, InvalidAlgorithmParameterException {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore");

                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setRandomizedEncryptionRequired(true)
                        .setKeySize(KEY_SIZE_BITS)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(true);

                // Timeout 0 on API 30+ and duration -1 on older versions both require
                // authentication for each use of the key, rather than allowing a time window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    builder.setUserAuthenticationParameters(
                            0,
                            KeyProperties.AUTH_BIOMETRIC_STRONG
                    );
                } else {
                    builder.setUserAuthenticationValidityDurationSeconds(-1);
                }
                // Enrolling a new biometric invalidates the key, which Decrypt then meets as
                // KeyPermanentlyInvalidatedException.
                builder.setInvalidatedByBiometricEnrollment(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        // StrongBox is tried first on API 28+. When the device has none, the flag
                        // is cleared and the plain Keystore path below generates the key.
                        builder.setIsStrongBoxBacked(true);
                        keyGenerator.init(builder.build());
                        return keyGenerator.generateKey();
                    } catch (StrongBoxUnavailableException e) {
                        builder.setIsStrongBoxBacked(false);
                    }
                }
                keyGenerator.init(builder.build());
                return keyGenerator.generateKey();
            }
        }

        private final Function1<T, String> keyAliasProvider;
        /**
         * The Keystore is opened and loaded only on first use, then shared by all create calls of
         * this factory. load(null) must run before entries can be read or deleted.
         */
        private final Lazy<KeyStore> keyStoreLazy;

        @SuppressWarnings("unchecked")
        public OperationsFactory(Function1<? super T, String> aliasProvider) {
            // A function that takes a supertype of T also accepts T, so the cast lets it be stored
            // as Function1<T, String>.
            this.keyAliasProvider = (Function1<T, String>) aliasProvider;
            this.keyStoreLazy = LazyKt.lazy(() -> {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    return keyStore;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
        }

        private KeyStore getKeyStore() {
            return keyStoreLazy.getValue();
        }

        @Override
        public ExternalAuthOperation create(T target, String type, ExternalAuthOperation.Mode mode,
                                            Map<String, ByteString> state) {
            try {
                // Other auth types yield null, and no key or cipher is touched for them.
                if(!type.equals(AUTH_TYPE)) {
                    return null;
                }

                String ketAlias = keyAliasProvider.invoke(target);
                Cipher cipher;

                switch (mode) {
                    case Encrypt:
                        // Each Encrypt discards the previous key for the alias, so data encrypted
                        // earlier for that target can no longer be decrypted.
                        getKeyStore().deleteEntry(ketAlias);
                        Key key = Companion.generateKey(ketAlias);
                        cipher = Cipher.getInstance(CIPHER_MODE);
                        cipher.init(Cipher.ENCRYPT_MODE, key);

                        // The Keystore picks a random IV at init because randomized encryption is
                        // required. The IV and tag length must be saved for decryption, so the
                        // state map passed in has to be mutable.
                        GCMParameterSpec spec = cipher.getParameters().getParameterSpec(GCMParameterSpec.class);
                        state.put(KEY_IV, ByteString.of(spec.getIV()));
                        int tLen = spec.getTLen();
                        // The tag length in bits is stored as a 4-byte big-endian int. For
                        // example, 128 becomes 00 00 00 80 and is read back as 128 in Decrypt.
                        state.put(KEY_AUTH_TAG_SIZE, new Buffer().writeInt(tLen).readByteString());
                        break;

                    case Decrypt:
                        // A missing key, IV or tag length is reported as an invalidated
                        // authentication rather than as a generic failure.
                        Key storedKey = getKeyStore().getKey(ketAlias, null);
                        if (storedKey == null) {
                            throw new ExternalAuthenticationInvalidatedException("No biometric key found for target: " + target, null);
                        }
                        ByteString iv = state.get(KEY_IV);
                        if (iv == null) {
                            throw new ExternalAuthenticationInvalidatedException("No biometric key IV stored for target: " + target, null);
                        }
                        ByteString tagSize = state.get(KEY_AUTH_TAG_SIZE);
                        if (tagSize == null) {
                            throw new ExternalAuthenticationInvalidatedException("No biometric key auth tag size stored for target: " + target, null);
                        }
                        int authTagSize = new Buffer().write(tagSize).readInt();
                        cipher = Cipher.getInstance(CIPHER_MODE);
                        try {
                            // An invalidated key, for example after a new biometric enrolment, is
                            // deleted, so later Decrypt calls report that no key was found.
                            cipher.init(Cipher.DECRYPT_MODE, storedKey, new GCMParameterSpec(authTagSize, iv.toByteArray()));
                        } catch (KeyPermanentlyInvalidatedException invalidatedException) {
                            getKeyStore().deleteEntry(ketAlias);
                            throw new ExternalAuthenticationInvalidatedException(invalidatedException.getMessage(), invalidatedException);
                        }
                        break;
                    default:
                        // Any mode other than Encrypt and Decrypt fails here.
                        throw new NoWhenBranchMatchedException();
                }

                return new AuthOperation(mode, cipher);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            // E is inferred as an unchecked type at each call, so the cast lets checked exceptions
            // escape. The method never returns, and its return type only lets callers write throw
            // rethrow(...).
            throw (E) thrown;
        }
    }

    public static final class AuthOperation extends ExternalAuthOperation {
        private final Cipher cipher;
        /**
         * Created once, so every getCryptoObject call returns the same wrapper around this cipher.
         */
        private final Lazy<BiometricPrompt.CryptoObject> cryptoObjectLazy;

        public AuthOperation(Mode mode, Cipher cipher) {
            super(AUTH_TYPE, mode);
            this.cipher = cipher;
            this.cryptoObjectLazy = LazyKt.lazy(() -> new BiometricPrompt.CryptoObject(cipher));
        }

        @Override
        public ByteString execute(ByteString input) {
            try {
                // Encrypts or decrypts depending on the mode the cipher was initialised with.
                // Because the key needs authentication for each use, this is expected to follow a
                // successful BiometricPrompt authentication with getCryptoObject.
                byte[] bytes = cipher.doFinal(input.toByteArray());
                return ByteString.of(bytes);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public BiometricPrompt.CryptoObject getCryptoObject() {
            return cryptoObjectLazy.getValue();
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Only AuthOperation instances carry a CryptoObject. Any other operation type throws
     * IllegalArgumentException naming both classes.
     */
    public BiometricPrompt.CryptoObject getAuthOperationObject(ExternalAuthOperation operation) {
        if(operation instanceof AuthOperation) {
            return ((AuthOperation) operation).getCryptoObject();
        } else {
            throw new IllegalArgumentException("Invalid operation type, expected " +
                    Reflection.getOrCreateKotlinClass(AuthOperation.class) + ", but was "
                    + Reflection.getOrCreateKotlinClass(operation.getClass()));
        }
    }

}
