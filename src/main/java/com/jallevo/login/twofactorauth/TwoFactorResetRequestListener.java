/*
 * Callback with a single no-argument method for asking that two-factor authentication be reset.
 */
package com.jallevo.login.twofactorauth;

public interface TwoFactorResetRequestListener {
    void onTwoFactorResetRequest();
}
