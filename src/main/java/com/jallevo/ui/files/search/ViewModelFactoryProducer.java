package com.jallevo.ui.files.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;
import androidx.lifecycle.f;

import unnamed.fq5;
import unnamed.ftf;
import unnamed.m57;
import unnamed.q17;
import unnamed.vr5;

public final class ViewModelFactoryProducer extends q17<e0.c> implements vr5<e0.c> {
    final Fragment owningFragment;
    final m57 ownerDelegate;

    @Override
    public final e0.c invoke() {
        // Uses the owner's default factory when it has one. Otherwise it falls back to the owning
        // fragment's default factory.
        ftf owner = fq5.a(this.ownerDelegate);
        f it = owner instanceof f ? (f) owner : null;
        e0.c defaultFactory = it != null ? it.getDefaultViewModelProviderFactory() : null;
        return defaultFactory == null ? this.owningFragment.getDefaultViewModelProviderFactory() : defaultFactory;
    }

    public ViewModelFactoryProducer(Fragment fragment, m57 ownerDelegate) {
        super(0);
        this.owningFragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }
}
