/*
 * Abstract declarations for two bindings: a contribution for SettingsFragment, and, in UserScope,
 * ExpiredCryptoOverlayBehavior bound as the CryptoOverlayBehavior.
 */
package com.jallevo;

import com.jallevo.ui.encryption.CryptoOverlayBehavior;
import com.jallevo.flavors.ExpiredCryptoOverlayBehavior;
import com.jallevo.graph.UserScope;
import com.jallevo.settings.SettingsFragment;

public abstract class FlavorSpecificComponentModule {
    public static final int $stable = 0;

    public abstract SettingsFragment contributeSettingsFragment();

    @UserScope
    public abstract CryptoOverlayBehavior bindCryptoOverlayBehavior$pcloud_googleplay_pCloudRelease(ExpiredCryptoOverlayBehavior expiredCryptoOverlayBehavior);
}
