/*
 * Sort options for cloud file lists that carry exactly one ordering column, a descending flag and
 * a folders-first flag. newBuilder and Builder.build round-trip between the immutable options and
 * a mutable builder, and the companion's create functions start every builder from DEFAULT. equals
 * and hashCode add foldersFirst to what SortOptions already compares.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions

public class FileSortOptions(
    orderBy: FilesOrderBy,
    descending: Boolean,
    public val foldersFirst: Boolean
) : SortOptions<FilesOrderBy>(setOf(orderBy), descending) {

    override fun newBuilder(): Builder {
        // The ordering set was built from one column, so first() recovers that column.
        return Builder(ordering.first(), descending, foldersFirst)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Fields held by SortOptions are compared there; only foldersFirst is checked below.
        if (!super.equals(other)) return false

        other as FileSortOptions

        if (foldersFirst != other.foldersFirst) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + foldersFirst.hashCode()
        return result
    }


    override fun toString(): String {
        return "FileSortOptions(ordering=$ordering, descending=$descending, folderFirst=$foldersFirst)"
    }


    public class Builder(
        sortColumn: FilesOrderBy,
        descending: Boolean,
        public var foldersFirst: Boolean
    ) : SortOptions.Builder<FilesOrderBy>(setOf(sortColumn), descending) {

        override fun build(): FileSortOptions {
            // Only the first element of the builder's ordering set is kept.
            return FileSortOptions(ordering.first(), descending, foldersFirst)
        }
    }

    public companion object {
        @JvmField
        public val DEFAULT: FileSortOptions = FileSortOptions(FilesOrderBy.NAME, false, true)

        private const val serialVersionUID = -2792914024815425413L

        @JvmStatic
        public fun create(): Builder {
            // Builders start from name order, ascending, folders first.
            return DEFAULT.newBuilder()
        }

        /**
         * Lets callers change just the fields they need, for example create { foldersFirst = false
         * }, and get the built options back.
         */
        public inline fun create(action: Builder.() -> Unit): FileSortOptions {
            return create().apply(action).build()
        }
    }
}
