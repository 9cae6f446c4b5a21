package com.jallevo.library

import com.jallevo.holders.PCUser

/**
 * Provides accessor and mutator methods for user related settings
 */
interface UserSettings {
    /**
     * Every method takes the user whose value it reads or writes, so each user's settings stay
     * separate from another's.
     */
    fun setUserRating(user: PCUser, rating: Int)

    fun getUserRating(user: PCUser): Int

    fun setActivateRateTheAppTimestamp(user: PCUser, timestamp: Long)

    fun getActivateRateTheAppTimestamp(user: PCUser): Long

    /**
     * @param isAutoUploadEnabled true if auto upload is enabled, false otherwise
     */
    fun setAutoUploadEnabled(user: PCUser, isAutoUploadEnabled: Boolean)

    /**
     * Checks if auto upload is enabled for given user
     *
     * @return True if auto upload is enabled, false otherwise
     */
    fun isAutoUploadEnabled(user: PCUser): Boolean
}
