/*
 * Lazy initializer that looks up a ScreenFlagsViewModel. Each invoke builds a ViewModelProvider on
 * the owner fragment's ViewModelStore, using the view model factory of the factory fragment. It
 * then fetches the view model by key when a key is given, or by class otherwise.
 */
package com.jallevo.ui.autoupload.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.ScreenFlagsViewModel;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class ScreenFlagsViewModelInjector implements Function0 {

    private final Fragment factoryFragment;
    private final String key;
    private final Fragment ownerFragment;

    public ScreenFlagsViewModelInjector(String key, Fragment factoryFragment, Fragment ownerFragment) {
        this.key = key;
        this.factoryFragment = factoryFragment;
        this.ownerFragment = ownerFragment;
    }

    // Scoped to the owner fragment, created with the factory fragment's view model factory.
    @Override
    public final ViewModel invoke() {
        ViewModelProvider provider = new ViewModelProvider(this.ownerFragment, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
        // With a key, the instance is stored under that key, so different keys give separate view
        // models in one owner. A null key, as RequestMediaLocationPermissionDialogFragment passes,
        // falls through to the class-default key.
        if (this.key != null) {
            ViewModel viewModel = provider.get(this.key, ScreenFlagsViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        // Repeated calls for the same owner return the instance already held in its
        // ViewModelStore; they do not build a new one.
        return provider.get(ScreenFlagsViewModel.class);
    }
}
