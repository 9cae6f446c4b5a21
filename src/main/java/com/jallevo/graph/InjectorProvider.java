/*
 * Caches one instance per requested class. provide() tries an exact key, then any stored instance
 * assignable to the type, then each factory in list order, and caches what it finds under the
 * requested class. get() only looks and never creates. All map access holds this object's monitor.
 */
package com.jallevo.graph;

import com.jallevo.graph.components.ComponentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InjectorProvider implements ComponentProvider {

    public interface ComponentFactory<T> {
        T create(Class<?> type, InjectorProvider provider);
    }

    private Map<Class<?>, Object> instances = new HashMap<>();

    private List<ComponentFactory<?>> factories;

    public InjectorProvider(ComponentFactory<?>... defaultFactories) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, while the other
        // constructor copies into an ArrayList.
        this.factories = Arrays.asList(defaultFactories);
    }

    public InjectorProvider(Collection<ComponentFactory<?>> defaultFactories) {
        this.factories = new ArrayList<>(defaultFactories);
    }

    /**
     * The first non-null result wins, so earlier factories shadow later ones. Each factory
     * receives this provider, and the reentrant monitor lets it call provide() for its own
     * dependencies.
     */
    private Object createComponent(Class<?> type) {
        for(ComponentFactory<?> factory: factories) {
            Object component = factory.create(type, this);
            if(component != null) {
                return component;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> void clear(T component) {
        synchronized (this) {
            Iterator<Object> it = instances.values().iterator();
            while (it.hasNext()) {
                if (it.next() == component) {
                    it.remove();
                }
            }
        }
    }

    public <T> T get(Class<T> type) {
        synchronized (this) {
            try {
                T component = (T)instances.get(type);
                if(component == null) {
                    for(Map.Entry<Class<?>, Object> entry : instances.entrySet()) {
                        // Stored values are never null, because provide() caches only non-null
                        // results. If several values match, HashMap order decides which one is
                        // returned.
                        if(type.isAssignableFrom(entry.getValue().getClass())) {
                            component = (T)entry.getValue();
                            break;
                        }
                    }
                }
                return component;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T provide(Class<T> type) {
        synchronized (this){
            try {
                T component = (T)instances.get(type);
                if (component == null) {
                    for(Map.Entry<Class<?>, Object> entry : instances.entrySet()) {
                        if(type.isAssignableFrom(entry.getValue().getClass())) {
                            component = (T)entry.getValue();
                            break;
                        }
                    }
                    if(component == null) {
                        component = (T) createComponent(type);
                    }

                    if(component != null) {
                        // For example, an instance stored under Impl.class and found for
                        // Base.class is stored again under Base.class, so clear() must drop both
                        // keys.
                        instances.put(type, component);
                    } else {
                        throw new IllegalArgumentException("Cannot provide an instance of " + type);
                    }
                }
                return component;
            } catch (Exception e) {
                // Also wraps the IllegalArgumentException above, so callers see it as the cause of
                // a RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
