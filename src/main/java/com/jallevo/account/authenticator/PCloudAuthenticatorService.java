/*
 * Hosts the account authenticator as a bound service: onCreate builds one PCloudAuthenticator for
 * this service instance, and onBind hands that authenticator's binder to the client that binds.
 */
package com.jallevo.account.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.jallevo.account.PCloudAuthenticator;

public class PCloudAuthenticatorService extends Service {

    private AbstractAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new PCloudAuthenticator(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
