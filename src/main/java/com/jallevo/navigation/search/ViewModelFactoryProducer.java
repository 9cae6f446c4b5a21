package com.jallevo.navigation.search;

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
 * Prefers the owner's default factory, so the view model is built the way the owner would build
 * it. Falls back to this fragment's factory when the owner has none or returns null.
 */
public final class ViewModelFactoryProducer extends m93<u.b> implements ki2<u.b> {
    final Fragment fragment;

    final fb3 ownerDelegate;

    public ViewModelFactoryProducer(Fragment fragment, fb3 ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final u.b invoke() {
        u.b factory;
        tb7 owner = kh2.a(this.ownerDelegate);
        e ownerWithDefaults = null;
        if (owner instanceof e) {
            ownerWithDefaults = (e) owner;
        }
        if (ownerWithDefaults == null || (factory = ownerWithDefaults.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            l03.f(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
