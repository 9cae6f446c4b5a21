/*
 * Stores per-user settings by turning each user's userid into a string key and handing it, with
 * the value, to static helpers: rating and rate-the-app timestamp go to RatingSettings, the
 * auto-upload flag to SettingsUtils. The class keeps no state, so each getter returns whatever its
 * helper holds under that key.
 */
package com.jallevo.library

import com.jallevo.model.PCUser
import com.jallevo.library.utils.RatingSettings
import com.jallevo.utils.SettingsUtils

class SharedPrefsUserSettings: UserSettings {
    /**
     * Users whose userid converts to the same string share one stored rating.
     */
    override fun setUserRating(user: PCUser, rating: Int) {
        RatingSettings.setUserRating(user.userid.toString(), rating)
    }

    override fun getUserRating(user: PCUser): Int {
        return RatingSettings.getUserRating(user.userid.toString())
    }

    override fun setActivateRateTheAppTimestamp(user: PCUser, timestamp: Long) {
        RatingSettings.setActivateRateTheAppTimestamp(user.userid.toString(), timestamp)
    }

    override fun getActivateRateTheAppTimestamp(user: PCUser): Long {
        return RatingSettings.getActivateRateTheAppTimestamp(user.userid.toString())
    }

    /**
     * The flag goes to SettingsUtils rather than RatingSettings, so it lives apart from the rating
     * values.
     */
    override fun setAutoUploadEnabled(user: PCUser, isAutoUploadEnabled: Boolean) {
        SettingsUtils.setAutoUploadEnabled(user.userid.toString(), isAutoUploadEnabled)
    }

    override fun isAutoUploadEnabled(user: PCUser): Boolean {
        return SettingsUtils.isAutoUploadEnabled(user.userid.toString())
    }
}
