package com.jallevo.ui.menuactions;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A provider of menu actions, created by a factory from a context and an item.
 *
 * @param <R> The type of the context in which the menu actions are created.
 *
 * @param <T> The type of the items.
 */
public abstract class ContextualMenuActionsProvider<R, T> implements Function1<T, java.util.Collection<? extends com.jallevo.ui.menuactions.MenuAction>> {

    public static final int $stable = 0;
    private final R context;
    private final Function2<R, T, java.util.Collection<com.jallevo.ui.menuactions.MenuAction>> factory;

    /**
     * context may be null, but factory is required.
     */
    public ContextualMenuActionsProvider(R context, 
        Function2<? super R, ? super T, ? extends java.util.Collection<? extends com.jallevo.ui.menuactions.MenuAction>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.context = context;
        this.factory = (Function2)factory;
    }

    public R getContext() {
        return this.context;
    }

    /**
     * Passes getContext() rather than the field, so a subclass overriding getContext changes what
     * the factory receives. The factory runs again on every call.
     */
    public java.util.Collection<com.jallevo.ui.menuactions.MenuAction> invoke(T target) {
        return (Collection)this.factory.invoke(getContext(), target);
    }
}
