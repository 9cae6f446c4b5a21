/*
 * Lazily supplies the InviteToFolderViewModel for an InvitationInProgressFragment. It uses the
 * parent fragment's store when the owner is nested and the hosting activity's store otherwise, so
 * the progress screen shares one instance with any sibling that resolves its store the same way,
 * and it reads request states from that instance.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProgressViewModelInitializer extends Lambda implements Function0 {
    final Fragment injectedFragment;
    final InvitationInProgressFragment owner;

    public ProgressViewModelInitializer(Fragment fragment, InvitationInProgressFragment invitationInProgressFragment) {
        super(0);
        this.injectedFragment = fragment;
        this.owner = invitationInProgressFragment;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner parentFragment = this.owner.getParentFragment();
        // A fragment placed directly in an activity has no parent, so the activity becomes the
        // store owner.
        if(parentFragment == null) {
            // requireActivity throws if the owner is detached; the lazy is first read in
            // onViewCreated, when it is attached.
            parentFragment = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
        } else {
            Intrinsics.checkNotNull(parentFragment);
        }
        // The factory always comes from the injected fragment, whichever store is chosen.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(injectedFragment);
        // get reuses the instance already held by the chosen store for this class and only calls
        // the factory the first time.
        return new ViewModelProvider(parentFragment, viewModelFactory).get(InviteToFolderViewModel.class);
    }
}
