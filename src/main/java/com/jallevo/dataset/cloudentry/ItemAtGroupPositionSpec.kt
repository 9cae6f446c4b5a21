/*
 * The anchor loader's input: a rule, a group date, and an offset within that group.
 */
package com.jallevo.dataset.cloudentry

import kotlinx.datetime.LocalDate

internal data class ItemAtGroupPositionSpec(
    val rule: FileDataSetRule,
    val date: LocalDate,
    val positionInGroup: Int,
)
