/*
 * Binds an ActionContextHolder to an ObservableActionContextHolder for the life of a
 * LifecycleOwner. The holder gets the source's current context at once, then every value the
 * source reports through its change listeners.
 */
package com.jallevo.ui.menuactions;

import androidx.lifecycle.LifecycleOwner;

import com.jallevo.utils.ListenerHolderLifecycleExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionContextHolderExtensionsKt {

    public static final <T> void attach(
            ObservableActionContextHolder<T> source,
            LifecycleOwner lifecycleOwner,
            ActionContextHolder<? super T> holder) {
        // Copying the current value first makes the holder correct before the source ever changes.
        holder.setActionContext(source.getActionContext());
        final Function1<T, Unit> listener = it -> {
            holder.setActionContext(it);
            return Unit.INSTANCE;
        };
        // Unlike the attach in ActionContextHolderKt, no handle is returned; registration goes
        // through the lifecycle-aware add with lifecycleOwner.
        ListenerHolderLifecycleExtensionsKt.add(
                source.getOnContextChangeListeners(),
                lifecycleOwner,
                listener
        );
    }
}
