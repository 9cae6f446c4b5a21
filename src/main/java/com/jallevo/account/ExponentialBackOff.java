package com.jallevo.account;

import unnamed.bg6;
import unnamed.rv4;
import unnamed.vv4;
import unnamed.xv4;

public final class ExponentialBackOff implements bg6 {

    public static final ExponentialBackOff INSTANCE  = new ExponentialBackOff();

    private ExponentialBackOff() {
    }

    @Override
    public Object invoke(Object i) {
        return rv4.l(invoke_5sfh64U(((Number) i).intValue()));
    }

    // 250 ms, doubled for every attempt after the first one.
    public long invoke_5sfh64U(int i) {
        // The multiplier is 2^(i-1), held at 1 for i ≤ 1. So attempts 0 and 1 both use 250 ms, and
        // attempt 3 uses ×4.
        return rv4.Q(vv4.s(250, xv4.MILLISECONDS), (int) (float) Math.pow(2.0f, Math.max(i - 1, 0)));
    }

}
