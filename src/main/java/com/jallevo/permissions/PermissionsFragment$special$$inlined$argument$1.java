/*
 * Lazy initializer that PermissionsFragment uses to read its permission list. requireArguments
 * throws if the fragment has no arguments, and checkNotNull throws if the array key is absent.
 * Otherwise the stored array becomes a List that keeps its stored order.
 */
package com.jallevo.permissions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class PermissionsFragment$special$$inlined$argument$1 extends Lambda implements Function0 {
    final Fragment $this_argument;

    public PermissionsFragment$special$$inlined$argument$1(Fragment fragment) {
        super(0);
        this.$this_argument = fragment;
    }

    // Reads the requested permissions from the fragment arguments.
    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_argument.requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
        String[] permissions = arguments.getStringArray("PermissionsFragment.KEY_PERMISSIONS");
        Intrinsics.checkNotNull(permissions);
        return ArraysKt.toList(permissions);
    }
}
