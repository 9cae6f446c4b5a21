package com.jallevo.ui.files.search;

import unnamed.ftf;
import unnamed.q17;
import unnamed.vr5;

/**
 * Returns the supplied producer's result as the view model owner. Any other type fails the cast.
 */
public final class ViewModelOwnerProducer extends q17<ftf> implements vr5<ftf> {
    final vr5 ownerProducer;

    @Override
    public final ftf invoke() {
        return (ftf) this.ownerProducer.invoke();
    }

    public ViewModelOwnerProducer(vr5 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

}
