/*
 * Keeps one lazily built resource per key and reports each creation and removal to registered
 * listeners. On a miss, get asks resourceFactory for the value, stores it and emits a Created
 * event. remove drops the entry, passes it to the optional disposeFunction, then emits a Removed
 * event. Both methods change the cache while holding the instance lock. Listeners are called
 * inside that lock when invokeObserversSynchronously is true, and after it is released otherwise.
 * Keys are held strongly in a HashMap, or weakly in a WeakHashMap when keepKeyReferences is false.
 */
package com.jallevo.account;

import com.jallevo.utils.Disposable;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.DisposableHandle;

/**
 * This class provides a Map like API for keeping resources in an application's memory.
 *
 * Resources are created on demand by the {@link #resourceFactory} and cached per key, so calling
 * {@link #get(Object)} for the same {@code key} returns the same instance until it is removed.
 *
 * Notes:
 * The class does not override {@link Object#equals(Object)} or {@link Object#hashCode()}.
 *
 * By default keys are stored <em>strongly</em> in a {@link HashMap}, which means the container itself can keep
 * objects from being garbage collected until {@link #remove(Object)} is explicitly called.
 * When {@code keepKeyReferences} is {@code false}, a {@link WeakHashMap} is used instead.
 *
 *
 * @see ObservableResourceProvider
 */
public final class ResourceContainer<T,R> implements MutableResourceProvider<T, R> , ObservableResourceProvider<T, R> {

    public static final ResourceContainer.Companion Companion = new ResourceContainer.Companion(null);

    private final boolean keepKeyReferences;
    private final boolean invokeObserversSynchronously;
    private final Function2<T, R, Unit> disposeFunction;
    private final Function2<ResourceContainer<T, R>, T, R> resourceFactory;
    /**
     * A copy-on-write set, so get and remove iterate over a snapshot while listeners are added or
     * removed, even from inside a callback. Registering the same function twice stores it only
     * once.
     */
    private final CopyOnWriteArraySet<Function3<ObservableResourceProvider<T, R>, T,
            ResourceProviderChange<R>, Unit>> onChangeListeners;

    /**
     * Neither map type is thread-safe by itself, so every read and write happens inside
     * synchronized (this) in get and remove.
     */
    private final AbstractMap<T, R> resourceCache;

    public ResourceContainer(@NotNull Function2<? super ResourceContainer<T, R>, ? super T, ? extends R> resourceFactory) {
        // Keys are held strongly, listeners run after the lock is released, and there is no
        // dispose function.
        this(true, false, null, resourceFactory);
    }

    public ResourceContainer(boolean keepKeyReferences, @NotNull Function2<? super ResourceContainer<T, R>, ? super T, ? extends R> resourceFactory) {
        this(keepKeyReferences, false, null, resourceFactory);
    }

    public ResourceContainer(boolean keepKeyReferences, boolean invokeObserversSynchronously, @NotNull Function2<? super ResourceContainer<T,R>, ? super T,
            ? extends R> resourceFactory) {
        this(keepKeyReferences, invokeObserversSynchronously, null, resourceFactory);
    }

    /**
     * Kotlin's default-argument form: each bit of mask set (1, 2, 4) gives that leading argument
     * its default (keys held strongly, observers notified after the lock, no dispose function).
     */
    public ResourceContainer(boolean keepKeyReferences,
                      boolean invokeObserversSynchronously,
                      @Nullable Function2<? super T,? super R, Unit> disposeFunction,
                      @NotNull Function2<? super ResourceContainer<T, R>, ? super T, ? extends R> resourceFactory,
                      int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // resourceFactory has no mask bit and is always passed through. For example, mask 6 keeps
        // the given keepKeyReferences but forces invokeObserversSynchronously to false and
        // disposeFunction to null.
        this((mask & 1) != 0 ? true : keepKeyReferences,
                (mask & 2) != 0 ? false : invokeObserversSynchronously,
                (mask & 4) != 0 ? null : disposeFunction,
                resourceFactory);
    }

