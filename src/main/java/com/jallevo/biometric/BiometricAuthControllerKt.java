package com.jallevo.biometric;

import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.bja;
import unnamed.n3f;

public final class BiometricAuthControllerKt {
    /**
     * Reads the current value of the controller's state; it does not wait for a change.
     */
    public static final BiometricAuthState getCurrentState(BiometricAuthController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        return controller.getState().getValue();
    }

    /**
     * getValue and setValue have property-delegate signatures. thisRef is ignored, and property is
     * only null-checked.
     */
    public static final <T> T getValue(n3f<? extends T> state, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return state.getValue();
    }

    public static final <T> void setValue(bja<T> state, Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        state.setValue(value);
    }
}
