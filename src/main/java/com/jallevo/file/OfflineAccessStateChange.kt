/*
 * Pairs an offline state with the entries and collections it affects.
 */
package com.jallevo.file

data class OfflineAccessStateChange(val state: OfflineAccessState, val entries: Collection<CloudEntry> = emptyList(), val collections: Collection<FileCollection<*>> = emptyList())
