package com.jallevo.shares.actions.stopshare;

import androidx.lifecycle.e;

import unnamed.ds0;
import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Picks creation extras in this order: the producer's result when a producer is given and returns
 * non-null, then the owner's default extras when the owner offers them, and finally ds0.a.b.
 */
public final class StopShareActionFragment$special$$inlined$viewModels$default$3 extends m93<ds0> implements ki2<ds0> {
    final ki2 $extrasProducer;
    final fb3 $ownerDelegate;

    public StopShareActionFragment$special$$inlined$viewModels$default$3(ki2 extrasProducer, fb3 ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final ds0 invoke() {
        ds0 extras;
        ki2 extrasProducer = this.$extrasProducer;
        // StopShareActionFragment passes a null producer, so for it this branch always runs.
        if (extrasProducer == null || (extras = (ds0) extrasProducer.invoke()) == null) {
            tb7 owner = kh2.a(this.$ownerDelegate);
            e ownerWithDefaults = owner instanceof e ? (e) owner : null;
            if (ownerWithDefaults != null) {
                extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
            } else {
                extras = ds0.a.b;
            }
        }
        return extras;
    }
}
