/*
 * Describes a query for shared links: a filter set, a loadChildren flag and optional sort options,
 * all fixed at construction. A rule is made only through its Builder, which comes from create() or
 * is copied from an existing rule by newBuilder or newRule. The init block normalizes the filters
 * so that several WithId filters, or several WithType filters, collapse into one of each. equals
 * and hashCode use all three fields, so two rules built from the same filters, flag and sort
 * options compare equal however they were assembled.
 */
package com.jallevo.dataset

import java.io.Serializable
import java.util.HashSet

class SharedLinkDataSetRule private constructor(builder: Builder) : Serializable {

    val filters: Set<SharedLinkFilter>
    val loadChildren: Boolean
    val sortOptions: SortOptions<LinksOrderBy>?

    init {
        // The filters are copied into a new set, so later changes to the builder do not reach this
        // rule.
        val filterSet = HashSet<SharedLinkFilter>(builder.filters)

        filterSet.filterIsInstance<WithId>().let { filterSubSet ->
            if (filterSubSet.size > 1) {
                filterSet.removeAll(filterSubSet)
                filterSet.add(filterSubSet.first().plus(filterSubSet))
            }
        }

        filterSet.filterIsInstance<WithType>().let { filterSubSet ->
            if (filterSubSet.size > 1) {
                filterSet.removeAll(filterSubSet)
                filterSet.add(filterSubSet.first().plus(filterSubSet))
            }
        }
        this.filters = filterSet
        this.loadChildren = builder.loadChildren
        this.sortOptions = builder.sortOptions
    }

    fun newBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Copies this rule into a builder, applies the action to it and builds a separate rule,
     * leaving this one as it was.
     */
    fun newRule(action: Builder.() -> Unit): SharedLinkDataSetRule {
        return newBuilder().apply(action).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SharedLinkDataSetRule

        if (filters != other.filters) return false
        if (loadChildren != other.loadChildren) return false
        if (sortOptions != other.sortOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        result = 31 * result + loadChildren.hashCode()
        result = 31 * result + (sortOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SharedLinkDataSetRule(filters=$filters, loadChildren=$loadChildren, sortOptions=$sortOptions)"
    }

    companion object {

        @JvmStatic
        fun create(): Builder {
            return Builder()
        }

        /**
         * Configures a fresh builder inside the lambda and builds it in one step.
         */
        fun create(action: Builder.() -> Unit): SharedLinkDataSetRule {
            return create().apply(action).build()
        }
    }

    class Builder : Serializable {
        val filters: MutableSet<SharedLinkFilter>
        var loadChildren: Boolean
        var sortOptions: SortOptions<LinksOrderBy>?

        constructor() {
            this.filters = HashSet()
            this.loadChildren = false
            this.sortOptions = null
        }

        /**
         * The filters get their own HashSet, while the sortOptions reference is shared with the
         * source rule.
         */
        constructor(rule: SharedLinkDataSetRule) {
            this.filters = HashSet(rule.filters)
            this.loadChildren = rule.loadChildren
            this.sortOptions = rule.sortOptions
        }

        fun build(): SharedLinkDataSetRule {
            return SharedLinkDataSetRule(this)
        }
    }
}
