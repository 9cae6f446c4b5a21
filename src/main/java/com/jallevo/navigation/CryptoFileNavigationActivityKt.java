/*
 * Private constants for a crypto navigation fragment tag and two extra keys: a target folder id
 * and a show-system-files flag.
 */
package com.jallevo.navigation;

public final class CryptoFileNavigationActivityKt {
    private static final String TAG_CRYPTO_NAV_FRAGMENT = "crypto navigation";
    private static final String EXTRA_TARGET_FOLDER_ID = "CryptoFileNavigationActivity.target_folder_id";
    private static final String EXTRA_SHOW_SYSTEM_FILES = "CryptoFileNavigationActivity.show_system_files";
}
