/*
 * Marks one folder, identified by its numeric id, as a cloud-entry exclusion.
 */
package com.jallevo.files.memories

data class FolderExclusion(
    val folderId: Long
) : CloudEntryExclusion
