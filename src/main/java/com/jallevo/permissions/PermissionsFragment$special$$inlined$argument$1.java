package com.jallevo.permissions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.vo;

public final class PermissionsFragment$special$$inlined$argument$1 extends m93 implements ki2 {
    final Fragment $this_argument;

    public PermissionsFragment$special$$inlined$argument$1(Fragment fragment) {
        super(0);
        this.$this_argument = fragment;
    }

    // Reads the requested permissions from the fragment arguments.
    @Override
    public final Object invoke() {
        // requireArguments throws if the fragment was created without arguments.
        Bundle arguments = this.$this_argument.requireArguments();
        l03.f(arguments, "requireArguments(...)");
        String[] permissions = arguments.getStringArray("PermissionsFragment.KEY_PERMISSIONS");
        // The array has to be present; newInstance always stores a non-empty one.
        l03.d(permissions);
        return vo.w0(permissions);
    }
}
