package com.jallevo.settings;

/**
 * {@link RatingSettings} provides access to rating related settings.
 */
public interface RatingSettings extends Settings {

    /**
     * Sets the timestamp at which the rate-the-app prompt has been activated.
     *
     * @param timestamp the activation timestamp.
     */
    void setActivateRateTheAppTimestamp(long timestamp);

    /**
     * Returns the timestamp at which the rate-the-app prompt has been activated.
     *
     * @return the activation timestamp
     */
    long getActivateRateTheAppTimestamp();


    /**
     * Sets the current user rating for the app.
     *
     * @param rating the rating to set.
     */
    void setUserRating(int rating);

    /**
     * Returns the current user rating for the app.
     *
     * @return the last set user rating
     */
    int getUserRating();
}
