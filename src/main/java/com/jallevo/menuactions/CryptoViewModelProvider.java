/*
 * Lazily resolves a CryptoViewModel stored under the owner fragment, built with the view model
 * factory taken from the factory-host fragment. With a key, it requests the instance stored under
 * that key. Without one, it requests the default instance for the class.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.encryption.CryptoViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the {@link CryptoViewModel} of a fragment, optionally under a given key.
 */
public final class CryptoViewModelProvider implements Function0<CryptoViewModel> {
    final Fragment $factoryHost;
    final String $key;
    final Fragment $owner;

    @Override // kotlin.jvm.functions.Function0
    public final CryptoViewModel invoke() {
        ViewModelProvider provider = new ViewModelProvider(this.$owner, ViewModelUtilsKt.getViewModelFactory(this.$factoryHost));
        String key = this.$key;
        // A null key skips the keyed lookup and leaves the result null, which sends the next line
        // to the unkeyed instance.
        CryptoViewModel cryptoViewModel = key != null ? provider.get(this.$key, CryptoViewModel.class) : null;
        return cryptoViewModel == null ? provider.get(CryptoViewModel.class) : cryptoViewModel;
    }

    /**
     * Arguments come in the order key, factory host, owner;
     * DefaultDetailedCloudEntryActionsProvider passes the same fragment for both.
     */
    public CryptoViewModelProvider(String key, Fragment fragment, Fragment fragment2) {
        this.$key = key;
        this.$factoryHost = fragment;
        this.$owner = fragment2;
    }
}
