/*
 * Invokes the callback with the negated captured flag, so a captured true sends false.
 */
package com.jallevo.payments.ui

private class HideAllBenefitsClick(
    private val onShowDetailsClick: (Boolean) -> Unit,
    private val showDetails: Boolean
) : () -> Unit {
    override fun invoke() {
        onShowDetailsClick(showDetails.not())
    }
}
