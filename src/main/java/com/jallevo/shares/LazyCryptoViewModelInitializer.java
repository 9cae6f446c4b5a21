package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u;

import com.jallevo.encryption.CryptoViewModel;
import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;

public final class LazyCryptoViewModelInitializer extends m93 implements ki2 {
    final Fragment factoryFragment;
    final Fragment ownerFragment;

    @Override
    public final nb7 invoke() {
        // Scoped to ownerFragment itself, so this view model lives only as long as that fragment,
        // unlike the keys view model.
        return (new u(this.ownerFragment, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment))).a(CryptoViewModel.class);
    }

    public LazyCryptoViewModelInitializer(Fragment factoryFragment, Fragment ownerFragment) {
        super(0);
        this.factoryFragment = factoryFragment;
        this.ownerFragment = ownerFragment;
    }
}
