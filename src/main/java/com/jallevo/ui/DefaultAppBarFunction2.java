package com.jallevo.ui;

import unnamed.tz7;
import unnamed.zf6;

/**
 * Always returns false; serves as the navigate-up fallback for the bottom-navigation case.
 */
public final class DefaultAppBarFunction2 extends tz7<Boolean> implements zf6<Boolean> {
    public static final DefaultAppBarFunction2 INSTANCE = new DefaultAppBarFunction2();

    public DefaultAppBarFunction2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
