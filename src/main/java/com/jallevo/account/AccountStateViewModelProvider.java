package com.jallevo.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;

/**
 * Gets AccountStateViewModel from owner, using the factory that ViewModelUtilsKt gives for
 * factoryOwner. WelcomeActivity passes itself for both.
 */
public final class AccountStateViewModelProvider extends m93 implements ki2 {
    final ComponentActivity factoryOwner;
    final ComponentActivity owner;

    public AccountStateViewModelProvider(ComponentActivity factoryOwner, ComponentActivity owner) {
        super(0);
        this.factoryOwner = factoryOwner;
        this.owner = owner;
    }

    @Override
    public final nb7 invoke() {
        final ComponentActivity activity = owner;
        u.b viewModelFactory = ViewModelUtilsKt.getViewModelFactory(factoryOwner);
        return new u(activity, viewModelFactory).a(AccountStateViewModel.class);
    }
}
