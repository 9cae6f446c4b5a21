/*
 * Holds share entries grouped by a rule and attaches a per-group key array; equality and hashing
 * extend the parent's with the array's contents.
 */
package com.jallevo.shares.model

import com.jallevo.GroupInfo
import com.jallevo.dataset.DefaultGroupedDataSet
import com.jallevo.shares.ShareEntry

internal class DefaultShareDataSet(
        items: List<ShareEntry> = emptyList(),
        group: GroupInfo = GroupInfo.NO_GROUPS,
        private val groupNames: Array<Any> = emptyArray(),
        shareRule: ShareDataSetRule) : DefaultGroupedDataSet<ShareEntry, ShareDataSetRule>(shareRule, items, group), ShareDataSet {

    /**
     * The group index is used directly as the array position, so it must lie within groupNames.
     */
    override fun getGroupKey(group: Int): Any? {
        return groupNames[group]
    }


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DefaultShareDataSet

        // Arrays are compared by content, so equal names in the same order count as equal.
        if (!groupNames.contentEquals(other.groupNames)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + groupNames.contentHashCode()
        return result
    }


}
