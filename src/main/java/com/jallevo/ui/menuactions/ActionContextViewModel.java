/*
 * Keeps an observable action context in a ViewModel, so the value and its listeners outlive
 * configuration changes of the owning screen. Every call is forwarded to a delegate holder.
 */
package com.jallevo.ui.menuactions;

import androidx.lifecycle.ViewModel;

import com.jallevo.utils.ListenerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionContextViewModel<T> extends ViewModel implements ObservableActionContextHolder<T> {
    public static final int $stable = 8;
    /**
     * Comes from the companion factory of ObservableActionContextHolder and holds both the value
     * and the listener set read by the attach helpers.
     */
    private final ObservableActionContextHolder<T> delegate = ObservableActionContextHolder.companion.invoke();

    @Override
    public void setActionContext(T context) {
        this.delegate.setActionContext(context);
    }

    @Override
    public T getActionContext() {
        return this.delegate.getActionContext();
    }

    @Override
    public ListenerHolder<Function1<T, Unit>> getOnContextChangeListeners() {
        return this.delegate.getOnContextChangeListeners();
    }
}
