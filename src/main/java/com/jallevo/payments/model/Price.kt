/*
 * Holds a store price as display text, an amount in micro-units and an ISO 4217 currency code,
 * ordered by currency code first and by amount second.
 */
package com.jallevo.payments.model

import java.io.Serializable

data class Price(
    val formattedValue: String,
    val priceMicroUnits: Long,
    /**
     * Currency ISO code. Based on ISO4217.
     */
    val currencyISOCode: String,
) : Comparable<Price>, Serializable {

    /**
     * Amounts are compared only within one currency. For example, USD 1,000,000 sorts after EUR
     * 5,000,000 because "EUR" < "USD".
     */
    override fun compareTo(other: Price): Int {
        return currencyISOCode.compareTo(other.currencyISOCode).let { countryResult ->
            if (countryResult == 0) {
                priceMicroUnits.compareTo(other.priceMicroUnits)
            } else countryResult
        }
    }

    override fun toString(): String {
        return "$formattedValue [Country:`$currencyISOCode`, Units:$priceMicroUnits]"
    }
}
