package com.jallevo.utils;

import unnamed.bg6;
import unnamed.n8;
import unnamed.po7;

/**
 * Adapts a function to the single-argument callback and discards its result.
 */
public final class LiveDataUtils$sam$i$rx_functions_Action1$0 implements n8 {
    private final bg6 function;

    public LiveDataUtils$sam$i$rx_functions_Action1$0(bg6 function1) {
        po7.h(function1, "function");
        this.function = function1;
    }

    @Override
    public final void call(Object obj) {
        this.function.invoke(obj);
    }
}
