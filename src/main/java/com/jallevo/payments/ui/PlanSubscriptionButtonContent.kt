/*
 * Lays out a subscription button's row content by stacking a price text and an arrow icon in one
 * full-width Box. The text spans the whole width and is centered, while the icon is pinned to the
 * end edge and overlaps it. Both take their values from the product and period label given to the
 * constructor.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jallevo.payments.model.GooglePlayBillingProduct

// Referenced from com/jallevo/payments/ui/PaymentPagerButtonScreenKt#PlanSubscriptionButton
// Centered price label with a trailing icon at the end of the button.
internal class PlanSubscriptionButtonContent(
    private val product: GooglePlayBillingProduct,
    private val billingPeriodLabel: String,
) {
    /**
     * As an operator, an instance can be called directly as content(scope) from inside a button's
     * RowScope.
     */
    @Composable
    operator fun invoke(
        scope: RowScope,
    ): Unit {
        // A Box rather than a Row lets the children overlap, and its full width puts CenterEnd at
        // the button's far edge.
        Box(Modifier.fillMaxWidth()) {
            // Since the text fills the whole width, it centers across the full button rather than
            // the space left of the icon.
            Text(
                product.price.formattedValue + " / " + billingPeriodLabel,
                Modifier.fillMaxWidth().align(Alignment.Center),
                textAlign = TextAlign.Center,
            )
            // The null content description leaves the icon unlabelled, and the onPrimary tint
            // matches a primary-colored button.
            Icon(
                Icons.Filled.ArrowForward,
                null,
                Modifier.align(Alignment.CenterEnd),
                MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}
