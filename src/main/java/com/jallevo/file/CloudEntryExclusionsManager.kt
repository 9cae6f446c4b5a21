/*
 * Contract for exclusion entries grouped into named subsets: add and remove an entry per subset, a
 * Flow of string change notifications, and loading filtered by subsets, entry types and a limit.
 */
package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface CloudEntryExclusionsManager{

    fun changes(): Flow<String>

    suspend fun add(entry: CloudEntryExclusion, subset: String = "default"): Boolean

    suspend fun remove(entry: CloudEntryExclusion, subset: String): Boolean

    suspend fun load(
        subsets: Set<String>? = null,
        types: Set<KClass<out CloudEntryExclusion>>? = null,
        limit: Int? = null
    ): Collection<CloudEntryExclusion>

}
