package com.jallevo.settings;

/**
 * Settings storing state about different user actions performed during the app lifecycle.
 */
public interface ScreenChecks {

    /**
     * Sets if the user visited the Links Screen so far.
     *
     * @param visitedMyLinks the visited links state
     */
    void setHasVisitedMyLinks(boolean visitedMyLinks);

    /**
     * Returns if the user visited the Links Screen so far.
     *
     * @return the visited links state
     */
    boolean hasVisitedMyLinks();

    /**
     * Sets if the tutorial for the Links Screen has been seen.
     *
     * @param seen the seen state
     */
    void setHasSeenMyLinksTutorial(boolean seen);

    /**
     * Returns if the tutorial for the Links Screen has been seen.
     *
     * @return the seen state
     */
    boolean hasSeenMyLinksTutorial();

    /**
     * Sets if the tutorial for the Links Details Screen has been seen.
     *
     * @param seen the seen state
     */
    void setHasSeenDetailsTutorial(boolean seen);

    /**
     * Returns if the tutorial for the Links Details Screen has been seen.
     *
     * @return the seen state
     */
    boolean hasSeenDetailsTutorial();

    /**
     * Sets if the Automatic Upload splash information has been seen by the user.
     *
     * @param seen the seen state
     */
    void setAutoUploadSplashShown(boolean seen);

    /**
     * Returns if the Automatic Upload splash information has been seen by the user.
     *
     * @return the seen state
     */
    boolean isAutoUploadSplashShown();

    /**
     * Sets if the Crypto Tutorial has been seen by the user.
     *
     * @param seen the seen state
     */
    void setCryptoTutorialShown(boolean seen);

    /**
     * Returns if the Crypto Tutorial has been seen by the user.
     *
     * @return the seen state
     */
    boolean isCryptoTutorialShown();

    /**
     * Sets if the Third Party Export Alert has been enabled for the user.
     *
     * @param enabled the enabled state
     */
    void setShowThirdPartyAlert(boolean enabled);

    /**
     * Returns if the Third Party Export Alert has been enabled for the user.
     *
     * @return the enabled state
     */
    boolean isShowingThirdPartyAlert();

    /**
     * Sets if the tutorial pointing at the links item of the navigation drawer has been seen.
     *
     * @param seen the seen state
     */
    void setHasSeenDrawerTutorial(boolean seen);

    /**
     * Returns if the tutorial pointing at the links item of the navigation drawer has been seen.
     *
     * @return the seen state
     */
    boolean hasSeenDrawerTutorial();
}
