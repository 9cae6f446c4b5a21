package com.jallevo.graph;

import com.jallevo.graph.components.ComponentProvider;
import com.jallevo.utils.Disposable;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.b30;
import unnamed.bj4;
import unnamed.e95;
import unnamed.eng;
import unnamed.f95;
import unnamed.g4d;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.ug6;

/**
 * Components are looked up by type and resolved through registered ComponentFactory objects.
 * Registered listeners are told of CREATE, REMOVE and ASSIGN events.
 */
public interface ComponentRegistry extends ComponentProvider {

    /**
     * Implemented by factories used to resolve component registry objects
     */
    public static interface ComponentFactory {
        public <T> T create(ComponentRegistry registry, Class<T> type);
    }

    public static enum Event {
        CREATE, REMOVE, ASSIGN;

        /**
         * Built once from values() when the enum loads, and shared by every getEntries() call.
         */
        private static final e95 $ENTRIES = f95.a(values());

        public static e95<Event> getEntries() {
            return $ENTRIES;
        }
    }

    public static interface Listener {
        /**
         * targetType is the type the event concerns. The onAvailable helpers match ASSIGN events
         * against it.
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

    public static final Companion INSTANCE = Companion.$$INSTANCE;

    public static ComponentRegistry create(Collection<? extends ComponentFactory> factories) {
        return INSTANCE.create(factories);
    }

    public static ComponentRegistry create(ComponentFactory... factories) {
        return INSTANCE.create(factories);
    }

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion(){}

        /**
         * The listener is registered at once. Disposing the returned handle unregisters that same
         * listener.
         */
        public final bj4 attach(ComponentRegistry registry, Listener listener){
            registry.register(listener);
            return Disposable.Companion.invoke(() -> {
                registry.unregister(listener);
                return eng.a;
            });
        }

        public final ComponentRegistry create(Collection<? extends ComponentFactory> factories){
            return new DefaultComponentRegistry(factories);
        }

        public final ComponentRegistry create(final ComponentFactory... factories){
            return new DefaultComponentRegistry(b30.e(factories));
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

        /**
         * Looks up Object.class whatever T the caller expects, so the cast to T is unchecked.
         */
        public final <T> T get(ComponentRegistry registry) {
            po7.n(4, "T");
            return (T) registry.get(Object.class);
        }

        public final <T> T clear(ComponentRegistry registry) {
            po7.n(4, "T");
            return (T) registry.clear(Object.class);
        }

        // Runs the action once, as soon as a component of the target type is available.
        public final <T> bj4 onAvailable(ComponentRegistry registry, Class<T> targetType,
                pg6<? super ComponentRegistry, ? super T, eng> action) {
            // If the component is already present, the action runs now and an already-disposed
            // handle is returned, because no listener was registered.
            Object existing = registry.get(targetType);
            if (existing != null) {
                action.invoke(registry, (T) existing);
                return Disposable.Disposed.INSTANCE;
            }
            // Keeps the action from running twice when both the ASSIGN event and the re-check
            // below see the component.
            AtomicBoolean called = new AtomicBoolean(false);
            g4d<Listener> listener = new g4d<>();
            // The handle reads listener.a only when it is disposed, so it can be built before the
            // listener is assigned.
            Disposable handle = Disposable.Companion.invoke(() -> {
                registry.unregister(listener.a);
                return eng.a;
            });
            listener.a = new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    if (event == Event.ASSIGN && po7.c(type, targetType) && called.compareAndSet(false, true)) {
                        action.invoke(eventRegistry, targetType.cast(component));
                        handle.dispose();
                    }
                }
            };
            registry.register(listener.a);
            // Check again after registering. A component assigned between the first lookup and
            // registration raises no event this listener could see.
            Object assigned = registry.get(targetType);
            if (assigned != null && called.compareAndSet(false, true)) {
                action.invoke(registry, (T) assigned);
                handle.dispose();
            }
            return handle;
        }

        public final <T> bj4 onAvailable(ComponentRegistry registry,
                pg6<? super ComponentRegistry, ? super T, eng> action) {
            po7.n(4, "T");
            // This overload looks up and matches Object.class rather than a caller-given type.
            Object existing = registry.get(Object.class);
            if (existing != null) {
                action.invoke(registry, (T) existing);
                return Disposable.Disposed.INSTANCE;
            }
            Class<Object> targetType = Object.class;
            AtomicBoolean called = new AtomicBoolean(false);
            g4d<Listener> listener = new g4d<>();
            Disposable handle = Disposable.Companion.invoke(() -> {
                registry.unregister(listener.a);
                return eng.a;
            });
            listener.a = new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    if (event == Event.ASSIGN && po7.c(type, targetType) && called.compareAndSet(false, true)) {
                        action.invoke(eventRegistry, (T) targetType.cast(component));
                        handle.dispose();
                    }
                }
            };
            registry.register(listener.a);
            Object assigned = registry.get(Object.class);
            if (assigned != null && called.compareAndSet(false, true)) {
                action.invoke(registry, (T) assigned);
                handle.dispose();
            }
            return handle;
        }

        // Runs the action once the given instance is removed from the registry.
        public final <T> bj4 onClear(ComponentRegistry registry, T value,
                rg6<? super ComponentRegistry, ? super T, ? super Class<?>, eng> action) {
            po7.m();
            return attach(registry, new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    // Uses identity comparison, so an equal but different instance does not
                    // trigger the action.
                    if (event == Event.REMOVE && component == value) {
                        // The listener removes itself before the action runs, which happens before
                        // the action can cause further events.
                        minusAssign(eventRegistry, this);
                        action.invoke(eventRegistry, (T) component, type);
                    }
                }
            });
        }

        public final bj4 onEach(ComponentRegistry registry,
                ug6<? super Listener, ? super ComponentRegistry, ? super Event, Object, ? super Class<?>, eng> action) {
            return attach(registry, new Listener() {
                @Override
                public void invoke(ComponentRegistry eventRegistry, Event event, Object component, Class<?> type) {
                    // The listener itself is passed first, so the action can unregister it, for
                    // example with minusAssign.
                    action.invoke(this, eventRegistry, event, component, type);
                }
            });
        }
    }
}
