/*
 * Creates ViewModelProviders whose view models live in the store of a Preference that is also a
 * ViewModelStoreOwner.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.Preference;

public class PreferenceViewModelProviders {

    private PreferenceViewModelProviders() {
    }

    public static <T extends Preference & ViewModelStoreOwner> ViewModelProvider of(@NonNull T preference) {
        // NewInstanceFactory builds view models through their no-argument constructor; the
        // overload below takes a factory for view models that need arguments.
        return new ViewModelProvider(preference, new ViewModelProvider.NewInstanceFactory());
    }

    public static <T extends Preference & ViewModelStoreOwner> ViewModelProvider of(@NonNull T preference,
                                                                                    @NonNull ViewModelProvider.Factory factory) {
        return new ViewModelProvider(preference, Preconditions.checkNotNull(factory));
    }
}
