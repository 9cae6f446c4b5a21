/*
 * Callback through which the registration screen hands the newly created account to its host.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;

interface RegisterListener {

    void onRegisterSuccess(@NonNull AccountEntry accountEntry);
}
