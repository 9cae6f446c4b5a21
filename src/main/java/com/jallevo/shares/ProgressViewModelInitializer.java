package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.nb7;
import unnamed.tb7;

/**
 * Uses the parent fragment's store if the owner is nested, else the activity's store, so nested
 * fragments share the parent's InviteToFolderViewModel. Requires the owner to be attached.
 */
public final class ProgressViewModelInitializer extends m93 implements ki2 {
    final Fragment injectedFragment;
    final InvitationInProgressFragment owner;

    public ProgressViewModelInitializer(Fragment fragment, InvitationInProgressFragment invitationInProgressFragment) {
        super(0);
        this.injectedFragment = fragment;
        this.owner = invitationInProgressFragment;
    }

    @Override
    public final nb7 invoke() {
        tb7 parentFragment = this.owner.getParentFragment();
        if(parentFragment == null) {
            parentFragment = this.owner.requireActivity();
            l03.f(parentFragment, "requireActivity(...)");
        } else {
            l03.d(parentFragment);
        }
        u.b viewModelFactory = ViewModelUtilsKt.getViewModelFactory(injectedFragment);
        return new u(parentFragment, viewModelFactory).a(InviteToFolderViewModel.class);
    }
}
