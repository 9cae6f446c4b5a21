package com.jallevo.payments

public suspend fun GooglePlayProductsManager.getAvailableProducts(
    productTypes: Set<ProductType>? = null,
): List<GooglePlayBillingProduct>  {
    // Only products whose available flag is set are kept.
    return getAllProducts(productTypes).filter { it.product.available }
}
