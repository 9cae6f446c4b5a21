/*
 * Closure that EventsLoggerAspect uses to run the tracked body of openPaymentsScreen; run ignores
 * its argument and reads the activity and join point from state.
 */
package com.jallevo.crypto.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CryptoSettingsActivity$AjcClosure1 extends AroundClosure {
    public CryptoSettingsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CryptoSettingsActivity.openPaymentsScreen_aroundBody0((CryptoSettingsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
