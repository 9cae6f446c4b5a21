/*
 * Converts a value of one type into a value of another type.
 */
package com.jallevo.dataset;

interface TypeAdapter<T, R> {

    R convert(T source);
}
