package com.jallevo.networking.api

/**
 * Errors returned by the API
 *
 * @property errorCode the error code returned by the API.
 * @property origin the origin of the error. Defaults to [ORIGIN_UNKNOWN] when unspecified.
 */
public open class ApiException @JvmOverloads constructor(
    public val errorCode: Int,
    message: String? = null,
    public val origin: String = ORIGIN_UNKNOWN
) : Exception("$origin - $errorCode:${message ?: NO_MESSAGE}") {

    /**
     * The Long is narrowed with toInt(), so codes outside the Int range keep only their low 32
     * bits.
     */
    @JvmOverloads
    public constructor(errorCode: Long, message: String? = null, origin: String = ORIGIN_UNKNOWN) : this(
        errorCode = errorCode.toInt(),
        message = message,
        origin = origin
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a base ApiException with the same
        // code and origin.
        if (javaClass != other?.javaClass) return false
        other as ApiException
        // The message is not part of equality.
        if (errorCode != other.errorCode) return false
        if (origin != other.origin) return false
        return true
    }

    /**
     * Uses the same fields as equals, errorCode and origin, and ignores the message.
     */
    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        // Never null, because the superclass always gets a built string, e.g. code 2000 with no
        // message gives "unknown - 2000:<no message>".
        return checkNotNull(message)
    }


    public companion object {
        /**
         * The default origin of an error when unspecified.
         */
        public const val ORIGIN_UNKNOWN: String = "unknown"

        /**
         * The default message when a specified one is not present.
         */
        public const val NO_MESSAGE: String = "<no message>"

        /**
         * The exception for a response that is not successful.
         */
        @JvmStatic
        public fun fromResponse(response: ApiResponse): ApiException = com.jallevo.networking.apiException(response)

        /**
         * The exception for a raw binary-API reply that is not successful: its "result" code and
         * "error" message (code 9001 when the reply carries no result).
         */
        @JvmStatic
        public fun fromBinapiResponse(response: Map<String, Any?>): ApiException = ApiException(
            PCloudAPI.resultOptLongOrDefault(response, "result", 9001L),
            PCloudAPI.resultOptString(response, "error")
        )
    }
}
