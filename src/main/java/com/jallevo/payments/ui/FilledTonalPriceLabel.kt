/*
 * Builds a RowScope button-content lambda that shows the product's formatted price, a slash and
 * the billing period label, for example "4.99 / month".
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jallevo.payments.model.GooglePlayBillingProduct

internal fun FilledTonalPriceLabel(
    product: GooglePlayBillingProduct,
    billingPeriodLabel: String
): @Composable RowScope.() -> Unit = {
    Text(
        text = "${product.price.formattedValue} / $billingPeriodLabel"
    )
}
