package com.jallevo.ui;

import unnamed.tz7;
import unnamed.zf6;

/**
 * Always returns false; serves as the navigate-up fallback for the drawer-menu case.
 */
public final class DefaultAppBarFunction1 extends tz7<Boolean> implements zf6<Boolean> {
    public static final DefaultAppBarFunction1 INSTANCE = new DefaultAppBarFunction1();

    public DefaultAppBarFunction1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
