/*
 * Holds a sort specification: a non-empty set of enum keys, in precedence order, plus a descending
 * flag, compared by value and serializable. Instances have read-only properties. newBuilder copies
 * them into a Builder, whose orderBy replaces the whole ordering and whose build creates a new
 * SortOptions. Both constructors and the Builder reject an empty ordering.
 */
package com.jallevo.dataset

import java.io.Serializable
import kotlin.jvm.JvmSuppressWildcards

/**
 * Describes the sort options for a dataset.
 *
 * @param ordering Which properties to use for comparison, in order of precedence.
 * @param descending Whether the result should be sorted in ascending or descending order.
 *
 */
public open class SortOptions<T : Enum<T>>
public constructor(
    public val ordering: Set<T>,
    public val descending: Boolean,
) : Serializable {

    init {
        // This check throws IllegalArgumentException on an empty set, which keeps orderBy's
        // first() from failing.
        require(ordering.isNotEmpty()) { "Ordering cannot be empty." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, comparing runtime classes makes a subclass instance never
        // equal a base instance.
        if (javaClass != other?.javaClass) return false

        other as SortOptions<*>

        if (ordering != other.ordering) return false
        if (descending != other.descending) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ordering.hashCode()
        result = 31 * result + descending.hashCode()
        return result
    }

    public open fun newBuilder(): Builder<T> {
        return Builder(ordering, descending)
    }

    override fun toString(): String {
        return "SortOptions(orderBy=$ordering, descending=$descending)"
    }

    public companion object;

    public open class Builder<T : Enum<T>>(
        ordering: Set<T>,
        descending: Boolean
    ) {


        public var descending: Boolean = descending

        public var ordering: Set<T> = ordering
            /**
             * Only orderBy can replace the ordering, and it always yields a non-empty set, so the
             * check in init still holds.
             */
            private set

        init {
            require(ordering.isNotEmpty()) { "Ordering cannot be empty." }
        }


        /**
         * buildSet keeps insertion order and drops repeats, so orderBy(A, B, A) gives [A, B].
         */
        public fun orderBy(orderBy: T, vararg orderBys: T): Builder<T> {
            ordering = buildSet {
                add(orderBy)
                addAll(orderBys)
            }
            return this
        }

        public open fun build(): SortOptions<T> {
            return SortOptions(this.ordering, this.descending)
        }

        public companion object;
    }

    /**
     * Builds the set the same way as Builder.orderBy, so duplicate keys collapse and the first key
     * leads.
     */
    public constructor(orderBy: T, orderBys: Array<out T>, descending: Boolean) : this(
        ordering = buildSet {
            add(orderBy)
            addAll(orderBys)
        },
        descending = descending
    )

    /**
     * Returns the primary sort key, which is the first element in the set's iteration order.
     */
    @JvmSuppressWildcards
    public val orderBy: T
        get() = ordering.first()

}
