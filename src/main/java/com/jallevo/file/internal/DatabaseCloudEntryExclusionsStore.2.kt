package com.jallevo.file.internal

import com.jallevo.database.DatabaseContract.CloudEntryExclusions
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.FolderExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * The when has no else, so every CloudEntryExclusion subtype must map here. Each type code must
 * match the one serializer(type) maps back from.
 */
private fun getDataType(exclusion: CloudEntryExclusion): Int {
    return when(exclusion) {
        is FolderExclusion -> CloudEntryExclusions.DataDefinitions.Folder
        is ParentFolderExclusion -> CloudEntryExclusions.DataDefinitions.ParentFolder
        is FileExclusion -> CloudEntryExclusions.DataDefinitions.File
        is DateCreatedRangeExclusion -> CloudEntryExclusions.DataDefinitions.DateCreated
    }.type
}

/**
 * Reverse of getDataType. A stored type code with no mapping here throws IllegalStateException
 * instead of reading the row with the wrong serializer.
 */
private fun serializer(type: Int): KSerializer<out CloudEntryExclusion> {
    return when(type) {
        CloudEntryExclusions.DataDefinitions.Folder.type -> FolderExclusionSerializer
        CloudEntryExclusions.DataDefinitions.ParentFolder.type -> ParentFolderExclusionSerializer
        CloudEntryExclusions.DataDefinitions.File.type -> FileExclusionSerializer
        CloudEntryExclusions.DataDefinitions.DateCreated.type -> DateCreatedRangeExclusionSerializer
        else -> error("Unexpected data type `$type`.")
    }
}

/**
 * Matching is by exact class equality, so a subclass of any listed class reaches else and throws
 * IllegalArgumentException.
 */
private fun getDataType(type: KClass<out CloudEntryExclusion>): Int {
    return when (type) {
        FolderExclusion::class -> CloudEntryExclusions.DataDefinitions.Folder
        ParentFolderExclusion::class -> CloudEntryExclusions.DataDefinitions.ParentFolder
        FileExclusion::class -> CloudEntryExclusions.DataDefinitions.File
        DateCreatedRangeExclusion::class -> CloudEntryExclusions.DataDefinitions.DateCreated
        else -> throw IllegalArgumentException("Invalid type class `$type`.")
    }.type
}

private fun <T: CloudEntryExclusion> serializer(exclusion: T): KSerializer<T> {
    // The cast relies on each branch returning the serializer for the subtype it just matched.
    @Suppress("UNCHECKED_CAST")
    return when(exclusion) {
        is FolderExclusion -> FolderExclusionSerializer
        is ParentFolderExclusion -> ParentFolderExclusionSerializer
        is FileExclusion -> FileExclusionSerializer
        is DateCreatedRangeExclusion -> DateCreatedRangeExclusionSerializer
        else -> throw IllegalStateException()
    } as KSerializer<T>
}
