/*
 * Creates the ApplicationLockViewModel for PasscodeUnlockActivity. invoke reads the view model
 * factory from the owner activity and asks a ViewModelProvider scoped to the activity for the
 * model. Repeated calls on the same activity instance therefore return the same retained view
 * model. The activity wraps this in a lazy delegate, so it runs on first access.
 */
package com.jallevo.navigation.passcode;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class PasscodeUnlockActivity$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    final ComponentActivity injectOwner;
    final ComponentActivity injectActivity;

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.injectActivity;
        final ViewModelProvider.Factory it = ViewModelUtilsKt.getViewModelFactory(injectOwner);
        return (new ViewModelProvider(activity, (ViewModelProvider.Factory)it)).get(ApplicationLockViewModel.class);
    }

    public PasscodeUnlockActivity$special$$inlined$inject$default$1(ComponentActivity owner, ComponentActivity activity) {
        super(0);
        this.injectOwner = owner;
        this.injectActivity = activity;
    }
}
