/*
 * Response holding a request id and an expiration date. One constructor builds a success with
 * result code 0, and the other takes a result code and message and leaves both fields unset.
 */
package com.jallevo.account.api

import androidx.annotation.Keep
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.serialization.ParameterValue
import java.util.Date

class RequestIdResponse : ApiResponse {

    @ParameterValue("request_id")
    lateinit var requestId: String
        private set

    @ParameterValue("expires")
    lateinit var expiration: Date
        private set

    @Keep
    private constructor() : super()

    constructor(requestId: String, expiration: Date) : super(0L, null) {
        this.requestId = requestId
        this.expiration = expiration
    }

    constructor(resultCode: Long, message: String?) : super(resultCode, message)

    /**
     * Reading requestId or expiration before they are set throws
     * UninitializedPropertyAccessException, as with any unset lateinit, so destructuring an error
     * response fails.
     */
    operator fun component1(): String = requestId

    operator fun component2(): Date = expiration

    /**
     * Returns null for an unset field, so equals and hashCode also work on responses built from
     * just a result code.
     */
    private fun requestIdOrNull(): String? = if (this::requestId.isInitialized) requestId else null

    private fun expirationOrNull(): Date? = if (this::expiration.isInitialized) expiration else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RequestIdResponse
        if (resultCode() != other.resultCode()) return false
        if (requestIdOrNull() != other.requestIdOrNull()) return false
        if (expirationOrNull() != other.expirationOrNull()) return false
        return true
    }

    override fun hashCode(): Int {
        // Unset fields hash as 0 through Kotlin's nullable hashCode.
        var result = requestIdOrNull().hashCode()
        result = 31 * result + expirationOrNull().hashCode()
        return result
    }
}
