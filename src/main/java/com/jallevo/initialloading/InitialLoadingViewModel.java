/*
 * View model that exposes the injected initial-loading StateRegistry by implementing the same
 * interface and forwarding each shown call to it. Each forwarding method first null-checks its
 * parameters through Intrinsics, which throws with the parameter name, such as key or
 * dependencies, and then passes the call through unchanged. The view model holds no state of its
 * own beyond the delegate. The boxed Boolean get and set overloads unbox their value and route
 * into the primitive overloads.
 */
package com.jallevo.initialloading;

import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InitialLoadingViewModel extends ViewModel implements StateRegistry<Boolean> {
    /**
     * The field keeps the registry reference as given, not a copy, so changes made through this
     * view model show up for every other holder of that same registry instance.
     */
    private final /* synthetic */ StateRegistry<Boolean> $$delegate_0;

    /**
     * A null registry is rejected under the name stepsRegistry before it is stored.
     */
    public InitialLoadingViewModel(@InitialLoadingSteps StateRegistry<Boolean> stepsRegistry) {
        Intrinsics.checkNotNullParameter(stepsRegistry, "stepsRegistry");
        this.$$delegate_0 = stepsRegistry;
    }

    public boolean add(StateKey<? extends Boolean> stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.add(stateKey);
    }

    public boolean addDependencies(StateKey<? extends Boolean> stateKey, Iterable<? extends StateKey<? extends Boolean>> iterable) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        Intrinsics.checkNotNullParameter(iterable, "dependencies");
        return this.$$delegate_0.addDependencies(stateKey, iterable);
    }

    public Set<StateKey<? extends Boolean>> before(StateKey<? extends Boolean> stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.before(stateKey);
    }

    public Set<StateKey<? extends Boolean>> getDependencies(StateKey<? extends Boolean> stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.getDependencies(stateKey);
    }

    public boolean get(StateKey<Boolean> stateKey, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.get(stateKey, defaultValue);
    }

    /**
     * Raw-typed bridge overload: a null value throws NullPointerException while unboxing, before
     * the primitive overload checks the key.
     */
    @Override
    public Boolean get(StateKey key, Boolean value) {
        return get(key, value.booleanValue());
    }

    public boolean contains(StateKey<? extends Boolean> stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.contains(stateKey);
    }

    /**
     * This overload takes no arguments, so it has nothing to null-check and returns the delegate's
     * flow directly.
     */
    public Flow<StateKey<?>> observe() {
        return this.$$delegate_0.observe();
    }

    public <E extends Boolean> Flow<E> observe(StateKey<E> stateKey, boolean value) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.observe(stateKey, value);
    }

    public boolean remove(StateKey<? extends Boolean> stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        return this.$$delegate_0.remove(stateKey);
    }

    public boolean removeDependencies(StateKey<? extends Boolean> stateKey, Iterable<? extends StateKey<? extends Boolean>> iterable) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        Intrinsics.checkNotNullParameter(iterable, "dependencies");
        return this.$$delegate_0.removeDependencies(stateKey, iterable);
    }

    public void set(StateKey<Boolean> stateKey, boolean value) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        this.$$delegate_0.set(stateKey, value);
    }

    /**
     * As with get, a null value fails while unboxing, before the key check in the primitive set
     * runs.
     */
    @Override
    public void set(StateKey key, Boolean value) {
        set(key, value.booleanValue());
    }
}
