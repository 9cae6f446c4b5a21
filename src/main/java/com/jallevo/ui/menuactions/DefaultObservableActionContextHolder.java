/*
 * Holds the current action context as a Kotlin delegated property, whose observer notifies
 * registered listeners after each write. setActionContext goes through
 * ActionContextChangeObserver, which reads _onContextChangeListeners back from this holder.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.CallableListenerHolder;
import com.jallevo.utils.ListenerHolder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class DefaultObservableActionContextHolder<T> implements ObservableActionContextHolder<T> {

    private final ReadWriteProperty actionContextDelegate;
    /**
     * Package-visible so the observer can iterate it. Outside callers get the ListenerHolder view
     * below, which is the same instance.
     */
    final CallableListenerHolder<Function1<T, Unit>> _onContextChangeListeners = CallableListenerHolder.Companion_2.invoke();
    private final ListenerHolder<Function1<T, Unit>> onContextChangeListeners = _onContextChangeListeners;

    /**
     * Property metadata passed to the delegate on every get and set. The delegate here only
     * null-checks it.
     */
    static final KProperty<?>[] delegatedProperties =
    {Reflection.mutableProperty1(new MutablePropertyReference1Impl(DefaultObservableActionContextHolder.class,
            "actionContext", "getActionContext()Ljava/lang/Object;", 0))};

    public DefaultObservableActionContextHolder(T initialActionContext) {
        // Passing this from the constructor works because the listener field initializer has
        // already run before the constructor body.
        actionContextDelegate = new ActionContextChangeObserver(
                initialActionContext,
                this
        );

    }

    @Override
    public T getActionContext() {
        return (T) actionContextDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setActionContext(T actionContext) {
        actionContextDelegate.setValue(this, delegatedProperties[0], actionContext);
    }

    @Override
    public ListenerHolder<Function1<T, Unit>> getOnContextChangeListeners() {
        return onContextChangeListeners;
    }
}
