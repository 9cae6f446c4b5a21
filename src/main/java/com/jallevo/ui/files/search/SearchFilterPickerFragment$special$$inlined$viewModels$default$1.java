package com.jallevo.ui.files.search;

import unnamed.ftf;
import unnamed.q17;
import unnamed.vr5;

/**
 * Returns whatever the owner producer yields, cast to the owner type.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$1 extends q17<ftf> implements vr5<ftf> {
    final vr5 $ownerProducer;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$1(vr5 ownerProducer) {
        this.$ownerProducer = ownerProducer;
        super(0);
    }

    @Override
    public final ftf invoke() {
        return (ftf) this.$ownerProducer.invoke();
    }
}
