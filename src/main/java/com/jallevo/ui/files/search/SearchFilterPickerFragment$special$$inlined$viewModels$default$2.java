/*
 * Returns the view-model store of the owner held by the shared lazy. Reading the lazy here runs
 * the owner producer on first use. The fragment passes this as the store source when creating its
 * view model.
 */
package com.jallevo.ui.files.search;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$2(Lazy ownerDelegate) {
        super(0);
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerDelegate.getValue()).getViewModelStore();
    }
}
