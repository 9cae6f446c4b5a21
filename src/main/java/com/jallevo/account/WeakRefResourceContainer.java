/*
 * Caches one resource per key while holding it only through a weak reference, so the garbage
 * collector may reclaim a resource no caller keeps. The bookkeeping lives in a ResourceContainer
 * of WeakReference values, built with a creation lambda that wraps the factory result and a
 * disposal lambda that unwraps it. get() repairs entries whose referent was collected,
 * invokeOnChange translates the delegate's events back to plain resources, and remove() forwards
 * to the delegate.
 */
package com.jallevo.account;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class WeakRefResourceContainer<T, R> implements MutableResourceProvider<T, R>,
        ObservableResourceProvider<T, R> {

    public static final WeakRefResourceContainer.Companion Companion = new WeakRefResourceContainer.Companion(null);

    /**
     * May be null; then removals dispose nothing.
     */
    private final Function2<T, R, Unit> disposeFunction;
    private final Function1<T, R> resourceFactory;
    private final ResourceContainer<T, WeakReference<R>> delegate;

    public WeakRefResourceContainer(boolean threadSafe, Function2<? super T, ? super R, Unit> disposeFunction,
            Function1<? super T, ? extends R> resourceFactory) {
        this.disposeFunction = (Function2<T, R, Unit>) disposeFunction;
        this.resourceFactory = (Function1<T, R>) resourceFactory;
        // Mask 2: the second flag of the container takes its default value.
        delegate = new ResourceContainer(threadSafe, false,
                (Function2<Object, WeakReference, Unit>) (key, value) -> {
                    // A resource already collected cannot be disposed, so the dispose function
                    // runs only when the weak reference still holds a value and a dispose function
                    // was supplied.
                    Object resource = value.get();
                    if (resource != null) {
                        Function2 dispose = this.disposeFunction;
                        if (dispose != null) {
                            dispose.invoke(key, resource);
                        }
                    }
                    return Unit.INSTANCE;
                },
                (Function2<ResourceContainer, Object, WeakReference>) (owner, key) ->
                        new WeakReference<>(this.resourceFactory.invoke((T) key)));
    }

    // Applies the default arguments selected by the mask.
    public WeakRefResourceContainer(Function1<? super T, ? extends R> resourceFactory) {
        this(true, null, resourceFactory);
    }

    public WeakRefResourceContainer(boolean threadSafe, Function2 disposeFunction, Function1 resourceFactory, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 restores threadSafe = true and bit 2 drops the dispose function, so mask 3 with
        // any arguments yields (true, null, resourceFactory).
        this((mask & 1) != 0 ? true : threadSafe, (mask & 2) != 0 ? null : disposeFunction, resourceFactory);
    }

    @Override
    public R get(T key) {
        R resource;
        // Locking on the delegate makes the read, removal and re-read one step for other callers
        // that also lock it; Java monitors are reentrant, so the recursive get below takes the
        // same lock again without deadlock.
        synchronized (delegate) {
            resource = delegate.get(key).get();
            if (resource == null) {
                // If fell off GC, but wasn't removed in due time.
                // Remove it silently
                remove(key);
                resource = get(key);
            }
        }
        return resource;
    }

    @Override
    public DisposableHandle invokeOnChange(Function3<? super ObservableResourceProvider<T, R>, ? super T, ? super ResourceProviderChange<R>, Unit> action) {
        // Listeners see this container as the provider, not the delegate, and a Removed event they
        // receive carries no resource.
        return delegate.invokeOnChange((provider, key, change) -> {
            if (change instanceof ResourceProviderChange.Created) {
                // Created events whose referent is already gone are dropped rather than reported
                // with a null value.
                Object value = ((WeakReference) ((ResourceProviderChange.Created) change).unbox_impl()).get();
                if (value != null) {
                    ((Function3) action).invoke(this, key,
                            ResourceProviderChange.Created.box_impl(ResourceProviderChange.Created.constructor_impl(value)));
                }
            } else {
                // Any change type other than Created or Removed fails with
                // NoWhenBranchMatchedException.
                if (!(change instanceof ResourceProviderChange.Removed)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((Function3) action).invoke(this, key,
                        ResourceProviderChange.Removed.box_impl(ResourceProviderChange.Removed.Companion.invoke_MXNiMdk()));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean remove(T key) {
        return delegate.remove(key);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
