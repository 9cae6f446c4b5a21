/*
 * Stateless zero-argument function that always returns false; callers use the shared INSTANCE
 * instead of creating their own copy.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultAppBarFunction2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultAppBarFunction2 INSTANCE = new DefaultAppBarFunction2();

    public DefaultAppBarFunction2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
