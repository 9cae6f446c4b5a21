package com.jallevo.biometric;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SpreadBuilder;

public final class BiometricAuthStateKt {
    /**
     * Contract for checking the state of the Biometric authentication
     *
     * @throws IllegalStateException if the current state is not as expected
     */
    public static final void expect(BiometricAuthState state, KClass<? extends BiometricAuthState> expectedType, KClass<? extends BiometricAuthState>... expectedTypes) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        Intrinsics.checkNotNullParameter(expectedTypes, "expectedTypes");
        // Compares the exact runtime class. A subclass of an expected type does not match and
        // triggers the exception.
        KClass kClass = Reflection.getOrCreateKotlinClass(state.getClass());
        if (Intrinsics.areEqual(kClass, expectedType) || ArraysKt.contains((KClass[]) expectedTypes, kClass)) {
            return;
        }
        // Gathers the first type and the vararg types into one array for the error message.
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.add(expectedType);
        spreadBuilder.addSpread(expectedTypes);
        String string = Arrays.toString(spreadBuilder.toArray(new KClass[spreadBuilder.size()]));
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        throw new IllegalStateException(("Invalid state, expected: " + string + ", but was: " + ((Object) kClass)).toString());
    }

    /**
     * Returns the {@link BiometricAuthResult} of an AuthenticationComplete,
     * SetupFailed or NotAvailable state.
     * Returns null otherwise.
     */
    public static final BiometricAuthResult getAuthResultOrReason(BiometricAuthState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (state instanceof BiometricAuthState.AuthenticationComplete)
            return ((BiometricAuthState.AuthenticationComplete) state).getResult();
        if (state instanceof BiometricAuthState.SetupFailed)
            return ((BiometricAuthState.SetupFailed) state).getReason();
        if (state instanceof BiometricAuthState.NotAvailable)
            return ((BiometricAuthState.NotAvailable) state).getReason();
        return null;
    }

    /**
     * @return true if the biometric authentication has been set up, or is being
     * performed or completed.
     */
    public static final boolean isBiometricAuthEnabled(BiometricAuthState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return Intrinsics.areEqual(state, BiometricAuthState.SetupComplete.INSTANCE) ||
                Intrinsics.areEqual(state, BiometricAuthState.StartingAuthentication.INSTANCE) ||
                state instanceof BiometricAuthState.AuthenticationStarted ||
                Intrinsics.areEqual(state, BiometricAuthState.CompletingAuthentication.INSTANCE) ||
                state instanceof BiometricAuthState.AuthenticationComplete;
    }

    /**
     * @return true if the operation is in an intermediate state or should display a loading
     * indicator to the user.
     */
    public static final boolean isLoading(BiometricAuthState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof BiometricAuthState.Initializing
                || state instanceof BiometricAuthState.StartingSetup
                || state instanceof BiometricAuthState.CompletingSetup
                || state instanceof BiometricAuthState.StartingAuthentication
                || state instanceof BiometricAuthState.CompletingAuthentication;
    }

    /**
     * @return true if the result or reason of the current {@link BiometricAuthState} is {@link BiometricAuthResult.Error.InLockout}
     */
    public static final boolean isLockedOut(BiometricAuthState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return getAuthResultOrReason(state) instanceof BiometricAuthResult.Error.InLockout;
    }
}
