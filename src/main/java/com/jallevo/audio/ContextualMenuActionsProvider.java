/*
 * Adapts a two-argument factory into a one-argument function by fixing its first argument, a
 * context given at construction. Calling the provider with an item returns the menu actions the
 * factory builds for that context and item.
 */
package com.jallevo.audio;

import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualMenuActionsProvider<R, T> implements Function1<T, Collection<? extends MenuAction>> {
    private final Function2<R, T, Collection<MenuAction>> factory;
    private final R context;

    public ContextualMenuActionsProvider(R context, Function2<? super R, ? super T, ? extends Collection<? extends MenuAction>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.context = context;
        // Unchecked cast that narrows the wildcard types, so invoke can pass R and T straight
        // through.
        this.factory = ((Function2<R, T, Collection<MenuAction>>) factory);
    }

    public R getContext() {
        return this.context;
    }

    /**
     * Builds a new collection per call through the factory, using getContext() so subclasses can
     * supply a different context.
     */
    @Override
    public Collection<MenuAction> invoke(T item) {
        return this.factory.invoke(this.getContext(), item);
    }
}
