/*
 * Function that reads the view model owner from the lazy and returns that owner's ViewModelStore,
 * so the view model is kept in the owner's store.
 */
package com.jallevo.shares.actions.stopshare;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StopShareActionFragment$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $ownerDelegate;

    public StopShareActionFragment$special$$inlined$viewModels$default$2(Lazy ownerDelegate) {
        super(0);
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        // getValue forces the lazy on the first call and reuses that owner afterwards. The store,
        // extras and factory functions are built on one lazy, so they agree on the owner.
        return ((ViewModelStoreOwner) this.$ownerDelegate.getValue()).getViewModelStore();
    }
}
