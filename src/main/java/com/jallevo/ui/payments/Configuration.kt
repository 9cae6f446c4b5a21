/*
 * Serializable set of three button-visibility flags, all true by default.
 */
package com.jallevo.ui.payments

import java.io.Serializable

data class Configuration(
    val displayOtherPlansButton: Boolean = true,
    val displayMonthlyButton: Boolean = true,
    val displayAnnualButton: Boolean = true
) : Serializable {
    init {
        // Throws IllegalArgumentException when both the monthly and annual flags are false.
        require(displayMonthlyButton || displayAnnualButton)
    }
}
