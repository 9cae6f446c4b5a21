package com.jallevo.navigation.search;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.sb7;

/**
 * Supplies the resolved owner's store, so the view model is kept by the parent or activity, not
 * this fragment.
 */
public final class ViewModelStoreProducer extends m93<sb7> implements ki2<sb7> {
    final fb3 ownerDelegate;

    @Override
    public final sb7 invoke() {
        return kh2.a(this.ownerDelegate).getViewModelStore();
    }

    public ViewModelStoreProducer(fb3 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
