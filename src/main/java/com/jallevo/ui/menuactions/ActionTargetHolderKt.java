/*
 * Builds a lazily created, live set of action targets from an ObservableActionContextHolder. On
 * first access it registers a context-change listener tied to the lifecycle owner, then maps the
 * current context. Each later change replaces the set's contents with the newly mapped value.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.ListenerHolderLifecycleExtensionsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class ActionTargetHolderKt {
    public static final <T, R> Lazy<Collection<R>> actionTargets(final LifecycleOwner owner, final ObservableActionContextHolder<T> actionContextHolder, final Function1<? super T, ? extends R> mapFunction) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(actionContextHolder, "actionContextHolder");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        return LazyKt.lazy(new Function0<Set<R>>() {
            @Override
            public final Set<R> invoke() {
                // This same set is returned and later changed by the listener, so callers see
                // updates. It holds at most one element and is empty when the mapping yields null.
                final Set<R> actionTargets = new LinkedHashSet<>();
                // Keep the targets in sync with the current action context.
                ListenerHolderLifecycleExtensionsKt.add(actionContextHolder.getOnContextChangeListeners(), owner, new Function1<T, Unit>() {
                    @Override
                    public Unit invoke(T t) {
                        actionTargets.clear();
                        R mapped = mapFunction.invoke(t);
                        if (mapped != null) {
                            actionTargets.add(mapped);
                        }
                        return Unit.INSTANCE;
                    }
                });
                // The listener is registered before the initial mapping. For example, if the
                // context maps to null now and to X after a change, the set goes from empty to
                // {X}.
                R mapped = mapFunction.invoke(actionContextHolder.getActionContext());
                if (mapped != null) {
                    actionTargets.add(mapped);
                }
                return actionTargets;
            }
        });
    }
}
