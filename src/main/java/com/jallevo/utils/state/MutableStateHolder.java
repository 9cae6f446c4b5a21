/*
 * Extends a readable state holder with direct replacement and function-based update of the state.
 */
package com.jallevo.utils.state;

import kotlin.jvm.functions.Function1;

public interface MutableStateHolder<T> extends StateHolder<T> {

    void setState(T state);

    T updateState(Function1<? super T, ? extends T> updateFunction);
}
