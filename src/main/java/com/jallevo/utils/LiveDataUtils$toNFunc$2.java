package com.jallevo.utils;

import unnamed.bg6;
import unnamed.po7;
import unnamed.rg6;

/**
 * Spreads a three-element array into a three-argument function.
 */
public final class LiveDataUtils$toNFunc$2 implements bg6 {
    final rg6 action;

    public LiveDataUtils$toNFunc$2(rg6 function3) {
        this.action = function3;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Object[]) obj);
    }

    public final Object invoke(Object[] obj) {
        po7.h(obj, "it");
        // Any other length throws IllegalArgumentException, for example a zip given two sources.
        if (obj.length != 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return action.invoke(obj[0], obj[1], obj[2]);
    }
}
