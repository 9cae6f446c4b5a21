/*
 * Maps a retry attempt number to a delay Duration that grows geometrically from 250 ms, shared as
 * one Function1 instance.
 */
package com.jallevo.account;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ExponentialBackOff implements Function1 {

    public static final ExponentialBackOff INSTANCE  = new ExponentialBackOff();

    private ExponentialBackOff() {
    }

    @Override
    public Object invoke(Object i) {
        return Duration.box-impl(invoke_5sfh64U(((Number) i).intValue()));
    }

    // 250 ms, doubled for every attempt after the first one.
    public long invoke_5sfh64U(int i) {
        // Attempt 0 or 1 gives 2^0 = 1, so 250 ms; attempt 3 gives 2^2 = 4, so 1000 ms.
        return Duration.times-UwyO8pc(DurationKt.toDuration(250, DurationUnit.MILLISECONDS), (int) (float) Math.pow(2.0f, Math.max(i - 1, 0)));
    }

}
