/*
 * Declares a registry that gets components by Class with the help of ComponentFactory objects and
 * reports CREATE, REMOVE and ASSIGN events to registered Listeners. The static create methods
 * delegate to the Companion, which returns a DefaultComponentRegistry. Its listener helpers share
 * one pattern: register a Listener, wrap its removal in a Disposable and return that as the
 * DisposableHandle, so disposing the handle detaches the listener. onAvailable pairs an immediate
 * get() with an ASSIGN listener and an AtomicBoolean, so its action runs at most once.
 */
package com.jallevo.graph;

import com.jallevo.graph.components.ComponentProvider;
import com.jallevo.utils.Disposable;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.DisposableHandle;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public interface ComponentRegistry extends ComponentProvider {

    /**
     * Implemented by factories used to resolve component registry objects
     */
    public static interface ComponentFactory {
        /**
         * The registry itself is passed in, so a factory can look up other components through it
         * while building one of the requested type.
         */
        public <T> T create(ComponentRegistry registry, Class<T> type);
    }

    public static enum Event {
        CREATE, REMOVE, ASSIGN;

        /**
         * $ENTRIES is built once from values() and returned by getEntries(), so callers do not get
         * a fresh array copy each time.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Event> getEntries() {
            return $ENTRIES;
        }
    }

    public static interface Listener {
        /**
         * Receives the registry that raised the event, the event kind, the component involved and
         * the target Class the event concerns.
         */
        public void invoke(ComponentRegistry registry, Event event, Object component, Class<?> targetType);
    }



    public boolean register(ComponentFactory factory);

    public boolean unregister(ComponentFactory factory);

    public boolean register(Listener listener);

    public boolean unregister(Listener listener);


    public <T> T clear(Class<T> targetType);
    public <T> boolean clear(T instance);

    public <T> T get(Class<T> type);

    public static final Companion INSTANCE = new Companion();

    public static ComponentRegistry create(Collection<? extends ComponentFactory> factories) {
        return INSTANCE.create(factories);
    }

    public static ComponentRegistry create(ComponentFactory... factories) {
        return INSTANCE.create(factories);
    }

    public static final class Companion {
        private Companion(){}

        public final DisposableHandle attach(ComponentRegistry registry, Listener listener){
            registry.register(listener);
            // The handle captures both registry and listener, so disposing it unregisters exactly
            // the listener registered here.
            return Disposable.Companion.invoke(() -> {
                registry.unregister(listener);
                return Unit.INSTANCE;
            });
        }

        public final ComponentRegistry create(Collection<? extends ComponentFactory> factories){
            return new DefaultComponentRegistry(factories);
        }

        public final ComponentRegistry create(final ComponentFactory... factories){
            return new DefaultComponentRegistry(ArraysKt.asList(factories));
        }

        public final void plusAssign(ComponentRegistry registry, ComponentFactory componentFactory) {
            registry.register(componentFactory);
        }

        public final void minusAssign(ComponentRegistry registry, ComponentFactory componentFactory) {
            registry.unregister(componentFactory);
        }

        public final void plusAssign(ComponentRegistry registry, Listener listener) {
            registry.register(listener);
        }

        public final void minusAssign(ComponentRegistry registry, Listener listener) {
            registry.unregister(listener);
        }

        public final <T> T get(ComponentRegistry registry) {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) registry.get(Object.class);
        }

        public final <T> T clear(ComponentRegistry registry) {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) registry.clear(Object.class);
        }

        // Runs the action once, as soon as a component of the target type is available.
        public final <T> DisposableHandle onAvailable(ComponentRegistry registry, Class<T> targetType,
                Function2<? super ComponentRegistry, ? super T, Unit> action) {
            // Fast path: if the component is already present, the action runs synchronously and an
            // already-disposed handle is returned, since no listener was added.
            Object existing = registry.get(targetType);
            if (existing != null) {
                action.invoke(registry, (T) existing);
                return Disposable.Disposed.INSTANCE;
            }
            // called guards the action: whichever of the listener or the re-check below wins
            // compareAndSet runs it, and the other does nothing.
            AtomicBoolean called = new AtomicBoolean(false);
            // The handle's lambda needs the listener before it exists, so the listener sits in an
            // ObjectRef that the lambda reads only at dispose time.
            ObjectRef<Listener> listener = new ObjectRef<>();
            Disposable handle = Disposable.Companion.invoke(() -> {
                registry.unregister(listener.element);
                return Unit.INSTANCE;
            });
            listener.element = new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    // Only an ASSIGN for exactly targetType counts; CREATE, REMOVE or an
                    // assignment under another Class is ignored. After the action, the handle
                    // unregisters this listener.
                    if (event == Event.ASSIGN && Intrinsics.areEqual(type, targetType) && called.compareAndSet(false, true)) {
                        action.invoke(eventRegistry, targetType.cast(component));
                        handle.dispose();
                    }
                }
            };
            registry.register(listener.element);
            // This second lookup, made after registering, covers a component assigned between the
            // first get() and register(); without it that assignment would be missed and the
            // action would never run.
            Object assigned = registry.get(targetType);
            if (assigned != null && called.compareAndSet(false, true)) {
                action.invoke(registry, (T) assigned);
                handle.dispose();
            }
            // While the action has not run, disposing this handle unregisters the listener and
            // cancels the wait.
            return handle;
        }

        public final <T> DisposableHandle onAvailable(ComponentRegistry registry,
                Function2<? super ComponentRegistry, ? super T, Unit> action) {
            Intrinsics.reifiedOperationMarker(4, "T");
            Object existing = registry.get(Object.class);
            if (existing != null) {
                action.invoke(registry, (T) existing);
                return Disposable.Disposed.INSTANCE;
            }
            Class<Object> targetType = Object.class;
            AtomicBoolean called = new AtomicBoolean(false);
            ObjectRef<Listener> listener = new ObjectRef<>();
            Disposable handle = Disposable.Companion.invoke(() -> {
                registry.unregister(listener.element);
                return Unit.INSTANCE;
            });
            listener.element = new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    if (event == Event.ASSIGN && Intrinsics.areEqual(type, targetType) && called.compareAndSet(false, true)) {
                        action.invoke(eventRegistry, (T) targetType.cast(component));
                        handle.dispose();
                    }
                }
            };
            registry.register(listener.element);
            Object assigned = registry.get(Object.class);
            if (assigned != null && called.compareAndSet(false, true)) {
                action.invoke(registry, (T) assigned);
                handle.dispose();
            }
            return handle;
        }

        // Runs the action once the given instance is removed from the registry.
        public final <T> DisposableHandle onClear(ComponentRegistry registry, T value,
                Function3<? super ComponentRegistry, ? super T, ? super Class<?>, Unit> action) {
            Intrinsics.needClassReification();
            // The listener matches by identity, not equals(), so only the exact instance passed in
            // triggers it.
            return attach(registry, new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    if (event == Event.REMOVE && component == value) {
                        // It unregisters itself before running the action, so a later removal of
                        // the same instance does not run the action again; until a removal comes,
                        // the returned handle can still detach it.
                        minusAssign(eventRegistry, this);
                        action.invoke(eventRegistry, (T) component, type);
                    }
                }
            });
        }

        public final DisposableHandle onEach(ComponentRegistry registry,
                Function5<? super Listener, ? super ComponentRegistry, ? super Event, Object, ? super Class<?>, Unit> action) {
            // Every event is forwarded unfiltered, and the Listener itself is passed first so the
            // action can detach it, for example with minusAssign.
            return attach(registry, new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    action.invoke(this, eventRegistry, event, component, type);
                }
            });
        }
    }
}
