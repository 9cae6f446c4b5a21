package com.jallevo.utils;

import unnamed.bg6;
import unnamed.pg6;
import unnamed.po7;

/**
 * Spreads a two-element array into a two-argument function.
 */
public final class LiveDataUtils$toNFunc$1 implements bg6 {
    final pg6 action;

    public LiveDataUtils$toNFunc$1(pg6 function2) {
        this.action = function2;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Object[]) obj);
    }

    public final Object invoke(Object[] obj) {
        po7.h(obj, "it");
        // Any other length throws IllegalArgumentException, for example a zip given three sources.
        if (obj.length != 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return action.invoke(obj[0], obj[1]);
    }
}
