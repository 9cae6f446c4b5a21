package com.jallevo.dataset

import androidx.paging.PagingData

/**
 * Paging data together with its element groups and the rule it was built for.
 * Kotlin form of PagingDataSet.java, so Kotlin data classes can implement it with properties.
 */
interface PagingDataSet<T : Any, G> {
    val pagingData: PagingData<T>
    val groups: List<ElementGroup>?
    val rule: G
}
