/*
 * Bundles a file data set rule, optional element groups (null by default) and a stream of paging
 * data into one PagingDataSet value.
 */
package com.jallevo.ui.files

import androidx.paging.PagingData
import com.jallevo.dataset.ElementGroup
import com.jallevo.dataset.PagingDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule

internal data class FilePagingDataSet<T: Any>(
    override val rule: FileDataSetRule,
    override val groups: List<ElementGroup>? = null,
    override val pagingData: PagingData<T>,
) : PagingDataSet<T, FileDataSetRule>
