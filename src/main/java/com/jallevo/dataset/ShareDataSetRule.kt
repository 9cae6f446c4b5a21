/*
 * Describes which shares to load: an optional entry id, an optional folder id, sort options and a
 * set of filters. It is Serializable so it can be stored and passed whole. Builder holds mutable
 * copies of these fields for chained edits, and build produces a new immutable rule. create starts
 * a builder from NO_TARGET's defaults.
 */
package com.jallevo.dataset

import java.io.Serializable

data class ShareDataSetRule(
        val targetEntryId: Long? = null,
        val targetFolderId: Long? = null,
        val sortOptions: ShareSortOptions = ShareSortOptions.DEFAULT,
        val filters: Set<SharesFilter> = emptySet()
) : Serializable {

    /**
     * The builder gets its own copy of the filters, so editing it never changes this rule.
     */
    fun newBuilder(): Builder {
        return Builder(targetEntryId, targetFolderId, sortOptions, filters)
    }

    class Builder(
            var entryId: Long?,
            var targetFolderId: Long?,
            var sortOptions: ShareSortOptions,
            filters: Set<SharesFilter> = emptySet()
    ) {
        /**
         * Copies the incoming set into a fresh mutable set. Adding or removing filters here leaves
         * the source set untouched.
         */
        val filters = mutableSetOf<SharesFilter>().apply { addAll(filters) }

        fun target(id: Long): Builder {
            entryId = id
            return this
        }

        fun targetFolder(id: Long): Builder {
            this.targetFolderId = id
            return this
        }

        fun sortOptions(sortOptions: ShareSortOptions): Builder {
            this.sortOptions = sortOptions
            return this
        }

        fun addFilter(filter: SharesFilter): Builder {
            filters.add(filter)
            return this
        }

        fun removeFilter(filter: SharesFilter): Builder {
            filters.remove(filter)
            return this
        }

        fun clearAllFilters(): Builder {
            filters.clear()
            return this
        }

        fun build(): ShareDataSetRule {
            // toSet snapshots the filters, so builder changes made after build do not reach the
            // returned rule.
            return ShareDataSetRule(entryId, targetFolderId, sortOptions, filters.toSet())
        }
    }

    companion object {
        private const val serialVersionUID = -112934262481942142L
        @JvmField
        val NO_TARGET: ShareDataSetRule = ShareDataSetRule()

        @JvmStatic
        fun create(): Builder {
            return NO_TARGET.newBuilder()
        }
    }
}
