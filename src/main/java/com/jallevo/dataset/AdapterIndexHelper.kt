package com.jallevo.dataset

/**
 * Converts between data set positions and adapter positions, which differ when the adapter shows
 * extra rows.
 */
interface AdapterIndexHelper {

    val adapterItemCount: Int

    fun getAdapterPosition(datasetPosition: Int): Int

    fun getDatasetPosition(adapterPosition: Int): Int
}
