package com.jallevo.file

/**
 * Counts the user's files that have the same content.
 */
interface DuplicateFilesScanner {

    /**
     * Returns null when there is nothing to count.
     */
    suspend fun scanDuplicates(): DuplicatesCountData?
}
