package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion
import unnamed.f56
import unnamed.lw7

interface CloudEntryExclusionsManager{

    fun changes(): f56<String>

    /**
     * Adding falls back to the "default" subset, but remove has no default and always needs the
     * subset named.
     */
    suspend fun add(entry: CloudEntryExclusion, subset: String = "default"): Boolean

    suspend fun remove(entry: CloudEntryExclusion, subset: String): Boolean

    suspend fun load(
        subsets: Set<String>? = null,
        types: Set<lw7<out CloudEntryExclusion>>? = null,
        limit: Int? = null
    ): Collection<CloudEntryExclusion>

}
