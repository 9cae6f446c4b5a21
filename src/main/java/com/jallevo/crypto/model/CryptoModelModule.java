/*
 * Dagger bindings for the crypto model: a user-scoped manager, its Crypto session, the
 * database-backed cache, and the crypto view model keyed into the view model map.
 */
package com.jallevo.crypto.model;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.utils.CompositeDisposable;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class CryptoModelModule {
    @UserScope
    @Provides
    static CryptoManager provideCryptoManager(@UserScope CompositeDisposable disposable, DefaultCryptoManager manager) {
        // Adds the manager to the user-scoped CompositeDisposable before handing it out.
        disposable.add(manager);
        return manager;
    }

    @Provides
    static Crypto provideCrypto(CryptoManager manager) {
        return manager.getCrypto();
    }

    @Binds
    abstract CryptoCache bindCache(DatabaseCryptoCache cache);


    @Binds
    @IntoMap
    @ViewModelKey(CryptoViewModel.class)
    abstract ViewModel provideCryptoViewModel(CryptoViewModel viewModel);
}
