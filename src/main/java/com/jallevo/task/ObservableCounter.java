/*
 * Read-only counter API: a StateFlow of the counted values, point reads, and flows of counts for
 * one value or a set.
 */
package com.jallevo.task;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface ObservableCounter<T> {

    StateFlow<Set<T>> getValues();

    int get(T value);

    Flow<Integer> monitor(T value);

    Flow<Integer> monitor(Set<? extends T> values);
}
