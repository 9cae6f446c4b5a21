package com.jallevo.ui.files.search;

import androidx.lifecycle.f;

import unnamed.fq5;
import unnamed.ftf;
import unnamed.m57;
import unnamed.om2;
import unnamed.q17;
import unnamed.vr5;

public final class ViewModelExtrasProducer extends q17<om2> implements vr5<om2> {
    final vr5 extrasProducer;
    final m57 ownerDelegate;

    @Override
    public final om2 invoke() {
        // Extras come from the explicit producer first, if it is given and returns non-null.
        vr5 producer = this.extrasProducer;
        if (producer != null) {
            om2 extras = (om2) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Next come the owner's default creation extras, when the owner provides them. Otherwise
        // the fallback constant is used.
        ftf owner = fq5.a(this.ownerDelegate);
        f it = owner instanceof f ? (f) owner : null;
        if (it != null) {
            return it.getDefaultViewModelCreationExtras();
        }
        return om2.b.c;
    }

    public ViewModelExtrasProducer(vr5 extrasProducer, m57 ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }
}
