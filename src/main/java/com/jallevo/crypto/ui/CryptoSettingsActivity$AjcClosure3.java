/*
 * Closure for the tracked body of openChangePassScreen; run ignores its argument and passes the
 * activity and join point held in state to the static body.
 */
package com.jallevo.crypto.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CryptoSettingsActivity$AjcClosure3 extends AroundClosure {
    public CryptoSettingsActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CryptoSettingsActivity.openChangePassScreen_aroundBody2((CryptoSettingsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
