package com.jallevo.links;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e;
import androidx.lifecycle.u;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$4 extends m93<u.b> implements ki2<u.b> {
    final Fragment $this_viewModels;
    final fb3 $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$4(Fragment fragment, fb3 ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
    }

    /**
     * Prefers the owner's default factory. It falls back to this fragment's own factory when the
     * owner is not an e or returns null.
     */
    @Override
    public final u.b invoke() {
        fb3 ownerDelegate;
        u.b defaultViewModelProviderFactory;
        u.b ownerFactory;
        ownerDelegate = this.$ownerDelegate;
        tb7 owner = kh2.a(ownerDelegate);
        e ownerWithDefaults = owner instanceof e ? (e) owner : null;
        if (ownerWithDefaults == null || (ownerFactory = ownerWithDefaults.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        } else {
            defaultViewModelProviderFactory = ownerFactory;
        }
        return defaultViewModelProviderFactory;
    }
}
