/*
 * Lazily obtains the CryptoViewModel scoped to ownerFragment's own ViewModelStore, using the
 * factory looked up from factoryFragment. Each invocation creates a new ViewModelProvider, which
 * returns the instance already stored for that owner if one exists.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.encryption.CryptoViewModel;
import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class LazyCryptoViewModelInitializer extends Lambda implements Function0 {
    final Fragment factoryFragment;
    final Fragment ownerFragment;

    @Override
    public final ViewModel invoke() {
        return (new ViewModelProvider(this.ownerFragment, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment))).get(CryptoViewModel.class);
    }

    public LazyCryptoViewModelInitializer(Fragment factoryFragment, Fragment ownerFragment) {
        super(0);
        this.factoryFragment = factoryFragment;
        this.ownerFragment = ownerFragment;
    }
}
