package com.jallevo.ui.encryption;

import androidx.fragment.app.FragmentActivity;

import unnamed.e95;
import unnamed.f56;
import unnamed.f95;

/**
 * Contract for the expired-crypto overlay. CryptoUiModule binds it to
 * ExpiredCryptoOverlayBehavior.
 */
public interface CryptoExpiredOverlayBehavior {
    f56<State> getState();

    boolean isCryptoExpired();

    void showCryptoExpiredOverlay(FragmentActivity fragmentActivity);

    /**
     * The overlay is either Visible or None.
     */
    public enum State {
        Visible,
        None;

        private static final e95<State> $ENTRIES = f95.a(values());

        public static e95<State> getEntries() {
            return $ENTRIES;
        }
    }
}
