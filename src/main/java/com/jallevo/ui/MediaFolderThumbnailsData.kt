/*
 * Holds up to three thumbnail URIs for a folder preview, in the slots start, top end and bottom
 * end. Each slot is backed by Compose mutable state, so a write through a property, set or clear
 * notifies any composable that read that slot. Index access and destructuring both use the order
 * start, top end, bottom end, as 0, 1 and 2.
 */
package com.jallevo.ui

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MediaFolderThumbnailsData {
    var start: Uri? by mutableStateOf<Uri?>(null)
    var topEnd: Uri? by mutableStateOf<Uri?>(null)
    var bottomEnd: Uri? by mutableStateOf<Uri?>(null)

    /**
     * Writes each slot separately, so each write is its own state change.
     */
    fun clear() {
        start = null
        topEnd = null
        bottomEnd = null
    }

    operator fun component1(): Uri? = start

    operator fun component2(): Uri? = topEnd

    operator fun component3(): Uri? = bottomEnd

    /**
     * Only indices 0 to 2 are valid: for example, get(3) or get(-1) throws
     * IndexOutOfBoundsException.
     */
    operator fun get(index: Int): Uri? = when (index) {
        0 -> start
        1 -> topEnd
        2 -> bottomEnd
        else -> throw IndexOutOfBoundsException()
    }

    operator fun set(index: Int, item: Uri?) {
        when (index) {
            0 -> start = item
            1 -> topEnd = item
            2 -> bottomEnd = item
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal, then compares all
     * three URIs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (MediaFolderThumbnailsData::class.java != other?.javaClass) return false
        other as MediaFolderThumbnailsData
        if (start != other.start) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false
        return true
    }

    /**
     * With all three slots null the hash is 0, and it changes whenever a slot is reassigned.
     */
    override fun hashCode(): Int {
        var result = start?.hashCode() ?: 0
        result = 31 * result + (topEnd?.hashCode() ?: 0)
        result = 31 * result + (bottomEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MediaFolderThumbnails(startItemUri=$start, topEndItem=$topEnd, bottomEndUri=$bottomEnd)"

    companion object
}
