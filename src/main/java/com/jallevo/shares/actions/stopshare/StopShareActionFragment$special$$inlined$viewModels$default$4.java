/*
 * Function that picks the ViewModelProvider.Factory for the shared view model. It returns the
 * owner's default factory when the owner offers a non-null one. Otherwise it returns the default
 * factory of the fragment that asked for the view model.
 */
package com.jallevo.shares.actions.stopshare;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StopShareActionFragment$special$$inlined$viewModels$default$4 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Lazy $ownerDelegate;
    final Fragment $this_viewModels;

    public StopShareActionFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (ownerWithDefaults != null) {
            ViewModelProvider.Factory ownerFactory = ownerWithDefaults.getDefaultViewModelProviderFactory();
            // A null factory from the owner counts as no factory, so control falls through to the
            // fragment's own default.
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }
        // The fallback comes from $this_viewModels, the requesting fragment, not the owner. It is
        // reached only when the owner is not a HasDefaultViewModelProviderFactory or returns null
        // from getDefaultViewModelProviderFactory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // A null from the fragment raises an exception naming defaultViewModelProviderFactory
        // instead of passing null to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
