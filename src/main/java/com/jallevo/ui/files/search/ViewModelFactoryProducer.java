/*
 * Supplies the view model factory. It uses the owner's default factory when the owner offers one,
 * and otherwise the default factory of the fragment that requested the view model. The owner lazy
 * is the same one used for the store and the extras.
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

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment owningFragment;
    final Lazy ownerDelegate;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue());
        HasDefaultViewModelProviderFactory it = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultFactory = it != null ? it.getDefaultViewModelProviderFactory() : null;
        // A null from the owner, or an owner without default-factory support, falls back to the
        // requesting fragment's factory.
        return defaultFactory == null ? this.owningFragment.getDefaultViewModelProviderFactory() : defaultFactory;
    }

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.owningFragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }
}
