/*
 * Records one-way tutorial and visit flags per user in its own SharedPreferences file. A flag
 * counts as set once its key exists: setters store an empty string under the key and getters only
 * test contains, so the stored value is never read here and no method clears a flag.
 */
package com.jallevo.library.settings;

import android.content.Context;
import android.content.SharedPreferences;

class TutorialUserSettings {

    /**
     * A file name separate from the auto-upload store, so these keys stay apart from its bare
     * user-id keys.
     */
    private static final String PREFERENCE_NAME = "TutorialUserSettings.PREFERENCE_NAME";

    private static final String HAS_SEEN_MAIN_TUTORIAL_KEY = "SharedPrefsUserSettings.HAS_SEEN_MAIN_TUTORIAL_KEY";
    private static final String HAS_SEEN_MY_LINKS_TUTORIAL = "SharedPrefsUserSettings.HAS_SEEN_MY_LINKS_TUTORIAL";
    private static final String HAS_SEEN_DETAILS_TUTORIAL = "SharedPrefsUserSettings.HAS_SEEN_DETAILS_TUTORIAL";
    private static final String HAS_VISITED_MY_LINKS = "SharedPrefsUserSettings.HAS_VISITED_MY_LINKS";

    private SharedPreferences sharedPreferences;

    TutorialUserSettings(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    void setHasSeenMainTutorial(long userId) {
        // apply saves in the background, but contains sees the new key at once.
        sharedPreferences.edit().putString(HAS_SEEN_MAIN_TUTORIAL_KEY + userId, "").apply();
    }

    boolean hasSeenMainTutorial(long userId) {
        // Stays false for a user until the matching setter has run for that same id.
        return sharedPreferences.contains(HAS_SEEN_MAIN_TUTORIAL_KEY + userId);
    }

    void setHasSeenMyLinksTutorial(long userId) {
        sharedPreferences.edit().putString(HAS_SEEN_MY_LINKS_TUTORIAL + userId, "").apply();
    }

    boolean hasSeenMyLinksTutorial(long userId) {
        return sharedPreferences.contains(HAS_SEEN_MY_LINKS_TUTORIAL + userId);
    }

    void setHasSeenDetailsTutorial(long userId) {
        sharedPreferences.edit().putString(HAS_SEEN_DETAILS_TUTORIAL + userId, "").apply();
    }

    boolean hasSeenDetailsTutorial(long userId) {
        return sharedPreferences.contains(HAS_SEEN_DETAILS_TUTORIAL + userId);
    }

    void setHasVisitedMyLinks(long userId) {
        sharedPreferences.edit().putString(HAS_VISITED_MY_LINKS + userId, "").apply();
    }

    boolean hasVisitedMyLinks(long userId) {
        return sharedPreferences.contains(HAS_VISITED_MY_LINKS + userId);
    }
}
