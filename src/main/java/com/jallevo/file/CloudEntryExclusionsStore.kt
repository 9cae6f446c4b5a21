/*
 * Storage-level contract for exclusions kept in named subsets. Instead of returning a collection,
 * scan passes each matching entry, along with its subset name, to a suspending callback.
 */
package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface CloudEntryExclusionsStore{
    suspend fun add(entry: CloudEntryExclusion, subset: String = "default"): Boolean

    fun changes(): Flow<String>

    suspend fun remove(entry: CloudEntryExclusion, subset: String): Boolean

    suspend fun scan(
        subset: Set<String>? = null,
        entryTypes: Set<KClass<out CloudEntryExclusion>>? = null,
        limit: Int? = null,
       onEntry:suspend (subSet: String, entry: CloudEntryExclusion) -> Unit
    )

}
