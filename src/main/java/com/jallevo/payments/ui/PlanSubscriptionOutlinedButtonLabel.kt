/*
 * Builds the outlined button's label from the product's formatted price and the period label given
 * at construction.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jallevo.payments.model.GooglePlayBillingProduct

// Referenced from com/jallevo/payments/ui/PaymentPagerButtonScreenKt#PlanSubscriptionButton
// Label of the outlined button: "<price> / <billing period>".
internal class PlanSubscriptionOutlinedButtonLabel(
    private val product: GooglePlayBillingProduct,
    private val billingPeriodLabel: String,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ): Unit {
        // This is the same concatenation as the filled label, with no icon and default placement.
        Text(product.price.formattedValue + " / " + billingPeriodLabel)
    }
}
