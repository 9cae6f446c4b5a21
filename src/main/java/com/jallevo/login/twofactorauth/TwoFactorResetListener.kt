/*
 * A single no-argument callback that implementers receive for a two-factor reset.
 */
package com.jallevo.login.twofactorauth

interface TwoFactorResetListener {
    fun onTwoFactorReset()
}
