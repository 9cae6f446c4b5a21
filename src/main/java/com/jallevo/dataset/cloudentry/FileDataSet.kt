package com.jallevo.dataset.cloudentry

import com.jallevo.GroupInfo
import com.jallevo.dataset.GroupedDataSet
import com.jallevo.dataset.IndexBasedDataSet

/**
 * An [IndexBasedDataSet] with groups that holds the entries of a target.
 */
interface FileDataSet<T, E, R> : IndexBasedDataSet<E, R>, GroupedDataSet<E, R> {
    /**
     * Returns the target associated with this data set.
     */
    val target: T

    /**
     * Throws IllegalStateException when isPaged() is false, so call isPaged() first. The cast
     * relies on isPaged() being true only for PagedFileDataSet instances.
     */
    fun asPaged(): PagedFileDataSet<T, E, R> {
        check(isPaged) {
            "Not a paged dataset."
        }

        return this as PagedFileDataSet<T, E, R>
    }

    val isPaged: Boolean

    companion object {
        /**
         * When groups is not given, the data set uses GroupInfo.NO_GROUPS.
         */
        operator fun <T, E : Any, R> invoke(rule: R, entries: List<E>, target: T, groups: GroupInfo = GroupInfo.NO_GROUPS): FileDataSet<T, E, R> {
            return DefaultFileDataSet(rule = rule, entries = entries, target = target, groups)
        }
    }
}
