package com.jallevo.library.settings;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Per-user rate-the-app state of the older library SDK: the stars the user gave (0 when none) and
 * when the rate-the-app prompt became due.
 */
public interface RatingSettings {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2, 3, 4, 5})
    @interface USER_RATING {
    }

    void setUserRating(long userId, @USER_RATING int rating);

    @USER_RATING
    int getUserRating(long userId);

    void setActivateRateTheAppTimestamp(long userId, long timestamp);

    long getActivateRateTheAppTimestamp(long userId);
}
