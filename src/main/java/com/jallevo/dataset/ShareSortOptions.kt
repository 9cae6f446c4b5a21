/*
 * Holds a ShareGroupBy choice and a descending flag as an immutable, serializable value.
 * newBuilder copies both into a mutable Builder whose chained setters return the same builder.
 * build then makes a new instance and leaves the source unchanged.
 */
package com.jallevo.dataset

import java.io.Serializable

data class ShareSortOptions(
        val groupBy: ShareGroupBy,
        val descending: Boolean) : Serializable {

    fun newBuilder(): Builder = Builder(groupBy, descending)

    class Builder(var groupBy: ShareGroupBy, var descending: Boolean) {

        fun build(): ShareSortOptions = ShareSortOptions(groupBy, descending)

        fun descending(descending: Boolean): Builder = apply {
            this.descending = descending
        }

        fun groupBy(order: ShareGroupBy): Builder = apply {
            this.groupBy = order
        }
    }

    companion object {

        private const val serialVersionUID = -2192354624819425412L

        @JvmField
        val DEFAULT = ShareSortOptions(ShareGroupBy.STATUS, true)

        @JvmStatic
        fun create(): Builder = DEFAULT.newBuilder()
    }
}
