/*
 * Supplies ClearCacheViewModel on demand for a Lazy. It builds a ViewModelProvider over the owner
 * fragment, using the factory looked up from the factory fragment, so the instance lives as long
 * as the owner's view model store.
 */
package com.jallevo.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

public final class ClearCacheViewModelInitializer implements Function0<ViewModel> {
    final Fragment factoryFragment;
    final String key;
    final Fragment ownerFragment;

    public ClearCacheViewModelInitializer(String key, Fragment factoryFragment, Fragment ownerFragment) {
        this.key = key;
        this.factoryFragment = factoryFragment;
        this.ownerFragment = ownerFragment;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.ownerFragment;
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.factoryFragment);
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragment, viewModelFactory);
        String key = this.key;
        // With a key, the model is stored under that key. With a null key, which
        // ClearCacheProgressDialogFragment passes, the class's default key is used.
        if (key != null) {
            ViewModel viewModel = viewModelProvider.get(key, ClearCacheViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        return viewModelProvider.get(ClearCacheViewModel.class);
    }
}
