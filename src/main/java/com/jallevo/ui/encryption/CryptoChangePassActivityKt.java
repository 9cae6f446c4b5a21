/*
 * Holds the fragment tags used by CryptoChangePassActivity. The activity repeats these same
 * literal strings, so both must change together.
 */
package com.jallevo.ui.encryption;

public final class CryptoChangePassActivityKt {

    private static final String TAG_CRYPTO_CHANGE_PASS_FRAGMENT = "CryptoChangePassActivity.TAG_CRYPTO_CHANGE_PASS_FRAGMENT";

    private static final String TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT = "CryptoChangePassActivity.TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT";
}
