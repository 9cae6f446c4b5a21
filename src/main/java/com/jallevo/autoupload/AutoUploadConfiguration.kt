/*
 * Holds an immutable set of auto-upload settings and turns them into media filters. Changes go
 * through a Builder, which takes mutable copies of the sets, so edits never reach the instance
 * they started from. The companion supplies a default configuration and an all-time date range.
 * Its extension helpers collect the storage volumes of the chosen folders and build the ordered
 * filter set used to query media.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.autoupload.media.MediaType
import java.util.Date
import java.util.EnumSet

data class AutoUploadConfiguration(val mediaUploadEnabled: Boolean,
                                   val lastMediaScanTimestamp: Long?,
                                   val mediaTypes: Set<MediaType>,
                                   val mediaUploadDateRange: ClosedRange<Date>,
                                   val useMobileData: Boolean,
                                   val notifyForNewFolders: Boolean,
                                   val selectedMediaFolders: Set<MediaFolder>,
                                   val availableMediaFolders: Set<MediaFolder>,
                                   val lastFolderOrganizationMode: FolderOrganizationMode?,
                                   val folderOrganizationMode: FolderOrganizationMode) {

    /**
     * The returned Builder owns its own copies of the type and folder sets, so changing it leaves
     * this instance as it was.
     */
    fun edit(): Builder {
        return Builder(this)
    }

    /**
     * Runs the action on a fresh Builder and returns the built result, leaving this configuration
     * unchanged.
     */
    inline fun edit(action: Builder.() -> Unit): AutoUploadConfiguration {
        return edit().apply { action() }.build()
    }

    /**
     * The folder fields are renamed here: enabledMediaFolders maps to selectedMediaFolders and
     * allMediaFolders maps to availableMediaFolders, in both directions.
     */
    data class Builder constructor(var mediaUploadEnabled: Boolean,
                                   var lastMediaScanTimestamp: Long?,
                                   var mediaTypes: MutableSet<MediaType>,
                                   var mediaUploadDateRange: ClosedRange<Date>,
                                   var useMobileData: Boolean,
                                   var notifyForNewFolders: Boolean,
                                   var enabledMediaFolders: Set<MediaFolder>,
                                   var allMediaFolders: Set<MediaFolder>,
                                   var lastFolderOrganizationMode: FolderOrganizationMode?,
                                   var folderOrganizationMode: FolderOrganizationMode) {

        constructor(configuration: AutoUploadConfiguration) : this(
                mediaUploadEnabled = configuration.mediaUploadEnabled,
                lastMediaScanTimestamp = configuration.lastMediaScanTimestamp,
                mediaTypes = EnumSet.copyOf(configuration.mediaTypes),
                mediaUploadDateRange = configuration.mediaUploadDateRange,
                useMobileData = configuration.useMobileData,
                notifyForNewFolders = configuration.notifyForNewFolders,
                enabledMediaFolders = LinkedHashSet(configuration.selectedMediaFolders),
                allMediaFolders = LinkedHashSet(configuration.availableMediaFolders),
                lastFolderOrganizationMode = configuration.lastFolderOrganizationMode,
                folderOrganizationMode = configuration.folderOrganizationMode
        )

        /**
         * Passes the Builder's current set instances straight into the new configuration, in
         * constructor order.
         */
        fun build(): AutoUploadConfiguration {
            return AutoUploadConfiguration(
                    mediaUploadEnabled,
                    lastMediaScanTimestamp,
                    mediaTypes,
                    mediaUploadDateRange,
                    useMobileData,
                    notifyForNewFolders,
                    enabledMediaFolders,
                    allMediaFolders,
                    lastFolderOrganizationMode,
                    folderOrganizationMode
            )
        }
    }

    companion object {
        /**
         * The widest range Date can express. toMediaFilters compares against it by start and end,
         * so an equal range built elsewhere also counts as all time.
         */
        val ALL_TIME = Date(Long.MIN_VALUE)..Date(Long.MAX_VALUE)

        /**
         * The scan timestamp starts at Long.MIN_VALUE rather than null. Uploads start disabled,
         * with images and videos chosen and no folders.
         */
        val INITIAL = AutoUploadConfiguration(
                mediaUploadEnabled = false,
                lastMediaScanTimestamp = Long.MIN_VALUE,
                mediaTypes = EnumSet.of(MediaType.IMAGE, MediaType.VIDEO),
                mediaUploadDateRange = ALL_TIME,
                useMobileData = false,
                notifyForNewFolders = true,
                selectedMediaFolders = emptySet(),
                availableMediaFolders = emptySet(),
                lastFolderOrganizationMode = null,
                folderOrganizationMode = FolderOrganizationMode.ReplicateLocalFolders
        )

        internal val AutoUploadConfiguration.includedVolumes: Set<String>
            get() = selectedMediaFolders.includedVolumes

        internal val Iterable<MediaFolder>.includedVolumes: Set<String>
            get() = mapTo(linkedSetOf()) { it.volume }

        // A date filter is added only when the range is narrower than all time.
        internal fun AutoUploadConfiguration.toMediaFilters(
                selectedMediaFolders: Iterable<MediaFolder> = this.selectedMediaFolders): Set<MediaFilter> {
            // Filters are added as date, then types, then folders, then volumes, and the linked
            // set keeps that order. With images and videos, two folders on one volume and the
            // all-time range, the result holds five filters.
            val mediaFilters = linkedSetOf<MediaFilter>()

            if (mediaUploadDateRange != ALL_TIME) {
                mediaFilters.add(MediaFilter.DateModified(mediaUploadDateRange))
            }
            for (type in mediaTypes) {
                mediaFilters.add(MediaFilter.FileType(type))
            }

            for (localFolder in selectedMediaFolders) {
                mediaFilters.add(MediaFilter.InLocalFolder(localFolder))
            }

            // Volumes come from the folders passed as the argument, not from the configuration's
            // own selection.
            for (volume in selectedMediaFolders.includedVolumes) {
                mediaFilters.add(MediaFilter.InMediaVolume(volume))
            }

            return mediaFilters
        }
    }

}
