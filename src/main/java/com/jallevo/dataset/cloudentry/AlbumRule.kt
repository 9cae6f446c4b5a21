/*
 * A serializable description of an album query: its filters, an optional limit and optional sort
 * options. Instances are built through Builder and are compared by value. newRule and newBuilder
 * copy an existing rule into a builder so that it can be changed without altering the original.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions
import java.io.Serializable

class AlbumRule internal constructor(builder: Builder) : Serializable {
    /**
     * The builder's filters are copied into a HashSet, so the rule does not keep the builder's
     * insertion order.
     */
    val filters: Set<AlbumRuleFilter> = HashSet<AlbumRuleFilter>(builder.filters).also {
        val searchFilters = it.filterIsInstance<WithAlbumNameLike>()
        if (searchFilters.size > 1) {
            // Merge all keyword search filters into a single one.
            it.removeAll(searchFilters)
            // The first search filter is the base, and all search filters are merged into it.
            it.add(searchFilters.first() + searchFilters)
        }
    }
    val limit = builder.limit
    val sortOptions = builder.sortOptions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact class, so an instance of a subclass never equals an AlbumRule.
        if (other?.javaClass != AlbumRule::class.java) return false

        other as AlbumRule

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (sortOptions != other.sortOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        // A null limit hashes like a limit of 0. The equals method still tells the two apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (sortOptions?.hashCode() ?: 0)
        return result
    }

    fun newBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Copies this rule into a new builder, applies the block and builds a new rule. This rule
     * stays unchanged.
     */
    fun newRule(block: Builder.() -> Unit): AlbumRule {
        return newBuilder()
            .apply(block)
            .build()
    }

    override fun toString(): String {
        return "AlbumRule(filters=$filters, limit=$limit, sortOptions=$sortOptions)"
    }

    class Builder() {
        val filters: MutableSet<AlbumRuleFilter> = LinkedHashSet()

        var sortOptions: SortOptions<AlbumOrderBy>? = null

        var limit: Int? = null

        /**
         * Copies the rule's filters, which were already merged, together with its sort options and
         * limit.
         */
        internal constructor(rule: AlbumRule) : this() {
            filters.addAll(rule.filters)
            sortOptions = rule.sortOptions
            limit = rule.limit
        }

        fun build(): AlbumRule {
            return AlbumRule(this)
        }
    }

    companion object {
        fun create(): Builder {
            return Builder()
        }

        /**
         * Starts from an empty builder, so there are no filters, no limit and no sort.
         */
        fun create(block: Builder.() -> Unit): AlbumRule {
            return Builder()
                .apply(block)
                .build()
        }
    }
}
