/*
 * Wraps grouped entries together with a target and exposes a paged view of them. The view forwards
 * everything to this dataset but returns the entries as a PagedList, and equality extends the
 * parent's check with target.
 */
package com.jallevo.dataset.cloudentry

import androidx.paging.PagedList
import com.jallevo.GroupInfo
import com.jallevo.dataset.DefaultGroupedDataSet

class DefaultFileDataSet<T, E : Any, R>(
        rule: R, entries: List<E>, override val target: T, groupInfo: GroupInfo = GroupInfo.NO_GROUPS
) : DefaultGroupedDataSet<E, R>(rule, entries, groupInfo), FileDataSet<T, E, R> {

    override val isPaged: Boolean = entries is PagedList<*>

    /**
     * Built once on first asPaged call and reused. It requires isPaged to be true, since otherwise
     * the unchecked cast throws ClassCastException.
     */
    private val pagedVariant : PagedFileDataSet<T, E, R> by lazy {
        @Suppress("UNCHECKED_CAST")
        val pagedList = entries() as PagedList<E>
        object : PagedFileDataSet<T, E, R>, FileDataSet<T, E, R> by this {
            override fun entries(): PagedList<E> {
                return pagedList
            }
        }
    }
    override fun asPaged(): PagedFileDataSet<T, E, R> = pagedVariant

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FileDataSet<*, *, *>
        if (target != other.target) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null target hashes as 0.
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }
}
