/*
 * Immutable, serializable description of an artist query: filters, optional limit and sort
 * options. It is built by a mutable Builder and turned back into one by newBuilder or newRule to
 * derive variants. equals and hashCode cover all three fields, so two rules built alike compare
 * equal.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions
import java.io.Serializable

class ArtistRule(builder: Builder): Serializable {

    // Multiple name search filters are merged into a single composite one.
    val filters: Set<ArtistRuleFilter> = builder.filters.toCollection(HashSet()).also {
        val composites = it.filterIsInstanceTo(ArrayList<WithArtistNameLike>())
        if (composites.size > 1) {
            it.removeAll(composites)
            // The composites list still holds the first entry, so with three name searches the
            // first is combined with all three, itself included.
            it.add(composites.first().plus(composites))
        }
    }

    val limit: Int? = builder.limit

    val sortOptions: SortOptions<ArtistOrderBy>? = builder.sortOptions

    fun newRule(block: Builder.() -> Unit): ArtistRule {
        return newBuilder().apply(block).build()
    }

    override fun toString(): String {
        return "ArtistRule(filters=$filters, limit=$limit, sortOptions=$sortOptions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArtistRule

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (sortOptions != other.sortOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        // A null limit hashes as 0, the same as limit 0; equals still tells them apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (sortOptions?.hashCode() ?: 0)
        return result
    }

    fun newBuilder(): Builder {
        return Builder(this)
    }

    class Builder() {
        /**
         * Copies the filters into the builder's own set, so editing the builder leaves the source
         * rule unchanged.
         */
        constructor(rule: ArtistRule) : this() {
            filters.addAll(rule.filters)
            sortOptions = rule.sortOptions
            limit = rule.limit
        }

        val filters: MutableSet<ArtistRuleFilter> = LinkedHashSet()
        var sortOptions: SortOptions<ArtistOrderBy>? = null
        var limit: Int? = null

        fun build(): ArtistRule {
            return ArtistRule(this)
        }
    }

    companion object {
        fun create(): Builder {
            return Builder()
        }

        /**
         * Shorthand for create(), applying the block, then build().
         */
        fun create(block: Builder.() -> Unit): ArtistRule {
            return create().apply(block).build()
        }
    }
}
