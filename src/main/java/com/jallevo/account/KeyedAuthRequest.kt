package com.jallevo.account

/**
 * An [AuthRequest] for a given target, told apart from other requests for it by [id].
 */
interface KeyedAuthRequest<T> : AuthRequest {
    val id: String
    val target: T
}
