package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ClientData;

import unnamed.d0b;
import unnamed.du1;
import unnamed.qpe;

public interface UserManager extends UserProvider{

    AccountEntry getAccount();

    void initializeUserSession();

    du1 logout();

    qpe<Boolean> setClientData(String clientData, String value);

    /**
     * Returns a single value by key. The no-argument overload returns all client data as one
     * ClientData.
     */
    qpe<String> getClientData(String clientData);

    qpe<ClientData> getClientData();

    qpe<Boolean> removeClientData(String clientData);

    boolean invalidateAccessToken();

    d0b<String> inviteFriend();

    qpe<String> sendVerificationEmail();

    du1 changePassword(String currentPassword, String newPassword);

    du1 updateVersionInfo();

    du1 refreshAccountDetails(boolean fullRefresh);

}
