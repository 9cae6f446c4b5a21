package com.jallevo.navigation.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.e;

import unnamed.ds0;
import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Extras from the given producer win. If there are none, the owner's default creation extras are
 * used, and when the owner offers no defaults, a fixed fallback.
 */
public final class ViewModelExtrasProducer extends m93<ds0> implements ki2<ds0> {
    final ki2 extrasProducer;

    final fb3 ownerDelegate;

    public ViewModelExtrasProducer(ki2 extrasProducer, fb3 ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @NonNull
    @Override
    public final ds0 invoke() {
        ds0 extras;
        ki2 producer = this.extrasProducer;
        // A producer that returns null is treated the same as no producer.
        if (!(producer == null || (extras = (ds0) producer.invoke()) == null)) {
            return extras;
        }
        tb7 owner = kh2.a(this.ownerDelegate);
        e ownerWithDefaults = null;
        if (owner instanceof e) {
            ownerWithDefaults = (e) owner;
        }
        if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        } else {
            extras = ds0.a.b;
        }
        return extras;
    }
}
