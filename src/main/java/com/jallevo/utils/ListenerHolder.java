/*
 * Holds listeners of type T that can be added, checked for and removed.
 */
package com.jallevo.utils;

public interface ListenerHolder <T> {
    void add(T listener);

    boolean contains(T listener);

    void remove(T listener);
}
