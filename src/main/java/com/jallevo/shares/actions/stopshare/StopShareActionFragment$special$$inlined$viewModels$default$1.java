package com.jallevo.shares.actions.stopshare;

import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Calls the owner producer on every invoke and casts its result. No caching happens here.
 */
public final class StopShareActionFragment$special$$inlined$viewModels$default$1 extends m93<tb7> implements ki2<tb7> {
    final ki2 $ownerProducer;

    public StopShareActionFragment$special$$inlined$viewModels$default$1(ki2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final tb7 invoke() {
        return (tb7) this.$ownerProducer.invoke();
    }
}
