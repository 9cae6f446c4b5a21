package com.jallevo.features;

import com.jallevo.utils.Observable;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Process-wide single registry. Every call forwards to one private DefaultPropertyRegistry, so all
 * users share its providers, properties and listeners.
 */
public final class RuntimeProperties implements PropertyRegistry {
    public static final RuntimeProperties INSTANCE;

    /**
     * Created per instance, and only one instance ever exists, so this is the only backing
     * registry.
     */
    private final DefaultPropertyRegistry delegate = new DefaultPropertyRegistry();

    static {
        // The sole instance is created during class initialization; the private constructor allows
        // no other.
        RuntimeProperties instance = new RuntimeProperties();
        INSTANCE = instance;
    }


    private RuntimeProperties() {
    }

    @Override
    public void addNewPropertyListener(Function1<? super Property<?>, Unit> listener) {
        // Null arguments fail here, before the delegate is reached.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.addNewPropertyListener(listener);
    }

    @Override
    public boolean add(PropertyProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return this.delegate.add(provider);
    }

    @Override
    public boolean add(PropertyProvider provider, int priority) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return this.delegate.add(provider, priority);
    }

    @Override
    public <T> void add(Property<T> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.delegate.add(property);
    }

    @Override
    public boolean canUpdate(Property<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.delegate.canUpdate(property);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public boolean hasValue(Property<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.delegate.hasValue(property);
    }

    @Override
    public void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public void invalidate(Property<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.delegate.invalidate(property);
    }

    /**
     * Hands out the delegate's own iterator; no copy of the properties is made here.
     */
    @Override
    public Iterator<Property<?>> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public Property<?> named(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.delegate.named(id);
    }

    @Override
    public String originOf(Property<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.delegate.originOf(property);
    }

    @Override
    public void registerOnChangedListener(Function1<? super PropertyProvider, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.registerOnChangedListener(action);
    }

    @Override
    public void registerOnChangedListener(Observable.OnChangedListener<? super PropertyProvider> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.registerOnChangedListener(listener);
    }

    @Override
    public <T> void remove(Property<T> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.delegate.remove(property);
    }

    @Override
    public boolean remove(PropertyProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return this.delegate.remove(provider);
    }

    @Override
    public void removeNewPropertyListener(Function1<? super Property<?>, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.removeNewPropertyListener(listener);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super PropertyProvider, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.unregisterOnChangedListener(action);
    }

    @Override
    public void unregisterOnChangedListener(Observable.OnChangedListener<? super PropertyProvider> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.unregisterOnChangedListener(listener);
    }

    @Override
    public Object update(Continuation<? super Boolean> $completion) {
        // A Continuation parameter marks a suspending call. The returned Object may be a
        // suspension marker rather than the final Boolean, and must be passed back unchanged.
        return this.delegate.update($completion);
    }

    @Override
    public <T> Object update(Property<T> property, Continuation<? super T> $completion) {
        // Same suspending convention as update(); the delegate's result is returned as is.
        return this.delegate.update(property, $completion);
    }

    @Override
    public <T> T valueOf(Property<T> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.delegate.valueOf(property);
    }
}
