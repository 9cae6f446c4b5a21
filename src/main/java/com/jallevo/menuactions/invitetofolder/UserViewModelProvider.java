package com.jallevo.menuactions.invitetofolder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.account.UserViewModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

/**
 * Function class that obtains a {@link UserViewModel} from the {@code viewModelStoreOwner},
 * using the ViewModelFactory of the {@code factoryViewModelStoreOwner}. A non-null key selects a keyed instance.
 *
 * @see UserViewModel
 */
public final class UserViewModelProvider implements Function0 {

    final String key;
    final Fragment factoryFragment;
    final Fragment owner;

    public UserViewModelProvider(String key, Fragment factoryViewModelStoreOwner, Fragment viewModelStoreOwner) {
        this.key = key;
        this.factoryFragment = factoryViewModelStoreOwner;
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = owner;
        // The factory comes from factoryFragment, while the instance is stored in owner's
        // ViewModel store and lives as long as owner.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(factoryFragment);
        ViewModelProvider provider = new ViewModelProvider(fragment, viewModelFactory);

        // A non-null key selects a separate UserViewModel for that key. A null key uses the
        // default instance for the class.
        if (key != null) {
           ViewModel viewModel = provider.get(key, UserViewModel.class);
           if (viewModel != null) {
               return viewModel;
           }
        }
        return provider.get(UserViewModel.class);
    }

}
