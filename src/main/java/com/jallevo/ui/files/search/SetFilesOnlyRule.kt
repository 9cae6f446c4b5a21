/*
 * Replaces the view model's current rule with a copy of the given rule that also filters to files
 * only.
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.ui.files.FilesPagingDataViewModel

internal class SetFilesOnlyRule(
    private val viewModelDelegate: Lazy<FilesPagingDataViewModel>,
    private val ruleDelegate: Lazy<FileDataSetRule>,
) {

    operator fun invoke() {
        val currentRule = viewModelDelegate.value.currentRule
        // The base is ruleDelegate, not currentRule, so any earlier changes to the current rule
        // are overwritten.
        ruleDelegate.value.newBuilder()
            .apply { addFilter(FilesOnly) }
            .build()
            .let {
                currentRule.value = it
            }
    }

}
