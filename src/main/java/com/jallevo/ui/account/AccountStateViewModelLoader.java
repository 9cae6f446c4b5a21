/*
 * Supplies the activity's AccountStateViewModel on demand. invoke builds a ViewModelProvider over
 * the store owner's ViewModel store, using the factory taken from the factory owner, and then
 * looks the view model up either by key or by class. The provider is backed by that store, so
 * repeated calls for the same key and store return the instance already held there instead of
 * constructing another.
 */
package com.jallevo.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;

public final class AccountStateViewModelLoader implements Function0<ViewModel> {
    final String key;
    final ComponentActivity factoryOwner;
    final ComponentActivity storeOwner;

    public AccountStateViewModelLoader(String viewModelKey, ComponentActivity componentActivity, ComponentActivity componentActivity2) {
        this.key = viewModelKey;
        this.factoryOwner = componentActivity;
        this.storeOwner = componentActivity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.storeOwner;
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.factoryOwner);
        ViewModelProvider viewModelProvider = new ViewModelProvider(componentActivity, viewModelFactory);
        String viewModelKey = this.key;
        // A null key falls through to the class-based lookup, which uses the provider's default
        // key for AccountStateViewModel; the caller shown here passes null.
        if (viewModelKey != null) {
            ViewModel viewModel = viewModelProvider.get(viewModelKey, AccountStateViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        return viewModelProvider.get(AccountStateViewModel.class);
    }
}
