/*
 * A ViewModel that hands state, active, start and pause to a StateProvider, which the given
 * factory builds with this view model as its argument.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateProviderViewModel<T> extends ViewModel implements StateProvider<T> {
    private final Lazy delegate;
    private final StateFlow<T> state;
    private final StateFlow<Boolean> active;

    public StateProviderViewModel(Function1<? super ViewModel, ? extends StateProvider<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.delegate = LazyKt.lazy(() -> factory.invoke(this));
        // Reading the delegate here forces the lazy, so the factory runs inside this constructor,
        // before any subclass fields are set. Both flows are read once, and the getters return
        // those same instances.
        this.state = getDelegate().getState();
        this.active = getDelegate().getActive();
    }

    private final StateProvider<T> getDelegate() {
        return (StateProvider) this.delegate.getValue();
    }

    public StateFlow<Boolean> getActive() {
        return this.active;
    }

    @Override
    public StateFlow<T> getState() {
        return this.state;
    }

    public boolean pause() {
        return getDelegate().pause();
    }

    public boolean start() {
        return getDelegate().start();
    }
}
