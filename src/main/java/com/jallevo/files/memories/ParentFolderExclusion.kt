/*
 * An exclusion keyed by a parent folder id, compared by that id.
 */
package com.jallevo.files.memories

data class ParentFolderExclusion(
    val parentFolderId: Long
) : CloudEntryExclusion
