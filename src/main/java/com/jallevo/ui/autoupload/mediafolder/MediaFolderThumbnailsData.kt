/*
 * Holds three thumbnail URIs in Compose state, so readers of a slot see each write as it happens.
 * Slots are reached by name or by index through get and set: start is 0, topEnd is 1 and bottomEnd
 * is 2. Any other index throws IndexOutOfBoundsException. Equality and the hash code compare the
 * three current URIs, so both change whenever a slot is written.
 */
package com.jallevo.ui.autoupload.mediafolder

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MediaFolderThumbnailsData {
    var start by mutableStateOf<Uri?>(null)
    var topEnd by mutableStateOf<Uri?>(null)
    var bottomEnd by mutableStateOf<Uri?>(null)

    /**
     * Sets all three slots back to null at once.
     */
    fun clear() {
        start = null
        topEnd = null
        bottomEnd = null
    }

    /**
     * Allows destructuring as (start, topEnd, bottomEnd) in slot order.
     */
    operator fun component1() = start
    operator fun component2() = topEnd
    operator fun component3() = bottomEnd
    operator fun get(index: Int) = when (index) {
        0 -> start
        1 -> topEnd
        2 -> bottomEnd
        else -> throw IndexOutOfBoundsException()
    }

    operator fun set(index: Int, value: Uri?) {
        when (index) {
            0 -> start = value
            1 -> topEnd = value
            2 -> bottomEnd = value
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaFolderThumbnailsData

        if (start != other.start) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start?.hashCode() ?: 0
        result = 31 * result + (topEnd?.hashCode() ?: 0)
        result = 31 * result + (bottomEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaFolderThumbnails(startItemUri=$start, topEndItem=$topEnd, bottomEndUri=$bottomEnd)"
    }

    companion object
}
