/*
 * Adapts a Kotlin Function1 to an RxJava Action1 so it can be passed to Observable.subscribe; the
 * function's return value is discarded.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataUtils$sam$i$rx_functions_Action1$0 implements Action1 {
    private final Function1 function;

    public LiveDataUtils$sam$i$rx_functions_Action1$0(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final void call(Object obj) {
        this.function.invoke(obj);
    }
}
