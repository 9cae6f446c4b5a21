/*
 * Callback contract for an androidx Lifecycle: one action for a closed range of states, and one on
 * destroy.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.Unit;

public interface LifecycleBinder<T> {
    void forStates(ClosedRange<Lifecycle.State> states, Function1<? super T, Unit> action);
    void onDestroy(Function1<? super T, Unit> action);
}
