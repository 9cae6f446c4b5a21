package com.jallevo.navigation.passcode;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;

/**
 * Resolves ApplicationLockViewModel through the graph's view-model factory when invoked.
 */
public final class PasscodeUnlockActivity$special$$inlined$inject$default$1 extends m93 implements ki2 {
    final ComponentActivity injectOwner;
    final ComponentActivity injectActivity;

    @Override
    public final nb7 invoke() {
        ComponentActivity activity = this.injectActivity;
        final u.b it = ViewModelUtilsKt.getViewModelFactory(injectOwner);
        // The owner supplies the factory and the activity supplies the scope.
        // PasscodeUnlockActivity passes itself as both.
        return (new u(activity, (u.b)it)).a(ApplicationLockViewModel.class);
    }

    public PasscodeUnlockActivity$special$$inlined$inject$default$1(ComponentActivity owner, ComponentActivity activity) {
        super(0);
        this.injectOwner = owner;
        this.injectActivity = activity;
    }
}
