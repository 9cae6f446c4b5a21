/*
 * Defines the error-code contract for crypto exceptions, with static helpers that classify codes
 * through a singleton Companion.
 */
package com.jallevo.crypto;

/**
 * Interface for Crypto related errors.
 */
public interface CryptoError {
    int getErrorCode();

    Companion COMPANION = Companion.INSTANCE;

    static boolean isApiError(CryptoError error) {
        return COMPANION.isApiError(error);
    }

    static boolean isNetworkError(CryptoError error) {
        return COMPANION.isNetworkError(error);
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
            // no-op
        }

        public boolean isApiError(CryptoError error) {
            // Codes of 1000 and above count as API errors: 1000 gives true and 999 gives false.
            return error.getErrorCode() >= 1000;
        }

        public boolean isNetworkError(CryptoError error) {
            // Only code 6 counts as a network error, so no code is both an API error and a network
            // error.
            return error.getErrorCode() == 6;
        }
    }
}
