package com.jallevo.utils;

/**
 * A holder of values that tells its listeners, with itself, when they change.
 */
public interface ObservableContainer<T> extends Observable<T> {
}
