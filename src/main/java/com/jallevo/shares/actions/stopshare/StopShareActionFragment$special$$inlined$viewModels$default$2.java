package com.jallevo.shares.actions.stopshare;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.sb7;

/**
 * Supplies the view-model store of the owner from ownerDelegate. The view model is then shared
 * with the parent or activity rather than scoped to this fragment.
 */
public final class StopShareActionFragment$special$$inlined$viewModels$default$2 extends m93<sb7> implements ki2<sb7> {
    final fb3 $ownerDelegate;

    public StopShareActionFragment$special$$inlined$viewModels$default$2(fb3 ownerDelegate) {
        super(0);
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final sb7 invoke() {
        return kh2.a(this.$ownerDelegate).getViewModelStore();
    }
}
