/*
 * Defines a read-only source of state and, through its companion, a map helper that derives a new
 * holder by transforming another holder's state.
 */
package com.jallevo.utils.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface StateHolder<T> {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Returns a view, not a copy: each getState call reads the source again and reapplies
         * mapFunction, so later changes show through and the computation repeats.
         */
        public final <T, R> StateHolder<R> map(final StateHolder<T> stateHolder, final Function1<? super T, ? extends R> mapFunction) {
            Intrinsics.checkNotNullParameter(stateHolder, "<this>");
            Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
            return new StateHolder<R>() {
                @Override
                public R getState() {
                    return mapFunction.invoke(stateHolder.getState());
                }
            };
        }
    }

    /**
     * Returns the current state.
     */
    T getState();
}
