package com.jallevo.ui.payments;

import kotlin.coroutines.Continuation;
import unnamed.mh5;

public final class GoPremiumFragmentKt {
    /**
     * Suspend function in compiled form: it returns either the Boolean result or the coroutine
     * suspension marker.
     */
    static final Object canUpgrade(AccountUpgradeContext $this$canUpgrade, Continuation<? super Boolean> continuation) {
        return mh5.E(mh5.D($this$canUpgrade.getAccountCanUpgrade()), continuation);
    }
}
