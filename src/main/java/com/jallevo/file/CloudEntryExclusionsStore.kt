package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion
import unnamed.f56
import unnamed.lw7

interface CloudEntryExclusionsStore{
    /**
     * Entries are grouped into named subsets; add uses "default" when none is given.
     */
    suspend fun add(entry: CloudEntryExclusion, subset: String = "default"): Boolean

    fun changes(): f56<String>

    suspend fun remove(entry: CloudEntryExclusion, subset: String): Boolean

    /**
     * onEntry receives each entry together with the name of the subset it was found in.
     */
    suspend fun scan(
        subset: Set<String>? = null,
        entryTypes: Set<lw7<out CloudEntryExclusion>>? = null,
        limit: Int? = null,
       onEntry:suspend (subSet: String, entry: CloudEntryExclusion) -> Unit
    )

}
