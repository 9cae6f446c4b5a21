/*
 * Sign-in response with an access token, a user id and a location id, where the token and user id
 * are read through getters that first call throwIfUnsuccessful. The success constructor sets
 * result code 0 before filling the fields. The other constructor keeps the defaults of an empty
 * token and -1 ids.
 */
package com.jallevo.account.api

import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.serialization.ParameterValue

    class SignInResponse : ApiResponse {

        @ParameterValue("token")
        var accessToken: String = ""
            get() {
                throwIfUnsuccessful()
                return field
            }
            private set

        @ParameterValue("userid")
        var userId: Long = -1
            get() {
                throwIfUnsuccessful()
                return field
            }
            private set

        /**
         * Unlike the other two values, reading this one never calls throwIfUnsuccessful.
         */
        @ParameterValue("locationid")
        var locationId: Long = -1
            private set

        constructor(accessToken: String, userId: Long, locationId: Long) : this(0L, null) {
            this.accessToken = accessToken
            this.userId = userId
            this.locationId = locationId
        }

        constructor(resultCode: Long, message: String?) : super(resultCode, message)

        operator fun component1(): String = accessToken

        operator fun component2(): Long = userId

        operator fun component3(): Long = locationId

        /**
         * runCatching turns any throw from the checked getter into null, letting equals, hashCode
         * and toString run on failed responses.
         */
        private fun userIdOrNull(): Long? = runCatching { userId }.getOrNull()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false
            other as SignInResponse
            if (userIdOrNull() != other.userIdOrNull()) return false
            return locationId == other.locationId
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + (userIdOrNull()?.hashCode() ?: 0)
            result = 31 * result + locationId.hashCode()
            return result
        }

        /**
         * Leaves accessToken out of the text.
         */
        override fun toString(): String =
            "SignInResponse(userId=${userIdOrNull()}, locationId=$locationId)"
    }
