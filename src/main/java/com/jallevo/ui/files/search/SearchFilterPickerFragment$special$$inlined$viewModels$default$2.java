package com.jallevo.ui.files.search;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Uses the owner's view model store, so the view model is kept there and not in this fragment's
 * own store.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$2(Lazy ownerDelegate) {
        this.$ownerDelegate = ownerDelegate;
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.access$viewModels$lambda-1(this.$ownerDelegate).getViewModelStore();
    }
}
