/*
 * Action context holder that also exposes listeners for context changes. Its Companion has two
 * factory invoke methods that return a DefaultObservableActionContextHolder, one starting from
 * null and one from a given context.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.ListenerHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ObservableActionContextHolder<T> extends ActionContextHolder<T> {
    /**
     * Exposes the single Companion instance made in its static initializer.
     */
    Companion companion = ObservableActionContextHolder.Companion.INSTANCE;

    ListenerHolder<Function1<T, Unit>> getOnContextChangeListeners();

    final class Companion {
        static final Companion INSTANCE;

        public final <T> ObservableActionContextHolder<T> invoke() {
            return new DefaultObservableActionContextHolder<>(null);
        }

        public final <T> ObservableActionContextHolder<T> invoke(T t) {
            return new DefaultObservableActionContextHolder<>(t);
        }

        private Companion() {
        }
        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }
    }
}
