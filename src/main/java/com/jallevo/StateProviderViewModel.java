package com.jallevo;

import unnamed.fb3;
import unnamed.ki2;
import unnamed.l03;
import unnamed.mb3;
import unnamed.mi2;
import unnamed.nb7;
import unnamed.uc6;

/**
 * Passes StateProvider calls to the delegate that the factory builds, with this view model as the
 * factory's argument.
 */
public abstract class StateProviderViewModel<T> extends nb7 implements StateProvider<T> {
    public static final int $stable = 8;
    private final uc6<Boolean> active;
    private final fb3 delegate;
    private final uc6<T> state;

    public StateProviderViewModel(final mi2<? super nb7, ? extends StateProvider<T>> factory) {
        l03.g(factory, "factory");
        this.delegate = mb3.a(new ki2<StateProvider<T>>() {
            @Override
            public StateProvider<T> invoke() {
                return createDelegate(StateProviderViewModel.this, factory);
            }
        });
        // state and active are read once here in the constructor, so getState and getActive always
        // return these same objects.
        this.state = getDelegate().getState();
        this.active = getDelegate().getActive();
    }

    private static StateProvider createDelegate(StateProviderViewModel viewModel, mi2 factory) {
        return (StateProvider) factory.invoke(viewModel);
    }

    private final StateProvider<T> getDelegate() {
        return (StateProvider) this.delegate.getValue();
    }

    @Override // com.jallevo.StateProvider
    public uc6<Boolean> getActive() {
        return this.active;
    }

    @Override // com.jallevo.StateProvider
    public uc6<T> getState() {
        return this.state;
    }

    @Override // com.jallevo.StateProvider
    public boolean pause() {
        return getDelegate().pause();
    }

    @Override // com.jallevo.StateProvider
    public boolean start() {
        return getDelegate().start();
    }
}
