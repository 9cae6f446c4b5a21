/*
 * A single-method test that accepts or rejects a value.
 */
package com.jallevo.utils;

public interface Predicate<T> {

    boolean accept(T value);
}
