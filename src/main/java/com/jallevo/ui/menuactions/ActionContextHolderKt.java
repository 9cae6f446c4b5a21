/*
 * Binds an ActionContextHolder to an ObservableActionContextHolder with no lifecycle. The holder
 * gets the current context and then each change, until the returned handle is disposed.
 */
package com.jallevo.ui.menuactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class ActionContextHolderKt {
    public static final <T> DisposableHandle attach(
            ObservableActionContextHolder<T> source,
            ActionContextHolder<? super T> holder) {

        holder.setActionContext(source.getActionContext());
        final Function1<T, Unit> listener = it -> {
            holder.setActionContext(it);
            return Unit.INSTANCE;
        };
        source.getOnContextChangeListeners().add(listener);
        // Disposing removes the same listener instance that was added, detaching exactly this
        // binding; without disposal the holder keeps receiving updates.
        return () -> {
            source.getOnContextChangeListeners().remove(listener);
        };
    }
}
