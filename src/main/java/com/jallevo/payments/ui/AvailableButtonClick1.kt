package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct

import unnamed.ki2
import unnamed.m93
import unnamed.mi2
import unnamed.z27

internal class AvailableButtonClick1(
    private val onClick: mi2<GooglePlayBillingProduct, z27>,
    private val product: GooglePlayBillingProduct,
) : m93<z27>(0), ki2<z27> {
    /**
     * The product is fixed at construction, so every call passes the same product to onClick.
     */
    override fun invoke(): z27 {
        onClick(product)
        return z27.a
    }
}
