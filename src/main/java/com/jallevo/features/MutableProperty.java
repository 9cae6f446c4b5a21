package com.jallevo.features;

/**
 * A property that notifies its listeners when its value changes.
 */
public interface MutableProperty<T> extends Property<T> {

    void notifyChanged(T value);
}
