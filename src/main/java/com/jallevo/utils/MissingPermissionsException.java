/*
 * Exception that carries the permissions an operation still needs, so callers can read them back
 * through getRequiredPermissions.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MissingPermissionsException extends Exception {

    private final Set<String> requiredPermissions;

    public MissingPermissionsException(@NonNull Set<String> requiredPermissions) {
        Intrinsics.checkNotNullParameter(requiredPermissions, "requiredPermissions");
        this.requiredPermissions = requiredPermissions;
    }

    /**
     * The varargs form turns the array into a set, so duplicate permission names collapse to one
     * entry.
     */
    public MissingPermissionsException(@NonNull String... requiredPermissions) {
        this(ArraysKt.toSet(requiredPermissions));
    }

    @NonNull
    public final Set<String> getRequiredPermissions() {
        return this.requiredPermissions;
    }
}
