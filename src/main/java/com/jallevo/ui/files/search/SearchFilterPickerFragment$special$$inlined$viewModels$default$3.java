package com.jallevo.ui.files.search;

import androidx.lifecycle.f;

import unnamed.fq5;
import unnamed.ftf;
import unnamed.m57;
import unnamed.om2;
import unnamed.q17;
import unnamed.vr5;

/**
 * Uses extras from the producer when it returns non-null, then the owner's default extras if the
 * owner provides them, then om2.b.c. The fragment passes a null producer, so the owner decides.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$3 extends q17<om2> implements vr5<om2> {
    final vr5 $extrasProducer;
    final m57 $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$3(vr5 extrasProducer, m57 ownerDelegate) {
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
        super(0);
    }

    @Override
    public final om2 invoke() {
        vr5 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            om2 extras = (om2) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ftf owner = fq5.a(this.$ownerDelegate);
        f factoryOwner = owner instanceof f ? (f) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : om2.b.c;
    }
}
