/*
 * Marks one file, identified by its numeric id, as a cloud-entry exclusion.
 */
package com.jallevo.files.memories

data class FileExclusion(
    val fileId: Long
): CloudEntryExclusion
