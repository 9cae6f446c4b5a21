/*
 * Zero-argument function that always answers false and holds no state, so one shared INSTANCE
 * serves every use of it.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultAppBarFunction3 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultAppBarFunction3 INSTANCE = new DefaultAppBarFunction3();

    public DefaultAppBarFunction3() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
