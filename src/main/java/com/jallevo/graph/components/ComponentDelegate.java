/*
 * Fetches a component of the given type once, at construction, from the application context cast
 * to ComponentProvider.
 */
package com.jallevo.graph.components;

import android.content.Context;

public class ComponentDelegate<T> {

    private T component;

    public ComponentDelegate(Context context, Class<T> type) {
        component = ((ComponentProvider) context.getApplicationContext()).provide(type);
    }

    public T component() {
        return component;
    }
}
