package com.jallevo.ui.files.search;

import unnamed.etf;
import unnamed.fq5;
import unnamed.m57;
import unnamed.q17;
import unnamed.vr5;

/**
 * Uses the owner's view model store, so the view model is kept there and not in this fragment's
 * own store.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$2 extends q17<etf> implements vr5<etf> {
    final m57 $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$2(m57 ownerDelegate) {
        this.$ownerDelegate = ownerDelegate;
        super(0);
    }

    @Override
    public final etf invoke() {
        return fq5.a(this.$ownerDelegate).getViewModelStore();
    }
}
