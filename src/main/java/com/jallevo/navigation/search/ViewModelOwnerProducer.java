package com.jallevo.navigation.search;

import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Resolves the view model owner on demand by calling the wrapped producer.
 */
public final class ViewModelOwnerProducer extends m93<tb7> implements ki2<tb7> {
    final ki2 ownerProducer;

    @Override
    public final tb7 invoke() {
        return (tb7) this.ownerProducer.invoke();
    }

    public ViewModelOwnerProducer(ki2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
