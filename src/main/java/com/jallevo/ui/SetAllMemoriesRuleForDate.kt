package com.jallevo.ui

import com.jallevo.dataset.DataSetSource
import com.jallevo.ui.files.FileDataSetViewModel
import kotlinx.datetime.LocalDate

/**
 * Helper function to set the [FileDataSetViewModel]'s rule to show
 * ALL memories filtered by [fileCreatedDate].
 */
fun setAllMemoriesRuleForDate(
    fileCreatedDate: LocalDate,
    viewModelDelegate: Lazy<FileDataSetViewModel>,
) {
    // No threshold filter is added here, so the rule comes from the date alone.
    DataSetSource.setRule(
        viewModelDelegate.value,
        loadAllMemoriesForDate(fileCreatedDate)
    )
}
