/*
 * Contract for the crypto-expired overlay: callers can check whether crypto has expired, show the
 * overlay over a FragmentActivity, and observe a Flow of State that is either Visible or None.
 */
package com.jallevo.ui.encryption;

import androidx.fragment.app.FragmentActivity;

import kotlin.enums.EnumEntries;
import kotlinx.coroutines.flow.Flow;
import kotlin.enums.EnumEntriesKt;

public interface CryptoExpiredOverlayBehavior {
    Flow<State> getState();

    boolean isCryptoExpired();

    void showCryptoExpiredOverlay(FragmentActivity fragmentActivity);

    public enum State {
        Visible,
        None;

        private static final EnumEntries<State> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return $ENTRIES;
        }
    }
}
