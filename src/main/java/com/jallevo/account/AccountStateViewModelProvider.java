/*
 * Supplies the AccountStateViewModel for an activity when invoked. invoke takes the ViewModel
 * factory from factoryOwner and looks the model up in owner's ViewModelProvider, so repeated calls
 * on the same owner return the instance that provider already holds.
 */
package com.jallevo.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.account.AccountStateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class AccountStateViewModelProvider extends Lambda implements Function0 {
    /**
     * This is kept apart from owner so the factory and the ViewModel store can come from different
     * activities; WelcomeActivity passes itself for both.
     */
    final ComponentActivity factoryOwner;
    final ComponentActivity owner;

    public AccountStateViewModelProvider(ComponentActivity factoryOwner, ComponentActivity owner) {
        super(0);
        this.factoryOwner = factoryOwner;
        this.owner = owner;
    }

    @Override
    public final ViewModel invoke() {
        final ComponentActivity activity = owner;
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(factoryOwner);
        return new ViewModelProvider(activity, viewModelFactory).get(AccountStateViewModel.class);
    }
}
