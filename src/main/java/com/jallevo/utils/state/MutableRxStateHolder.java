package com.jallevo.utils.state;

/**
 * A state holder that can be changed and whose changes can be observed.
 *
 * @see DefaultRxStateHolder
 */
public interface MutableRxStateHolder<T> extends RxStateHolder<T>, MutableStateHolder<T> {
}
