/*
 * Lets callers check whether crypto has expired and show an expiry overlay in an activity.
 */
package com.jallevo.ui.encryption;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public interface CryptoOverlayBehavior {
    void showCryptoExpiredOverlay(@NonNull FragmentActivity activity);

    boolean isCryptoExpired();
}
