package com.jallevo.shares;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.nb7;
import unnamed.tb7;

public final class LazyCryptoKeysViewModelInitializer extends m93 implements ki2 {
    final Fragment factoryFragment;
    final SetUserCryptoPasswordFragment owner;

        // Scoped to the parent fragment, or to the activity when there is none.
        @Override
        public final nb7 invoke() {
            tb7 storeOwner = this.owner.getParentFragment();
            u provider;
            if (storeOwner == null) {
                storeOwner = this.owner.requireActivity();
                l03.f(storeOwner, "requireActivity(...)");
                // The factory always comes from factoryFragment, whichever store owner is chosen.
                provider = new u(storeOwner, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
            } else {
                l03.d(storeOwner);
                provider = new u(storeOwner, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
            }

            // Because the store is shared, other fragments under the same parent or activity that
            // request this class get the same instance. With no parent, requireActivity throws if
            // the fragment is not attached.
            return provider.a(SetUserCryptoPasswordViewModel.class);
        }

        public LazyCryptoKeysViewModelInitializer(Fragment  factoryFragment, SetUserCryptoPasswordFragment owner) {
            super(0);
            this.factoryFragment = factoryFragment;
            this.owner = owner;
        }
}
