/*
 * Maps flat item positions to group indexes from per-group item counts, keeping each group's start
 * position as a prefix sum so that lookups use binary search; equality and hash depend only on the
 * counts.
 */
package com.jallevo

open class GroupInfo {

    val groupCount: Int
    private val groupItemCount: IntArray
    private val groupStartPositions: IntArray

    constructor(groupCount: Int) {
        check(groupCount >= 0)
        this.groupCount = groupCount
        this.groupItemCount = IntArray(groupCount)
        // All groups are empty and start at 0, so one zero-filled array serves as both the counts
        // and the starts.
        this.groupStartPositions = this.groupItemCount
    }

    constructor(groupItemCount: IntArray) {
        this.groupCount = groupItemCount.size
        this.groupItemCount = groupItemCount.copyOf()
        this.groupStartPositions = IntArray(groupCount)
        var startPosition = 0
        groupItemCount.forEachIndexed { index: Int, itemCount: Int ->
            check(itemCount >= 0)
            groupStartPositions[index] = startPosition
            startPosition += itemCount
        }
    }

    fun getGroupIndex(position: Int): Int {
        val searchResult = groupStartPositions.binarySearch(position)
        if (searchResult >= 0) return searchResult

        // On a miss, binarySearch returns -(insertion point) - 1, so -searchResult is the
        // insertion point plus one and the containing group is insertionPoint - 2. With counts
        // [3,2,4] (starts [0,3,5]), position 4 gives -3, insertionPoint 3 and group 1.
        val insertionPoint = -searchResult
        return if (insertionPoint - 1 == groupCount) {
            groupCount - 1
        } else {
            insertionPoint - 2
        }
    }

    fun getGroupStartPosition(groupIndex: Int): Int = groupStartPositions[groupIndex]

    fun getGroupEndPosition(groupIndex: Int): Int {
        return groupStartPositions[groupIndex] + groupItemCount[groupIndex] - 1
    }

    fun getItemCount(groupIndex: Int) = groupItemCount[groupIndex]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupInfo

        if (!groupItemCount.contentEquals(other.groupItemCount)) return false

        return true
    }

    override fun hashCode(): Int {
        return groupItemCount.contentHashCode()
    }

    companion object {
        val NO_GROUPS: GroupInfo = GroupInfo(IntArray(0))
    }
}