    public ResourceContainer(boolean keepKeyReferences,
                      boolean invokeObserversSynchronously,
                      @Nullable Function2<? super T,? super R, Unit> disposeFunction,
                      @NotNull Function2<? super ResourceContainer<T, R>, ? super T, ? extends R> resourceFactory) {
        this.keepKeyReferences = keepKeyReferences;
        this.invokeObserversSynchronously = invokeObserversSynchronously;
        this.disposeFunction = (Function2<T, R, Unit>) disposeFunction;
        // The casts only narrow the generic types, so the stored objects are the ones passed in.
        this.resourceFactory = (Function2<ResourceContainer<T, R>, T, R>) (Function2) resourceFactory;
        // With a WeakHashMap, an entry disappears once its key is otherwise unreachable, and
        // disposeFunction only runs from remove.
        this.resourceCache = keepKeyReferences ? new HashMap<>() : new WeakHashMap<T,R>();
        this.onChangeListeners = new CopyOnWriteArraySet<>();
    }

    @NotNull
    @Override
    public R get(T key) {
        // Carries the resource out of the synchronized block so the listeners called after the
        // lock can be given it.
        Ref.ObjectRef<R> result = new Ref.ObjectRef<>();
        boolean created = false;
        synchronized (this) {
            R resource = resourceCache.get(key);
            // A stored null reads the same as a missing entry, so a factory that returns null is
            // called again on the next get.
            if(resource == null) {
                // The factory runs while this call holds the lock, so other threads' get and
                // remove calls wait for it. Java monitors are reentrant, so the factory may call
                // back into this container on the same thread.
                resource = resourceFactory.invoke( this, key);
                resourceCache.put(key, resource);
                created = true;
            }
            result.element = resource;

            if(created && invokeObserversSynchronously) {
                for (Function3<ObservableResourceProvider<T, R>, T, ResourceProviderChange<R>, Unit> listener : onChangeListeners) {
                    listener.invoke(this, key, ResourceProviderChange.Created.box_impl(ResourceProviderChange.Created.constructor_impl(result.element)));
                }
            }
        }

        // created is true only in the call that built the resource, so each new resource yields
        // one Created event per listener.
        if(created && !invokeObserversSynchronously) {
            for (Function3<ObservableResourceProvider<T, R>, T, ResourceProviderChange<R>, Unit> listener : onChangeListeners) {
                listener.invoke(this, key, ResourceProviderChange.Created.box_impl(ResourceProviderChange.Created.constructor_impl(result.element)));
            }
        }
        return result.element;
    }

    public final boolean getInvokeObserversSynchronously() {
        return this.invokeObserversSynchronously;
    }

    public final boolean getKeepKeyReferences() {
        return this.keepKeyReferences;
    }

    @NotNull
    @Override
    public DisposableHandle invokeOnChange(@NotNull Function3<? super ObservableResourceProvider<T, R>,
            ? super T, ? super ResourceProviderChange<R>, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onChangeListeners.add((Function3<ObservableResourceProvider<T, R>, T, ResourceProviderChange<R>, Unit>) (Function3) action);
        return Disposable.Companion.create(() -> {
            // Removes the same object that was added, because the cast in add does not wrap it.
            this.onChangeListeners.remove(action);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean remove(T key) {
        boolean contained = false;
        synchronized (this) {
            R resource = resourceCache.remove(key);
            // Disposal finishes under the lock before any listener hears the Removed event.
            if(resource != null && disposeFunction != null)
                disposeFunction.invoke(key, resource);
            // An absent key, or one mapped to null, counts as not contained, so no event is sent.
            if(resource != null)
                contained = true;
            if(contained && invokeObserversSynchronously) {
                for (final Function3<ObservableResourceProvider<T, R>, T, ResourceProviderChange<R>, Unit> listener : onChangeListeners) {
                    // Every Removed event wraps the single shared sentinel and never the removed
                    // resource, which was handed only to disposeFunction.
                    listener.invoke(this, key, ResourceProviderChange.Removed.box_impl(ResourceProviderChange.Removed.Companion.invoke_MXNiMdk()));
                }
            }
        }
        if(contained && !invokeObserversSynchronously) {
            for (Function3<ObservableResourceProvider<T, R>, T, ResourceProviderChange<R>, Unit> listener : onChangeListeners) {
                listener.invoke(this, key, ResourceProviderChange.Removed.box_impl(ResourceProviderChange.Removed.Companion.invoke_MXNiMdk()));
            }
        }
        // True only when a non-null resource was removed by this call.
        return contained;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
