/*
 * Receives argument values, each paired with the Argument that types it.
 */
package com.jallevo.navigation;

public interface ArgumentsProvider {
    <T> void by(Argument<T> argument, T t);
}
