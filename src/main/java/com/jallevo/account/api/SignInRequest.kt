/*
 * Abstract sign-in request body that adds mail, push token, language, a terms flag and a
 * session-clearing flag to the device version fields of DeviceVersionInfoRequest. Equality and
 * hashing cover all five plus the superclass.
 */
package com.jallevo.account.api

import com.jallevo.account.DeviceVersionInfo
import com.jallevo.networking.serialization.ParameterValue

internal abstract class SignInRequest(
    @field:ParameterValue("mail")
    private val email: String? = null,
    info: DeviceVersionInfo,
    @field:ParameterValue("pushtoken")
    private val pushToken: String? = null,
    acceptTerms: Boolean = false,
    @field:ParameterValue("language")
    private val language: String? = null
) : DeviceVersionInfoRequest(info) {

    /**
     * Sent as the string yes only when acceptTerms is true; acceptTerms = false leaves
     * termsAccepted null, which hashes as 0.
     */
    @field:ParameterValue("termsaccepted")
    val termsAccepted: String? = acceptTerms.takeIf { it }?.let { "yes" }

    /**
     * Always true, whatever the constructor arguments.
     */
    @field:ParameterValue("clearsession")
    val logout: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as SignInRequest
        if (email != other.email) return false
        if (pushToken != other.pushToken) return false
        if (language != other.language) return false
        if (termsAccepted != other.termsAccepted) return false
        return logout == other.logout
    }

    /**
     * Folds the superclass hash with each field in the same order equals compares them, counting
     * null as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (pushToken?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (termsAccepted?.hashCode() ?: 0)
        result = 31 * result + logout.hashCode()
        return result
    }
}
