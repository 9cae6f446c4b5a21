/*
 * Contract for views that show loading, errors and a typed success result.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface ActionView<T> extends ErrorDisplayView, LoadingStateView {
    void displayActionSuccess(T value);
}
