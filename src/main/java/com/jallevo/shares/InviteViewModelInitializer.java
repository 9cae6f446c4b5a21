package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.nb7;

/**
 * Gets the InviteToFolderViewModel from the owner's activity, using the factory of the injected
 * fragment. Requires the owner to be attached, since requireActivity fails otherwise.
 */
public final class InviteViewModelInitializer extends m93 implements ki2 {
    final Fragment injectedFragment;
    final EditContactFragment owner;

    public InviteViewModelInitializer(Fragment fragment, EditContactFragment editContactFragment) {
        super(0);
        this.injectedFragment = fragment;
        this.owner = editContactFragment;
    }

    @Override
    public final nb7 invoke() {
        e requireActivity = this.owner.requireActivity();
        l03.f(requireActivity, "requireActivity(...)");
        u.b viewModelFactory = ViewModelUtilsKt.getViewModelFactory(injectedFragment);
        return new u(requireActivity, viewModelFactory).a(InviteToFolderViewModel.class);
    }
}
