/*
 * Sets a limit on the rule of the offline files view model's data source. If a rule exists and its
 * builder yields a non-null rule, that copy with the new limit replaces it. Otherwise a new file
 * rule filtered to offline files only is built with the limit and set.
 */
package com.jallevo.ui

import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.OfflineFilesOnly

private fun applyOfflineFilesLimit(
    viewModel: Lazy<OfflineFilesSectionViewModel>,
    offlineFilesLimit: Int,
) {
    val dataSetSource = viewModel.value.dataSource
    val currentRuleLimit = DataSetSource.getRule(viewModel.value.dataSource)
    if (currentRuleLimit != null) {
        val newRule = currentRuleLimit.newBuilder().apply { setLimit(offlineFilesLimit) }.build()
        if (newRule != null) {
            DataSetSource.setRule(dataSetSource, newRule)
            return
        }
    }
    // No usable rule yet: start one limited to offline files.
    val newRule = FileDataSetRule.create().apply {
        filters.add(OfflineFilesOnly.INSTANCE)
        setLimit(offlineFilesLimit)
    }.build()
    DataSetSource.setRule(dataSetSource, newRule)
}
