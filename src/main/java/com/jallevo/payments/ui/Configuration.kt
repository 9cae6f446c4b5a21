/*
 * Serializable flags for the plan-screen buttons. Construction throws IllegalArgumentException
 * when both monthly and annual are false.
 */
package com.jallevo.payments.ui

import java.io.Serializable

data class Configuration(
    val displayOtherPlansButton: Boolean = true,
    val displayMonthlyButton: Boolean = true,
    val displayAnnualButton: Boolean = true

) : Serializable {

    init {
        require(displayMonthlyButton || displayAnnualButton)
    }
}
