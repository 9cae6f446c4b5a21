/*
 * Chooses the factory that creates the view model. It uses the owner's default factory when the
 * owner offers one and it is non-null. Otherwise it falls back to the fragment's own default
 * factory. The owner comes from the same lazy as the store and the extras.
 */
package com.jallevo.ui.files.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$4 extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels;
    final Lazy $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is read through the shared lazy, so it is the same parent fragment or activity
        // that the store comes from.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerDelegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reached when the owner offers no default factory or returns null for it.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
