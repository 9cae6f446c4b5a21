/*
 * Dagger module that pulls in CryptoModule and provides the crypto setup presenter as an app-wide
 * singleton. Requests for the base CryptoSetupPresenter and for PCCryptoSetupPresenter both
 * resolve to that same instance.
 */
package com.jallevo.crypto;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.library.crypto.CryptoModule;
import com.jallevo.crypto.CryptoSetupPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = CryptoModule.class)
public class PCCryptoModule {


    @Provides
    @Singleton
    public CryptoSetupPresenter provideCryptoSetupPresenter(PCCryptoSetupPresenter pCcryptoSetupPresenter) {

        return pCcryptoSetupPresenter;
    }

    @Provides
    @Singleton
    public PCCryptoSetupPresenter providePCloudCryptoSetupPresenter(@Global Context context, EventDriver eventDriver, DBHelper dbHelper) {

        return new PCCryptoSetupPresenter(context, eventDriver, dbHelper);
    }


}
