/*
 * Declares account-level operations for the signed-in user on top of UserProvider, returning
 * RxJava Single, Completable and Observable values for work that finishes later.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.subscriptions.model.ClientData;

import rx.Observable;
import rx.Completable;
import rx.Single;

public interface UserManager extends UserProvider{

    AccountEntry getAccount();

    void initializeUserSession();

    Completable logout();

    Single<Boolean> setClientData(String clientData, String value);

    /**
     * Looks up one client data value by key. The no-argument overload below returns the whole
     * ClientData instead.
     */
    Single<String> getClientData(String clientData);

    Single<ClientData> getClientData();

    Single<Boolean> removeClientData(String clientData);

    boolean invalidateAccessToken();

    Observable<String> inviteFriend();

    Single<String> sendVerificationEmail();

    Completable changePassword(String currentPassword, String newPassword);

    Completable updateVersionInfo();

    Completable refreshAccountDetails(boolean fullRefresh);

}
