package com.jallevo.flavors;

import android.content.Context;

/**
 * What the settings screen does when its crypto entry is clicked (written from its
 * implementation, OpenCryptoSettingsOnCryptoClickBehavior, and FlavorComponent, which provides it).
 */
public interface SettingsCryptoClickBehavior {

    void onCryptoClicked(Context context);
}
