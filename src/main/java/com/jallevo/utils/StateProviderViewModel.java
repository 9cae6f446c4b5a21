package com.jallevo.utils;

import unnamed.bg6;
import unnamed.j1h;
import unnamed.n3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.po7;

public abstract class StateProviderViewModel<T> extends j1h implements StateProvider<T> {
    private final p38 delegate;
    private final n3f<T> state;
    private final n3f<Boolean> active;

    public StateProviderViewModel(bg6<? super j1h, ? extends StateProvider<T>> factory) {
        po7.h(factory, "factory");
        // The factory receives this view model while its constructor is still running. Reading
        // state and active on the next lines obtains the delegate before any subclass fields are
        // set.
        this.delegate = o68.a(() -> factory.invoke(this));
        // state and active are captured once here. Later getState and getActive calls return these
        // same objects.
        this.state = getDelegate().getState();
        this.active = getDelegate().getActive();
    }

    private final StateProvider<T> getDelegate() {
        return (StateProvider) this.delegate.getValue();
    }

    public n3f<Boolean> getActive() {
        return this.active;
    }

    @Override
    public n3f<T> getState() {
        return this.state;
    }

    public boolean pause() {
        return getDelegate().pause();
    }

    public boolean start() {
        return getDelegate().start();
    }
}
