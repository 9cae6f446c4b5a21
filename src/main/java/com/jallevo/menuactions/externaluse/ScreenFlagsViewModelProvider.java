/*
 * Resolves a ScreenFlagsViewModel each time it is invoked. It serves as the initializer of a
 * Kotlin Lazy in CryptoExportAlertDialogFragment, which passes a null key and itself as both
 * fragments.
 */
package com.jallevo.menuactions.externaluse;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.ScreenFlagsViewModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

/**
 * Function class that obtains a {@link ScreenFlagsViewModel} from the {@code viewModelStoreOwner},
 * using the ViewModelFactory of the {@code factoryViewModelStoreOwner}. A non-null key selects a keyed instance.
 *
 * @see ScreenFlagsViewModel
 */
public final class ScreenFlagsViewModelProvider implements Function0 {

    final String key;
    final Fragment factoryFragment;
    final Fragment owner;

    public ScreenFlagsViewModelProvider(String key, Fragment factoryViewModelStoreOwner, Fragment viewModelStoreOwner) {
        this.key = key;
        this.factoryFragment = factoryViewModelStoreOwner;
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = owner;
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(factoryFragment);
        // The instance lives in the owner's ViewModelStore, so repeated calls for the same owner
        // and key return the same view model until that store is cleared.
        ViewModelProvider provider = new ViewModelProvider(fragment, viewModelFactory);

        if (key != null) {
            ViewModel viewModel = provider.get(key, ScreenFlagsViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        // With a null key, the provider's default per-class key is used.
        return provider.get(ScreenFlagsViewModel.class);
    }

}
