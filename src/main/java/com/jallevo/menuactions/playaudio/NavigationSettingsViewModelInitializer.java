/*
 * Lazily supplies the FileNavigationSettingsViewModel for a fragment. invoke() builds a
 * ViewModelProvider whose store belongs to ownerFragment and whose factory comes from
 * factoryFragment. It then looks the view model up under key, or under the class's default key
 * when key is null. A Kotlin lazy delegate can hold this object to defer that lookup until first
 * use.
 */
package com.jallevo.menuactions.playaudio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.files.FileNavigationSettingsViewModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

public final class NavigationSettingsViewModelInitializer implements Function0 {

    final String key;
    final Fragment factoryFragment;
    final Fragment ownerFragment;

    @Override
    public final ViewModel invoke() {
        // The owner fragment's store decides the view model's lifetime. Two initializers with the
        // same owner and key therefore get the same instance.
        final ViewModelProvider provider = new ViewModelProvider(this.ownerFragment, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
        final String key = this.key;
        if(key != null) {
            final ViewModel viewModel = provider.get(key, FileNavigationSettingsViewModel.class);
            if(viewModel != null) {
                return viewModel;
            }
        }

        // Reached when key is null. The lookup then uses the class-derived default key, so it
        // shares the instance with other key-less requests on the same owner.
        return provider.get(FileNavigationSettingsViewModel.class);
    }

    public NavigationSettingsViewModelInitializer(final String key, final Fragment factoryFragment, final Fragment ownerFragment) {
        this.key = key;
        this.factoryFragment = factoryFragment;
        this.ownerFragment = ownerFragment;
    }
}
