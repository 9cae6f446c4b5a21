package com.jallevo.ui.files.search;

import unnamed.etf;
import unnamed.fq5;
import unnamed.m57;
import unnamed.q17;
import unnamed.vr5;

/**
 * Resolves the owner only when invoked. View models then live in the owner's store and are shared
 * with it.
 */
public final class ViewModelStoreProducer extends q17<etf> implements vr5<etf> {
    final m57 ownerDelegate;

    @Override
    public final etf invoke() {
        return fq5.a(this.ownerDelegate).getViewModelStore();
    }

    public ViewModelStoreProducer(m57 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
