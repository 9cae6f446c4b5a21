/*
 * Action run as a suspending call with a context of type T, in the compiled Function2 form of a
 * Kotlin suspend lambda.
 */
package com.jallevo.task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface InitializationAction<T> extends Function2 {
    Object invoke(T context, Continuation<? super Unit> continuation);

    @Override
    Object invoke(Object context, Object continuation);
}
