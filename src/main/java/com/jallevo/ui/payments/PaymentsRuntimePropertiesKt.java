package com.jallevo.ui.payments;

import java.util.Map;

import unnamed.MapsKt;
import unnamed.TuplesKt;

public final class PaymentsRuntimePropertiesKt {

    /**
     * -1 is never a key of AllowedPriorityPlans.
     */
    public static final int NO_PRIORITY_PLAN = -1;

    /**
     * Plan ids mapped to their storage labels.
     */
    static final Map<Integer, String> AllowedPriorityPlans = MapsKt.k(TuplesKt.a(20, "100GB"), TuplesKt.a(1, "500GB"), TuplesKt.a(21, "1TB"), TuplesKt.a(3, "2TB"), TuplesKt.a(10, "10TB"));
}
