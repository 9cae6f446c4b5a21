/*
 * Typed keys with defaults, sorted by getOrder(); keys not overriding it tie last at
 * Integer.MAX_VALUE.
 */
package com.jallevo.navigation;

public interface StateKey<E> extends Comparable<StateKey<?>>{

    E getDefaultValue();

    default int getOrder(){
        return Integer.MAX_VALUE;
    }

    @Override
    default int compareTo(StateKey<?> key) {
        return Integer.compare(getOrder(), key.getOrder());
    }
}
