package com.jallevo.autoupload.media

import java.util.Date

/**
 * A sealed class for different filters that can be applied when interacting with local
 * device media(such as querying or accessing media items).
 */
sealed class MediaFilter {

    /** Restricts the subject of this filter to a media volume.
     * @property volume The name of the media volume.*/
    data class InMediaVolume(val volume: String) : MediaFilter()

    /** Places the subject of this filter in a [MediaFolder].
     * @property mediaFolderId - The id of the media folder.
     * @constructor Converts a folder to its id*/
    data class InLocalFolder(val mediaFolderId: Int) : MediaFilter() {
        /**
         * Only the folder id is kept, so two folders with the same id give equal filters.
         */
        constructor(mediaFolder: MediaFolder) : this(mediaFolder.id)
    }

    /** Places the subject of this filter in a [MediaType] category.
     * @property type - The type of the file.
     * @see MediaType*/
    data class FileType(val type: MediaType) : MediaFilter()

    /** Places the subject of this filter in a range time duration, in such that it falls
     * only into the closed range specified by the [dateModifiedRange]*/
    data class DateModified(val dateModifiedRange: ClosedRange<Date>) : MediaFilter()

    /**Filters out any files whose name is not like the given one
     * @property name - The name of the file to filter.*/
    data class WithNameLike(val name: String) : MediaFilter()

    /**Filters out any files that are not included with the specified media id
     * @property id - The id of the media file to filter.*/
    data class WithMediaId(val id: Long) : MediaFilter()
}
