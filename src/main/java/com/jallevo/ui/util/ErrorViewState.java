/*
 * A view state that may also carry a throwable, with a check for whether one is set.
 */
package com.jallevo.ui.util;

public interface ErrorViewState<T> extends ViewState<T> {

    Throwable error();

    boolean hasError();
}
