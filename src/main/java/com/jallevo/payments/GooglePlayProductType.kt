package com.jallevo.payments

/**
 * The [ProductType] a product's kind stands for (Kotlin form of GooglePlayProductKt.getType).
 */
internal val GooglePlayProduct.type: ProductType
    get() = GooglePlayProductKt.getType(this)
