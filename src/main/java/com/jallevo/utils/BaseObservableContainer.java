package com.jallevo.utils;

/**
 * Base of the {@link ObservableContainer} implementations; notifyChanged passes this container to
 * the listeners.
 */
public abstract class BaseObservableContainer<T> extends BaseObservable<T> implements ObservableContainer<T> {
}
