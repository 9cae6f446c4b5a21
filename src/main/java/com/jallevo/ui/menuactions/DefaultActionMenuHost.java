/*
 * Binds one ActionMenuState at a time to three callbacks: onBind and onUnbind run when the bound
 * state is swapped, and onUpdate runs through a ScheduledAction on the default dispatcher after
 * the bound state reports a change. The swapping is done by the delegate held in actionMenuState,
 * which reaches into the package-private fields onBind, onUnbind, menuInvalidationListener and
 * invalidateAction, so these must stay visible to it. The property starts as null, so nothing is
 * bound until setActionMenuState is first called.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

final class DefaultActionMenuHost<T extends ActionMenuState> implements ActionMenuHost<T> {
    /**
     * Describes the actionMenuState property for the delegate's getValue and setValue calls.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            DefaultActionMenuHost.class, "actionMenuState",
            "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0))};

    final Function1<ActionMenuState, Unit> onBind;
    private final Function1<ActionMenuState, Unit> onUpdate;
    final Function1<ActionMenuState, Unit> onUnbind;
    final Function1<ActionMenuState, Unit> menuInvalidationListener;

    public DefaultActionMenuHost(Function1<? super ActionMenuState, Unit> onBind,
                                 Function1<? super ActionMenuState, Unit> onUpdate,
                                 Function1<? super ActionMenuState, Unit> onUnbind) {
        Intrinsics.checkNotNullParameter(onBind, "onBind");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onUnbind, "onUnbind");
        this.onBind = (Function1<ActionMenuState, Unit>) onBind;
        this.onUpdate = (Function1<ActionMenuState, Unit>) onUpdate;
        this.onUnbind = (Function1<ActionMenuState, Unit>) onUnbind;
        DefaultActionMenuHost<T> host = this;
        // One shared instance is needed so the very object added to a state's listeners can later
        // be removed from it on unbind.
        this.menuInvalidationListener = state -> {
            Intrinsics.checkNotNullParameter(state, "<unused var>");
            host.invalidateAction.schedule();
            return Unit.INSTANCE;
        };
        this.actionMenuState = new DefaultActionMenuHost$special$$inlined$onChange$default$1(null, this);
        this.invalidateAction = new ScheduledAction(Dispatchers.getDefault(), () -> {
            ActionMenuState currentState = host.getActionMenuState();
            // A null state at run time throws IllegalStateException; assigning null unschedules
            // and disables the action before onUnbind.
            if (currentState == null) {
                throw new IllegalStateException("Required value was null.");
            }
            host.onUpdate.invoke(currentState);
            return Unit.INSTANCE;
        });
    }


    private final ReadWriteProperty<Object, T> actionMenuState;
    final ScheduledAction invalidateAction;


    @Override
    public T getActionMenuState() {
        return actionMenuState.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setActionMenuState(T value) {
        this.actionMenuState.setValue(this, $$delegatedProperties[0], value);
    }
}
