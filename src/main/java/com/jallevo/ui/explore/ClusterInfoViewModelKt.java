/*
 * Reads a navigation argument from a SavedStateHandle by the argument's name and throws
 * IllegalArgumentException naming the argument when the value is absent.
 */
package com.jallevo.ui.explore;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.navigation.Argument;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterInfoViewModelKt {
    public static final <T> T requireArgument(SavedStateHandle $this$requireArgument, Argument<T> argument) {
        Intrinsics.checkNotNullParameter($this$requireArgument, "<this>");
        Intrinsics.checkNotNullParameter(argument, "argument");
        T t = $this$requireArgument.get(argument.getName());
        // A value stored as null is treated the same as a missing key.
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException(("Missing '" + argument.getName() + "' navigation argument.").toString());
    }
}
