/*
 * Callbacks LinkChartPresenter drives: loading and error display are inherited, plus chart data
 * and the empty state.
 */
package com.jallevo.links.details;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface LinkChartView extends LoadingStateView, ErrorDisplayView {

    void displayLinkData(ChartViewModel result);

    void displayEmptyState();
}
