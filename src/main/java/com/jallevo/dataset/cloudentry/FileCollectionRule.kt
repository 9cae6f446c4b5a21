package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter
import com.jallevo.dataset.SortOptions
import java.io.Serializable

internal class FileCollectionRule(builder: Builder) : Serializable {

    /**
     * Provides the filters that are applied to the response data set.
     */
    val filters: Set<FileCollectionFilter>

    /**
     * Provides a limit on the number of items to be retrieved in the data set.
     */
    val limit: Int?

    /**
     * Provides the sort options to be applied on the response dataset.
     */
    val sortOptions: SortOptions<FileCollectionOrderBy>?

    init {
        // The filters are copied so later builder changes do not affect this rule and merging can
        // change the copy.
        val filters = HashSet(builder.filters)
        val nameFilters = filters.filterIsInstance<WithCollectionNameLike>()
        // Several name filters are merged into one composite built from the first. After this,
        // filters holds at most one WithCollectionNameLike.
        if (nameFilters.size > 1) {
            filters -= nameFilters
            filters += (nameFilters.first() as CompositeFilter<WithCollectionNameLike>).plus(nameFilters)
        }
        this.filters = filters
        this.limit = builder.limit
        this.sortOptions = builder.sortOptions
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileCollectionRule

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (sortOptions != other.sortOptions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        // A null limit hashes like 0; this stays consistent with equals, since equal rules have
        // equal limits.
        result = result * 31 + (limit ?: 0)
        result = result * 31 + (sortOptions?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a new [FileCollectionRule] using the values from this instance.
     */
    fun newBuilder(): Builder = Builder(this)

    override fun toString(): String {
        // sortOptions is left out here, so two rules that print alike may still be unequal.
        return "FileCollectionRule(filters=$filters, limit=$limit)"
    }


    /**
     * Creates a new FileCollectionRule using a [Builder].
     */
    inline fun newRule(block: Builder.() -> Unit): FileCollectionRule = newBuilder().apply(block).build()

    /**
     * A [FileCollectionRule.Builder] class for the [FileCollectionRule].
     *
     * @property filters a mutable set that holds the [FileCollectionFilter] to be applied. (default is an empty set)
     * @property sortOptions sort options for the collection
     * @property limit an optional limit for the number of files to be retrieved
     */
    class Builder {
        // Insertion order is kept only while building; the built rule stores its filters in a
        // HashSet.
        val filters: MutableSet<FileCollectionFilter> = LinkedHashSet()
        var sortOptions: SortOptions<FileCollectionOrderBy>? = null
        var limit: Int? = null

        constructor()
        // Values are copied into new builder state, so editing the builder leaves the source rule
        // unchanged.
        internal constructor(rule: FileCollectionRule) {
            filters.addAll(rule.filters)
            this.sortOptions = rule.sortOptions
            this.limit = rule.limit
        }

        /**
         * Creates a [FileCollectionRule] from this Builder.
         */
        fun build(): FileCollectionRule {
            return FileCollectionRule(this)
        }
    }

    companion object {
        /**
         * Creates an instance of [FileCollectionRule.Builder].
         */
        fun create(): Builder = Builder()

        /**
         * Creates a new [FileCollectionRule] with the specified [block].
         */
        inline fun create(block: Builder.() -> Unit): FileCollectionRule {
            return create().apply(block).build()
        }
    }
}
