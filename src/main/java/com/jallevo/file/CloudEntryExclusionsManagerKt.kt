/*
 * Shorthand that loads every exclusion in a single subset, named "default" unless given.
 */
@file:JvmName("CloudEntryExclusionsManagerKt")

package com.jallevo.file

import com.jallevo.files.memories.CloudEntryExclusion

suspend fun CloudEntryExclusionsManager.load(subset: String = "default"): Collection<CloudEntryExclusion> {
    return load(setOf(subset))
}
