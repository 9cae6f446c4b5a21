/*
 * Supplies the ViewModelStore for the fragment's view model, taken from the owner held in the
 * shared lazy delegate.
 */
package com.jallevo.links;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$2(Lazy ownerDelegate) {
        super(0);
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        Lazy ownerDelegate;
        ownerDelegate = this.$ownerDelegate;
        // Reading the delegate resolves the owner on first use; later calls reuse it.
        return ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
    }
}
