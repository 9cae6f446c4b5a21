/*
 * Extends the grouped data set of share entries with one key per group, looked up by group index
 * in groupNames. Equality and hashing add the contents of that array to the parent's.
 */
package com.jallevo.dataset

import com.jallevo.GroupInfo
import com.jallevo.shares.ShareEntry

class DefaultShareDataSet(
    items: List<ShareEntry> = emptyList(),
    group: GroupInfo = GroupInfo.NO_GROUPS,
    private val groupNames: Array<Any> = emptyArray(),
    shareRule: ShareDataSetRule
) : DefaultGroupedDataSet<ShareEntry, ShareDataSetRule>(shareRule, items, group), ShareDataSet  {

    override fun getGroupKey(groupIndex: Int): Any {
        // An index outside groupNames throws ArrayIndexOutOfBoundsException.
        return groupNames[groupIndex]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DefaultShareDataSet

        // Arrays are compared by content, since Kotlin's == on arrays compares references.
        if (!groupNames.contentEquals(other.groupNames)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The content hash keeps hashCode consistent with equals, so equal name arrays hash alike.
        result = 31 * result + groupNames.contentHashCode()
        return result
    }
}
