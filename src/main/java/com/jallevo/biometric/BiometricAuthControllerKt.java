/*
 * Kotlin extension helpers for controller state. getCurrentState reads the current value of the
 * controller's state flow, and getValue/setValue are the delegate operators that let a StateFlow
 * or MutableStateFlow back a property.
 */
package com.jallevo.biometric;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BiometricAuthControllerKt {
    public static final BiometricAuthState getCurrentState(BiometricAuthController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        return controller.getState().getValue();
    }

    /**
     * thisRef is not used, and reads and writes go straight to the flow's current value.
     */
    public static final <T> T getValue(StateFlow<? extends T> state, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return state.getValue();
    }

    public static final <T> void setValue(MutableStateFlow<T> state, Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        state.setValue(value);
    }
}
