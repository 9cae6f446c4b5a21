/*
 * Lazy initializer that PermissionsFragment uses to read its request code. Unlike the permission
 * list, a missing key does not fail here, because Bundle.getInt then returns 0. The int is boxed
 * to fit the Object return of Function0.
 */
package com.jallevo.permissions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsFragment$special$$inlined$argument$2 extends Lambda implements Function0 {
    final Fragment $this_argument;

    public PermissionsFragment$special$$inlined$argument$2(Fragment fragment) {
        super(0);
        this.$this_argument = fragment;
    }

    // Reads the request code from the fragment arguments.
    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_argument.requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
        return arguments.getInt("PermissionsFragment.KEY_REQUEST_CODE");
    }
}
