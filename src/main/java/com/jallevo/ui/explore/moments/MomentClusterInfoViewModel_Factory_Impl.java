/*
 * Adapts MomentClusterInfoViewModel.Factory to the delegate factory: create forwards the
 * SavedStateHandle to the delegate's get. Both static methods wrap a new adapter in Dagger's
 * InstanceFactory, a provider that returns that one adapter on every call.
 */
package com.jallevo.ui.explore.moments;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class MomentClusterInfoViewModel_Factory_Impl implements MomentClusterInfoViewModel.Factory {
    private final MomentClusterInfoViewModel_Factory delegateFactory;

    public MomentClusterInfoViewModel_Factory_Impl(MomentClusterInfoViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MomentClusterInfoViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.get(savedStateHandle);
    }

    public static Provider<MomentClusterInfoViewModel.Factory> createFactoryProvider(MomentClusterInfoViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MomentClusterInfoViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same body as createFactoryProvider, so either gives an equivalent provider.
     */
    public static Provider<MomentClusterInfoViewModel.Factory> create(MomentClusterInfoViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MomentClusterInfoViewModel_Factory_Impl(delegateFactory));
    }
}
