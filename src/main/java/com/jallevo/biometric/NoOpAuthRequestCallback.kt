/*
 * Callback that accepts any AuthRequest, ignores it and always returns null.
 */
package com.jallevo.biometric

import com.jallevo.account.AuthRequest

internal object NoOpAuthRequestCallback: Function1<AuthRequest, Nothing?> {
    override fun invoke(p1: AuthRequest): Nothing? = null
}
