package com.jallevo.dataset

/**
 * Index helper for adapters that show a header row before each group of items.
 */
interface GroupOffsetHelper : AdapterIndexHelper {

    val groupCount: Int

    val hasGroups: Boolean

    fun isHeader(position: Int): Boolean

    fun isHeader(groupIndex: Int, position: Int): Boolean

    /**
     * The adapter position of the group's header.
     */
    fun getGroupStartPosition(groupIndex: Int): Int

    fun getGroupEndPosition(groupIndex: Int): Int

    /**
     * The index of the group that holds the adapter position.
     */
    fun determineGroupIndex(position: Int): Int

    fun getDatasetPosition(groupIndex: Int, position: Int): Int

    /**
     * The index of the group that holds the data set position.
     */
    fun getGroupIndex(position: Int): Int
}
