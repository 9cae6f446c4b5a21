/*
 * Persists one-time UI flags for a user in a per-user SharedPreferences file, such as whether
 * tutorials, the automatic upload splash and the links screen have been seen. Each setter writes
 * one boolean key with apply, which returns before the disk write finishes, and each getter reads
 * that key with a fixed default. All flags default to false except the third-party alert flag,
 * which defaults to true.
 */
package com.jallevo.settings;

import android.content.Context;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.UserId;

import javax.inject.Inject;

/**
 * {@link android.content.SharedPreferences} based implementation of {@link ScreenChecks}.
 */
class SharedPrefScreenChecks extends SharedPreferencesSettings implements ScreenChecks {
    /**
     * The file name and key strings are persisted on the device, so changing any of them makes
     * previously stored values read back as their defaults.
     */
    private static final String PREFERENCES_NAME = "screen_flags";
    private static final String HAS_VISITED_MY_LINKS = "my_links";
    private static final String HAS_SEEN_MY_LINKS_TUTORIAL = "links_tutorial";
    private static final String HAS_SEEN_DETAILS_TUTORIAL = "links_details_tutorial";
    private static final String AUTO_UPLOAD_SPLASH = "automatic_upload_splash";
    private static final String CRYPTO_TUTORIAL = "crypto_tutorial";
    private static final String HAS_SEEN_DRAWER_TUTORIAL = "drawer_links_tutorial";
    private static final String CRYPTO_EXPORT_ALERT = "crypto_export_alert_enabled";

    @Inject
    SharedPrefScreenChecks(@Global Context context, @UserId long userId) {
        // Separate file per user, e.g. "screen_flags_42" for user 42.
        super(context, PREFERENCES_NAME + "_" + userId);
    }

    @Override
    public void setHasVisitedMyLinks(boolean visitedMyLinks) {
        edit().putBoolean(HAS_VISITED_MY_LINKS, visitedMyLinks)
                .apply();
    }

    @Override
    public boolean hasVisitedMyLinks() {
        return read().getBoolean(HAS_VISITED_MY_LINKS, false);
    }

    @Override
    public void setHasSeenMyLinksTutorial(boolean seen) {
        edit().putBoolean(HAS_SEEN_MY_LINKS_TUTORIAL, seen)
                .apply();
    }

    @Override
    public boolean hasSeenMyLinksTutorial() {
        return read().getBoolean(HAS_SEEN_MY_LINKS_TUTORIAL, false);
    }

    @Override
    public void setHasSeenDetailsTutorial(boolean seen) {
        edit().putBoolean(HAS_SEEN_DETAILS_TUTORIAL, seen)
                .apply();
    }

    @Override
    public boolean hasSeenDetailsTutorial() {
        return read().getBoolean(HAS_SEEN_DETAILS_TUTORIAL, false);
    }

    @Override
    public void setAutoUploadSplashShown(boolean seen) {
        edit().putBoolean(AUTO_UPLOAD_SPLASH, seen)
                .apply();
    }

    @Override
    public boolean isAutoUploadSplashShown() {
        return read().getBoolean(AUTO_UPLOAD_SPLASH, false);
    }

    @Override
    public void setCryptoTutorialShown(boolean seen) {
        edit().putBoolean(CRYPTO_TUTORIAL, seen)
                .apply();
    }

    @Override
    public boolean isCryptoTutorialShown() {
        // Reads false for users with no stored value; SettingsMigration writes this key from the
        // legacy file when that file has entries.
        return read().getBoolean(CRYPTO_TUTORIAL, false);
    }

    @Override
    public void setShowThirdPartyAlert(boolean enabled) {
        edit().putBoolean(CRYPTO_EXPORT_ALERT, enabled)
                .apply();
    }

    @Override
    public boolean isShowingThirdPartyAlert() {
        // Defaults to true, so the alert stays enabled until setShowThirdPartyAlert(false) is
        // written; the migration stores the negation of the legacy do-not-show bit here.
        return read().getBoolean(CRYPTO_EXPORT_ALERT, true);
    }

    @Override
    public void setHasSeenDrawerTutorial(boolean seen) {
        edit().putBoolean(HAS_SEEN_DRAWER_TUTORIAL, seen)
                .apply();
    }

    @Override
    public boolean hasSeenDrawerTutorial() {
        return read().getBoolean(HAS_SEEN_DRAWER_TUTORIAL, false);
    }
}
