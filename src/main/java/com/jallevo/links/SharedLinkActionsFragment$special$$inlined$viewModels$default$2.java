package com.jallevo.links;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.sb7;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$2 extends m93<sb7> implements ki2<sb7> {
    final fb3 $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$2(fb3 ownerDelegate) {
        super(0);
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final sb7 invoke() {
        fb3 ownerDelegate;
        ownerDelegate = this.$ownerDelegate;
        // The store comes from the owner, so the view model lives as long as the owner, not this
        // fragment.
        return kh2.a(ownerDelegate).getViewModelStore();
    }
}
