/*
 * Fetches payment plans from the payments API and returns the products of the decoded response.
 */
package com.jallevo.payments

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful

public suspend fun DefaultGoogleProductsManager.collectAllProducts(
    productTypes: Set<ProductType>?
): List<GooglePlayProduct> {
    // A null set stays null, so no filter is sent; otherwise each type is sent once as its
    // lowercase string.
    val types = productTypes?.map { it.toString().lowercase() }?.toSet()
    val paymentsResponse = paymentsApi.getPaymentPlans(types).await().throwIfUnsuccessful() as PlayProductsApiResponse
    return paymentsResponse.products
}
