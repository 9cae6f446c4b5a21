/*
 * Lazily supplies the ContactsViewModel for an EditContactFragment. The view model store is the
 * owner's hosting activity and the factory comes from the injected fragment, so any other caller
 * asking that activity's provider for ContactsViewModel gets the same instance.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class ContactsViewModelInitializer extends Lambda implements Function0 {
    final Fragment injectedFragment;
    final EditContactFragment owner;

    public ContactsViewModelInitializer(Fragment fragment, EditContactFragment editContactFragment) {
        super(0);
        this.injectedFragment = fragment;
        this.owner = editContactFragment;
    }

    @Override
    public final ViewModel invoke() {
        // requireActivity throws while the owner is detached, so the lazy value must only be read
        // after the fragment is attached.
        FragmentActivity requireActivity = this.owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(injectedFragment);
        // get returns the instance already held in the activity's store for this class and builds
        // one through the factory only when none exists.
        return new ViewModelProvider(requireActivity, viewModelFactory).get(ContactsViewModel.class);
    }
}
