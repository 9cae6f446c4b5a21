package com.jallevo.ui.files.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;
import androidx.lifecycle.f;

import unnamed.fq5;
import unnamed.ftf;
import unnamed.m57;
import unnamed.q17;
import unnamed.vr5;

/**
 * Uses the owner's default factory when the owner provides one and it is non-null. Otherwise it
 * falls back to this fragment's default factory.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$4 extends q17<e0.c>
        implements vr5<e0.c> {
    final Fragment $this_viewModels;
    final m57 $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$4(Fragment fragment, m57 ownerDelegate) {
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
        super(0);
    }

    @Override
    public final e0.c invoke() {
        ftf owner = fq5.a(this.$ownerDelegate);
        f factoryOwner = owner instanceof f ? (f) owner : null;
        if (factoryOwner != null) {
            e0.c defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
