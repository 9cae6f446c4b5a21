/*
 * Describes which file requests to load and how to order them, and is built through its Builder.
 * New rules come from the companion create functions or from newRule. newRule copies an existing
 * rule into a fresh builder, so the original rule stays unchanged. Equality and hashing cover only
 * the filters and the sort options.
 */
package com.jallevo.dataset

import java.io.Serializable

class FileRequestDataSetRule private constructor(
    builder: Builder
): Serializable {

    class Builder: Serializable {
        val filters: MutableSet<FileRequestFilter> = HashSet()
        var sortOptions: SortOptions<RequestsOrderBy>? = null

        internal constructor()

        internal constructor(rule: FileRequestDataSetRule) {
            filters.addAll(rule.filters)
            sortOptions = rule.sortOptions
        }

        fun build(): FileRequestDataSetRule = FileRequestDataSetRule(this)
    }

    /**
     * Copies the builder's set, then merges several RequestWithId filters into one in place. The
     * function's return value is ignored because it mutates this same set.
     */
    val filters: Set<FileRequestFilter> = HashSet(builder.filters).also {
        it.aggregateInstances<RequestWithId>()
    }

    val sortOptions: SortOptions<RequestsOrderBy>? = builder.sortOptions

    fun newBuilder(): Builder = Builder(this)

    fun newRule(action: Builder.() -> Unit): FileRequestDataSetRule {
        return newBuilder().apply(action).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes exactly, so only another FileRequestDataSetRule can be equal.
        if (FileRequestDataSetRule::class.java != other?.javaClass) return false

        other as FileRequestDataSetRule

        if (filters != other.filters) return false
        if (sortOptions != other.sortOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        result = 31 * result + (sortOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FileRequestDataSetRule(filters=$filters, sortOptions=$sortOptions)"
    }

    companion object {
        @JvmStatic
        fun create(): Builder {
            return Builder()
        }

        fun create(action: Builder.() -> Unit): FileRequestDataSetRule {
            return create().apply(action).build()
        }
    }
}
