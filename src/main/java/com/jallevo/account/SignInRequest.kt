package com.jallevo.account

/**
 * A sign-in request
 */
data class SignInRequest(
    /**
     * Unique id per request
     */
    val requestId: String,

    /**
     * Sign-in state
     */
    val state: String,

    /**
     * Expiration time of the request
     */
    val expiration: Long,

    /**
     * Target account for sign-in request
     */
    val target: AccountEntry? = null
)
