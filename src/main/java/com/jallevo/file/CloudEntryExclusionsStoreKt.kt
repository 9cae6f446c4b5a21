/*
 * Collects scan results into a list, dropping each entry's subset name; the filters pass to scan
 * unchanged.
 */
@file:JvmName("CloudEntryExclusionsStoreKt")

package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion
import kotlin.reflect.KClass

suspend fun CloudEntryExclusionsStore.load(
    subset: Set<String>? = null,
    types: Set<KClass<out CloudEntryExclusion>>? = null,
    limit: Int? = null
): List<CloudEntryExclusion> =
    buildList {
        scan(subset, types, limit) { _, entry ->
            add(entry)
        }
    }
