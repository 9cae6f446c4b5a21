/*
 * A JCA provider registered as "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator,
 * both backed by the one static KEYS map. A generator given a KeyGenParameterSpec with an alias
 * stores each key it makes under that alias, and the store reads, adds, lists and deletes entries
 * in the same map. Keys therefore outlive any single KeyStore instance, for as long as the JVM
 * runs.
 */
package com.jallevo;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's "AndroidKeyStore" (a device service the host lacks): a JCA provider that keeps secret keys
 * in memory for the life of the JVM. Keys are made by the platform's AES generator; nothing is hardware-backed.
 * The start (StartApp) installs it before the app runs, the way the device's platform does.
 */
public final class HostKeyStore extends Provider {
    /**
     * Shared by every Generator and Store instance. It is concurrent, so keys made on one thread
     * can be read on another.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public HostKeyStore() {
        // The name must be "AndroidKeyStore" so that KeyStore.getInstance and
        // KeyGenerator.getInstance("AES", "AndroidKeyStore") resolve to this provider.
        super("AndroidKeyStore", "1.0", "In-memory stand-in for the device's key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider once. */
    static void install() {
        // The check is by name, so a second call adds nothing, and neither does a call made when
        // another provider of that name is already installed.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new HostKeyStore());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when no init sets a size.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A key size of zero or less, as in a spec without one, keeps the current size.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // Sets the size without checking it, and leaves any alias from an earlier init in
            // place.
            size = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Asks SunJCE by name, so the request cannot resolve back to this provider's own
                // KeyGenerator.AES. If that generator is missing or rejects the size, the error is
                // rethrown as IllegalStateException.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // Without an alias, the key is returned but not kept.
                if (alias != null) {
                    KEYS.put(alias, key);
                }
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends java.security.KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Ignores the password and returns null for an unknown alias.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the time of the call, not the time the key was stored.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Replaces any key under the alias, and keeps neither the password nor the chain.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the live key set, so keys added or removed during the enumeration may or
            // may not appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing, as does engineLoad below, so KeyStore.load(null) succeeds and the keys
         * stay in KEYS either way.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
