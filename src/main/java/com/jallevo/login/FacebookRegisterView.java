/*
 * Register view contract that also carries the FacebookView callbacks.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;

interface FacebookRegisterView extends RegisterView, com.jallevo.login.facebook.FacebookView {

    @Override
    void displaySuccessfulRegistration(@NonNull AccountEntry accountEntry);

}
