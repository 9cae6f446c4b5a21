package com.jallevo.links;

import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Forwards to the owner producer. That producer must return a tb7, or the cast fails.
 */
public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$1 extends m93<tb7> implements ki2<tb7> {
    final ki2 $ownerProducer;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$1(ki2 producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override
    public final tb7 invoke() {
        return (tb7) this.$ownerProducer.invoke();
    }
}
