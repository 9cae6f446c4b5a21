/*
 * Supplies the InviteToFolderViewModel for the lazy property of InvitationInProgressFragment.
 */
package com.jallevo.ui.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class InvitationViewModelInitializer implements Function0 {
    final String key;
    final Fragment fragment;
    final InvitationInProgressFragment owner;

    @Override
    public final ViewModel invoke() {
        // Scopes the view model to the parent fragment when there is one and otherwise to the host
        // activity, so the fragment shares the instance that owner holds instead of creating its
        // own.
        ViewModelStoreOwner parentFragment = owner.getParentFragment();
        if (parentFragment == null) {
            parentFragment = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
        }
        // The factory comes from the fragment field, while the store that holds the instance comes
        // from owner.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(fragment);
        ViewModelProvider provider = new ViewModelProvider(parentFragment, viewModelFactory);
        String s = key;
        // A non-null key selects a keyed instance. With the null key the fragment passes, the
        // default class-based lookup is used.
        if (s != null) {
            ViewModel keyedViewModel = provider.get(s, InviteToFolderViewModel.class);
            if (keyedViewModel != null) {
                return keyedViewModel;
            }
        }
        ViewModel viewModel = provider.get(InviteToFolderViewModel.class);
        return viewModel;
    }

    public InvitationViewModelInitializer(String viewModelKey, Fragment fragment, InvitationInProgressFragment invitationInProgressFragment) {
        this.key = viewModelKey;
        this.fragment = fragment;
        this.owner = invitationInProgressFragment;
    }
}
