package com.jallevo.account

/**
 * A pending external (biometric) authentication step; [authOperation] runs once the user
 * confirms, [cancel] drops the request.
 */
interface AuthRequest {
    val authType: String
    val authOperation: ExternalAuthOperation

    fun cancel()
}
