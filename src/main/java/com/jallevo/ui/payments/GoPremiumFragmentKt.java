/*
 * Suspends until the context's account-can-upgrade flow emits a non-null value, skipping any
 * nulls, and returns that first value.
 */
package com.jallevo.ui.payments;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class GoPremiumFragmentKt {
    static final Object canUpgrade(AccountUpgradeContext $this$canUpgrade, Continuation<? super Boolean> continuation) {
        return FlowKt.first(FlowKt.filterNotNull($this$canUpgrade.getAccountCanUpgrade()), continuation);
    }
}
