package com.jallevo.payments

/**
 * An [InAppBillingException] for [errorResult] whose message is the result's details.
 */
internal fun InAppBillingException(errorResult: IABResult): InAppBillingException =
    InAppBillingException(errorResult, errorResult.details)
