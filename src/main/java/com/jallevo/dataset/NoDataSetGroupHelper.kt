package com.jallevo.dataset

/**
 * The helper while no data set is attached: the counts report an empty list, and position and
 * group queries throw, because no position can exist.
 */
object NoDataSetGroupHelper : GroupOffsetHelper {

    override val adapterItemCount: Int
        get() = 0

    override val groupCount: Int
        get() = 0

    override val hasGroups: Boolean
        get() = false

    override fun getAdapterPosition(datasetPosition: Int): Int = throw IllegalStateException("Null dataset.")

    override fun getDatasetPosition(adapterPosition: Int): Int = throw IllegalStateException("Null dataset.")

    override fun isHeader(position: Int): Boolean = throw IllegalStateException("Null dataset.")

    override fun isHeader(groupIndex: Int, position: Int): Boolean = throw IllegalStateException("Null dataset.")

    override fun getGroupStartPosition(groupIndex: Int): Int = throw IllegalStateException("Null dataset.")

    override fun getGroupEndPosition(groupIndex: Int): Int = throw IllegalStateException("Null dataset.")

    override fun determineGroupIndex(position: Int): Int = throw IllegalStateException("Null dataset.")

    override fun getDatasetPosition(groupIndex: Int, position: Int): Int = throw IllegalStateException("Null dataset.")

    override fun getGroupIndex(position: Int): Int = throw IllegalStateException("Null dataset.")
}
