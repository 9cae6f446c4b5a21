/*
 * Callbacks through which a login screen reports either a finished login or the data for a pending
 * two-factor step.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.TwoFactorData;

public interface LoginListener {

    void onLoginSuccess(@NonNull AccountEntry accountEntry);

    void onTwoFactorNeeded(@NonNull TwoFactorData data);
}
