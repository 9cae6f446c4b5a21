/*
 * A single accessor returning the state value an implementation carries.
 */
package com.jallevo.ui.util;

public interface ViewState<T> {

    T state();
}
