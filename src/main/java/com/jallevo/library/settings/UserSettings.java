/*
 * Combines the auto-upload and rating settings contracts with per-user tutorial and My Links
 * flags, each setter marking a flag and each query reading it.
 */
package com.jallevo.library.settings;

public interface UserSettings extends AutoUploadSettings, RatingSettings {
    void setHasSeenDrawerTutorial(long userId);

    boolean hasSeenDrawerTutorial(long userId);

    void setHasSeenDetailsTutorial(long userId);

    boolean hasSeenDetailsTutorial(long userId);

    void setHasVisitedMyLinks(long userId);

    void setHasSeenMyLinksTutorial(long userId);

    boolean hasVisitedMyLinks(long userId);

    boolean hasSeenMyLinksTutorial(long userId);
}
