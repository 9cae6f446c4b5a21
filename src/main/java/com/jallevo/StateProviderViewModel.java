/*
 * A ViewModel that passes every StateProvider call to a delegate built by the factory passed in,
 * and that factory receives this view model as its argument. The state and active flows are read
 * from the delegate once and kept in fields, so later reads do not touch the delegate.
 */
package com.jallevo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StateProviderViewModel<T> extends ViewModel implements StateProvider<T> {
    public static final int $stable = 8;
    private final StateFlow<Boolean> active;
    private final Lazy delegate;
    private final StateFlow<T> state;

    public StateProviderViewModel(final Function1<? super ViewModel, ? extends StateProvider<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.delegate = LazyKt.lazy(new Function0<StateProvider<T>>() {
            @Override
            public StateProvider<T> invoke() {
                return createDelegate(StateProviderViewModel.this, factory);
            }
        });
        // Reading the delegate here forces the lazy value. The factory therefore runs inside this
        // constructor, before any subclass constructor body, and a failure in it makes
        // construction fail.
        this.state = getDelegate().getState();
        this.active = getDelegate().getActive();
    }

    private static StateProvider createDelegate(StateProviderViewModel viewModel, Function1 factory) {
        return (StateProvider) factory.invoke(viewModel);
    }

    private final StateProvider<T> getDelegate() {
        return (StateProvider) this.delegate.getValue();
    }

    @Override // com.jallevo.StateProvider
    public StateFlow<Boolean> getActive() {
        return this.active;
    }

    @Override // com.jallevo.StateProvider
    public StateFlow<T> getState() {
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
