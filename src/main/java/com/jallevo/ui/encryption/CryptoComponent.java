/*
 * Receives crypto state transitions as last and current state; the default handler ignores them.
 */
package com.jallevo.ui.encryption;

import androidx.annotation.NonNull;

import com.jallevo.crypto.CryptoState;

public interface CryptoComponent {
    default void onCryptoStateChanged(@NonNull CryptoState last, @NonNull CryptoState current) {
    }
}
