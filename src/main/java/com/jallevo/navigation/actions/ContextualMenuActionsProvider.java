/*
 * Maps a target to its menu actions by calling a stored factory with a fixed context and that
 * target. The context, set in the constructor, reaches the factory through getContext(), so a
 * subclass overriding it changes what the factory sees.
 */
package com.jallevo.navigation.actions;

import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualMenuActionsProvider<R, T> implements Function1<T, Collection<? extends MenuAction>> {
    public static final int $stable = 0;
    private final R context;
    private final Function2<R, T, Collection<MenuAction>> factory;

    @Override
    public Collection<MenuAction> invoke(T target) {
        return (Collection)this.factory.invoke(this.getContext(), target);
    }

    public R getContext() {
        return this.context;
    }

    public ContextualMenuActionsProvider(R context,
            Function2<? super R, ? super T, ? extends Collection<? extends MenuAction>> factory) {
        // Only the factory is null-checked; a null context is stored and passed on to the factory.
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.context = context;
        this.factory = (Function2<R, T, Collection<MenuAction>>)(Function2)factory;
    }
}
