package com.jallevo.utils.state;

/**
 * @param <T> The type of the state that is exposed.
 *
 * @see MutableLiveDataRxStateHolder
 */
public abstract class LiveDataRxStateHolder<T> extends LiveDataStateHolder<T> implements RxStateHolder<T> {

}
