/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. The owner's default factory
 * is preferred, and the fragment's own default factory serves as the fallback.
 */
package com.jallevo.links;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$4 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels;
    final Lazy $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Lazy ownerDelegate;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory ownerFactory;
        ownerDelegate = this.$ownerDelegate;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback is taken in two cases: the owner lacks the default-factory interface, or it
        // returns a null factory. For example, a parent fragment owner with a factory supplies it;
        // an owner without the interface leaves the choice to this fragment.
        if (ownerWithDefaults == null || (ownerFactory = ownerWithDefaults.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        } else {
            defaultViewModelProviderFactory = ownerFactory;
        }
        return defaultViewModelProviderFactory;
    }
}
