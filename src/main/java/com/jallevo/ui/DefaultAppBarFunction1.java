/*
 * Zero-argument function whose invoke always returns false; it keeps no state, so the single
 * INSTANCE is shared by every caller.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultAppBarFunction1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultAppBarFunction1 INSTANCE = new DefaultAppBarFunction1();

    public DefaultAppBarFunction1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
