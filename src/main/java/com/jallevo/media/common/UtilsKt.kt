/*
 * Reads a Long from a media description's extras under a fixed key; the MediaItem overload
 * delegates here.
 */
package com.jallevo.media.common

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat

fun getFileHash(description: MediaDescriptionCompat, defaultValue: Long = 0): Long {
    // Null extras or a missing key both return defaultValue.
    return description.extras?.getLong("com.jallevo.media.(File Hash)", defaultValue) ?: defaultValue
}

fun getFileHash(item: MediaBrowserCompat.MediaItem, defaultValue: Long = 0): Long {
    return getFileHash(item.description, defaultValue)
}
