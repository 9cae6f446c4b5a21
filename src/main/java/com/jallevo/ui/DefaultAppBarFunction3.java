package com.jallevo.ui;

import unnamed.tz7;
import unnamed.zf6;

/**
 * Always returns false; serves as the navigate-up fallback for the navigation-rail case.
 */
public final class DefaultAppBarFunction3 extends tz7<Boolean> implements zf6<Boolean> {
    public static final DefaultAppBarFunction3 INSTANCE = new DefaultAppBarFunction3();

    public DefaultAppBarFunction3() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
