/*
 * Holds one price as display text, a micro-unit amount and a currency code, and is comparable and
 * serializable.
 */
package com.jallevo.payments

import java.io.Serializable

data class Price(val formattedValue: String,
                 val priceMicroUnits: Long,
                 val currencyISOCode: String) : Comparable<Price>, Serializable {

    /**
     * Sorts by currency code first, so every EUR price comes before every USD price; micro-unit
     * amounts only break ties.
     */
    override fun compareTo(other: Price): Int {
        val currencyOrder = currencyISOCode.compareTo(other.currencyISOCode)
        return if (currencyOrder != 0) {
            currencyOrder
        } else priceMicroUnits.compareTo(other.priceMicroUnits)
    }

    /**
     * Combines all three fields with the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = formattedValue.hashCode()
        result = 31 * result + priceMicroUnits.hashCode()
        result = 31 * result + currencyISOCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "$formattedValue [Country:`$currencyISOCode`, Units:$priceMicroUnits]"
    }
}
