/*
 * Sets the memories view model's rule to the date picker's selected date, narrowed by the
 * threshold filter.
 */
package com.jallevo.ui

import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.CreatedBeforeFilter

internal fun setMemoryThresholdRule(
    viewModelDelegate: Lazy<MemoriesViewModel>,
    datePickerViewModelDelegate: Lazy<DatePickerViewModel>,
    memoryThresholdFilter: CreatedBeforeFilter,
) {
    // A date must already be selected, since the !! throws when it is null.
    DataSetSource.setRule(
        viewModelDelegate.value,
        memoriesRuleForDate(
            datePickerViewModelDelegate.value.selectedDate!!,
            1,
        ) {
            filters.add(memoryThresholdFilter)
        }
    )
}
