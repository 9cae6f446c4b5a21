/*
 * Response carrying a country value whose getter first calls throwIfUnsuccessful, while equality,
 * hashing and toString read it through a catching helper.
 */
package com.jallevo.account.api

import androidx.annotation.Keep
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.serialization.ParameterValue

class IpInfoResponse : ApiResponse {

    @ParameterValue("country")
     var country: String? = null
         get() {
             throwIfUnsuccessful()
             return field
         }
         private set

    /**
     * Kept from code shrinking; it leaves country null until a value is assigned.
     */
    @Keep
    private constructor() : super()

    constructor(resultCode: Long, message: String?, country: String?) : super(resultCode, message) {
        this.country = country
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as IpInfoResponse
        return countryOrNull() == other.countryOrNull()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (countryOrNull()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "IpInfoResponse(country=${countryOrNull()})"

    /**
     * Any exception from the checked getter becomes null, so equals, hashCode and toString on a
     * failed response do not throw.
     */
    private fun countryOrNull(): String? = try {
        country
    } catch (e: Exception) {
        null
    }
}
