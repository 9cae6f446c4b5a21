/*
 * Fetches the payment plans from the payments API, optionally filtered by product type, and
 * returns their product data.
 */
package com.jallevo.payments.model

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.payments.api.PlayProductsApiResponse
import com.jallevo.payments.api.ProductData

internal suspend fun DefaultGoogleProductsManager.collectAllProducts(types: Set<ProductType>?): List<ProductData> {

    // A null set stays null; otherwise each type becomes its lowercased toString, and any
    // duplicates collapse in the set.
    val typesString = types?.map { it.toString().lowercase() }?.toSet()

    val response: PlayProductsApiResponse = paymentsApi.getPaymentPlans(typesString)
        .await()
        .throwIfUnsuccessful()

    return response.products
}
