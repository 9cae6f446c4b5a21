/*
 * Constants for priority plan selection: a sentinel value for no plan, and a map from integer plan
 * keys to size labels, for example 21 to 1TB.
 */
package com.jallevo.ui.payments;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class PaymentsRuntimePropertiesKt {

    public static final int NO_PRIORITY_PLAN = -1;

    static final Map<Integer, String> AllowedPriorityPlans = MapsKt.mapOf(TuplesKt.to(20, "100GB"), TuplesKt.to(1, "500GB"), TuplesKt.to(21, "1TB"), TuplesKt.to(3, "2TB"), TuplesKt.to(10, "10TB"));
}
