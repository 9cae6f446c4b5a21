package com.jallevo.links;

import androidx.lifecycle.e;

import unnamed.ds0;
import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$3 extends m93<ds0> implements ki2<ds0> {
    final ki2 $extrasProducer;
    final fb3 $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$3(ki2 extrasProducer, fb3 ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
    }

    /**
     * A non-null result from the extras producer takes precedence. Otherwise the owner's default
     * extras are used if it is an e, else ds0.a.b. SharedLinkActionsFragment passes a null
     * producer, so the owner decides.
     */
    @Override
    public final ds0 invoke() {
        ds0 ds;
        fb3 ownerDelegate;
        ds0 extras;
        ki2 producer = this.$extrasProducer;
        if (producer != null && (ds = (ds0) producer.invoke()) != null) {
            return ds;
        }
        ownerDelegate = this.$ownerDelegate;
        tb7 owner = kh2.a(ownerDelegate);
        e ownerWithDefaults = owner instanceof e ? (e) owner : null;
        if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        } else {
            extras = ds0.a.b;
        }
        return extras;
    }
}
