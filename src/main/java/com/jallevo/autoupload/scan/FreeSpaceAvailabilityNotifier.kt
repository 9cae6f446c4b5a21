package com.jallevo.autoupload.scan

interface FreeSpaceAvailabilityNotifier {

    fun displayFreeSpaceAvailabilityStats(stats: Stats)

    /**
     * How many uploaded files could be removed from the device, and their total size in bytes.
     */
    class Stats(numberOfRemovableFiles: Int, removableSizeBytes: Long) {
        val fileCount: Int = numberOfRemovableFiles
        val filesize: Long = removableSizeBytes

        override fun toString(): String = "Stats(fileCount=$fileCount, filesize=$filesize)"
    }
}
