/*
 * Describes which file tree entries a query wants: filters, an optional cursor filter, grouping,
 * sort options and a limit. A mutable Builder gathers these values and build() fixes them into a
 * rule. While the rule is being built, filters of each of seven kinds are folded into one by
 * combining them with plus, so a rule holds at most one filter of each of those kinds. equals and
 * hashCode cover every field, and newBuilder copies a rule back into a Builder so it can be
 * edited.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter
import com.jallevo.dataset.SortOptions
import java.io.Serializable

/**
 * The private constructor means instances come from Builder.build. equals compares javaClass, so a
 * subclass instance never equals a plain rule.
 */
open class FileDataSetRule private constructor(builder: Builder) : Serializable {
    val filters: Set<FileTreeFilter>
    val cursorFilter: CursorFilter?
    val groupEntries: Boolean
    val sortOptions: SortOptions<FilesOrderBy>?
    val limit: Int?

    init {
        // Filters of the same kind are merged into a single composite filter.
        this.filters = builder.filters.toMutableSet().let { mutableFilters ->
            mutableFilters.filterIsInstance<WithId>()
                    .run {
                        // Kinds with one or no filters stay as they are. For example, {WithId a,
                        // ChildrenOf c, WithId b} becomes {ChildrenOf c, a + [a, b]}, because the
                        // set keeps insertion order and first() is a. The first element is passed
                        // both as the receiver and inside the list.
                        if (size > 1) {
                            // The originals are removed before the combined filter is added, so
                            // the set never holds them next to their combination.
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<ParentsOf>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<SiblingsOf>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<ChildrenOf>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<FileCategoryFilter>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<FilenameLike>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters.filterIsInstance<WithSongNameLike>()
                    .run {
                        if (size > 1) {
                            mutableFilters.removeAll(this)
                            (first() + this).also(mutableFilters::add)
                        }
                    }

            mutableFilters
        }

        this.cursorFilter = builder.cursorFilter
        this.groupEntries = builder.groupEntries
        this.sortOptions = builder.sortOptions
        this.limit = builder.limit

        // Grouping needs sort options. Building with groupEntries true and sortOptions null throws
        // IllegalArgumentException.
        require(!groupEntries || sortOptions != null) {
            "Cannot have group generation enabled with a null ${SortOptions::class.java.simpleName}."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileDataSetRule

        if (filters != other.filters) return false
        if (cursorFilter != other.cursorFilter) return false
        if (groupEntries != other.groupEntries) return false
        if (sortOptions != other.sortOptions) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        result = 31 * result + (cursorFilter?.hashCode() ?: 0)
        result = 31 * result + groupEntries.hashCode()
        result = 31 * result + (sortOptions?.hashCode() ?: 0)
        // A null limit and the 0 limit of NO_FILES add the same amount here. That only causes a
        // hash collision, because equals still tells them apart.
        result = 31 * result + (limit ?: 0)
        return result
    }

    fun newBuilder() = Builder(this)

    override fun toString(): String {
        return "{ filters=$filters, cursorFilter=$cursorFilter, groupEntries=$groupEntries, sortOptions=$sortOptions, limit=$limit}"
    }

    class Builder() : Serializable {
        /**
         * The rule's filters are already merged, so a builder copied from it and built again
         * without changes yields an equal rule.
         */
        internal constructor(rule: FileDataSetRule) : this() {
            filters.addAll(rule.filters)
            cursorFilter = rule.cursorFilter
            groupEntries = rule.groupEntries
            sortOptions = rule.sortOptions
            limit = rule.limit

        }

        val filters: MutableSet<FileTreeFilter> = mutableSetOf<FileTreeFilter>()
        var cursorFilter: CursorFilter? = null
        var groupEntries: Boolean = false
        var sortOptions: SortOptions<FilesOrderBy>? = null
        /**
         * Assigning this property directly skips the positive check in limit(), and NO_FILES
         * relies on that to hold 0.
         */
        var limit: Int? = null

        fun addFilter(filter: FileTreeFilter) = apply {
            filters.add(filter)
        }

        fun addFilters(filters: Collection<FileTreeFilter>) = apply {
            this.filters.addAll(filters)
        }

        /**
         * Adds the filter inside a create { } block: `+ChildrenOf(id)`.
         */
        operator fun FileTreeFilter.unaryPlus() {
            addFilter(this)
        }

        /**
         * The constructor copies the filter set with toMutableSet, so later changes to this
         * builder leave rules already built unchanged.
         */
        fun build(): FileDataSetRule = FileDataSetRule(this)

        fun clearAllFilters() = apply {
            filters.clear()
        }

        fun setCursorFilter(cursorFilter: CursorFilter?) = apply {
            this.cursorFilter = cursorFilter
        }

        fun groupEntries(groupEntries: Boolean) = apply {
            this.groupEntries = groupEntries
        }

        fun limit(limit: Int?) = apply {
            // Null passes the check and means no limit. Zero or a negative value throws
            // IllegalArgumentException.
            require(limit?.let { it > 0 } ?: true) { "The limit value must be a positive number." }
            this.limit = limit
        }

        /**
         * Same as [limit], under the setter name that the paging sources call.
         */
        @JvmName("withLimit")
        fun setLimit(value: Int?) = limit(value)

        fun removeFilter(filter: FileTreeFilter) = apply {
            filters.remove(filter)
        }

        fun removeFilters(filters: Collection<FileTreeFilter>) = apply {
            this.filters.removeAll(filters)
        }

        fun sortOptions(sortOptions: SortOptions<FilesOrderBy>?) = apply {
            this.sortOptions = sortOptions
        }
    }

    companion object {
        /**
         * Has no filters, no cursor filter, no sort options and no limit.
         */
        @JvmStatic val ALL_FILES: FileDataSetRule = create().build()

        val NO_FILES: FileDataSetRule = create().apply {
            // This assigns the property rather than calling limit(0), which would throw.
            limit = 0
        }.build()

        @JvmStatic fun create() = Builder()

        @JvmSynthetic fun create(block: Builder.() -> Unit): FileDataSetRule = create().also(block::invoke).build()
    }
}
