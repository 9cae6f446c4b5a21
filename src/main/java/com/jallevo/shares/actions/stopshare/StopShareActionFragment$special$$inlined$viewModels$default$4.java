package com.jallevo.shares.actions.stopshare;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e;
import androidx.lifecycle.u;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.tb7;

/**
 * Uses the owner's default factory when the owner offers one and it is non-null. Otherwise it uses
 * this fragment's own default factory.
 */
public final class StopShareActionFragment$special$$inlined$viewModels$default$4 extends m93<u.b> implements ki2<u.b> {
    final fb3 $ownerDelegate;
    final Fragment $this_viewModels;

    public StopShareActionFragment$special$$inlined$viewModels$default$4(Fragment fragment, fb3 ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final u.b invoke() {
        tb7 owner = kh2.a(this.$ownerDelegate);
        e ownerWithDefaults = owner instanceof e ? (e) owner : null;
        if (ownerWithDefaults != null) {
            u.b ownerFactory = ownerWithDefaults.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }
        // Fallback for owners without default factories. The fragment's factory is used even
        // though the store belongs to the owner.
        u.b defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        l03.f(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
