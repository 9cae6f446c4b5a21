/*
 * Builds the filled button's label text from the product's formatted price and the period label.
 * The caller invokes it inside the button's row scope.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jallevo.payments.model.GooglePlayBillingProduct

// Referenced from com/jallevo/payments/ui/PaymentPagerButtonScreenKt#PlanSubscriptionButton
// Label of the filled button: "<price> / <billing period>".
internal class PlanSubscriptionButtonLabel(
    private val product: GooglePlayBillingProduct,
    private val billingPeriodLabel: String,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ): Unit {
        // With no modifier or alignment, the text takes the row's default placement.
        Text(product.price.formattedValue + " / " + billingPeriodLabel)
    }
}
