/*
 * Turns text into the lowercase hex form of its SHA-1 digest.
 */
package com.jallevo.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helpers.
 */
public final class EncryptionUtils {

    private EncryptionUtils() {
    }

    /**
     * The SHA-1 digest of the text's UTF-8 bytes, as lowercase hex.
     */
    public static String SHA1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // A SHA-1 digest is 20 bytes, so the builder is sized for exactly 40 hex characters.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // For a byte, %x prints the unsigned value, so -1 gives "ff"; the 02 pads 10 to
                // "0a", so each byte gives two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
