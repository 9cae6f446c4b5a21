/*
 * Lazily obtains the SetUserCryptoPasswordViewModel for a SetUserCryptoPasswordFragment. When
 * invoked, it picks a ViewModelStoreOwner: the owner's parent fragment if there is one, otherwise
 * its activity. It then asks a ViewModelProvider for the view model, using the factory looked up
 * from factoryFragment. Because the store owner lies outside the dialog, the instance is shared
 * with anything else requesting this class from the same owner.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyCryptoKeysViewModelInitializer extends Lambda implements Function0 {
    /**
     * Only used to look up the ViewModel factory; the store owner always comes from owner.
     */
    final Fragment factoryFragment;
    final SetUserCryptoPasswordFragment owner;

        // Scoped to the parent fragment, or to the activity when there is none.
        @Override
        public final ViewModel invoke() {
            ViewModelStoreOwner storeOwner = this.owner.getParentFragment();
            ViewModelProvider provider;
            if (storeOwner == null) {
                // requireActivity throws if the fragment is not attached, so invoke must not run
                // before attachment.
                storeOwner = this.owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity(...)");
                provider = new ViewModelProvider(storeOwner, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
            } else {
                Intrinsics.checkNotNull(storeOwner);
                provider = new ViewModelProvider(storeOwner, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
            }

            return provider.get(SetUserCryptoPasswordViewModel.class);
        }

        public LazyCryptoKeysViewModelInitializer(Fragment  factoryFragment, SetUserCryptoPasswordFragment owner) {
            super(0);
            this.factoryFragment = factoryFragment;
            this.owner = owner;
        }
}
