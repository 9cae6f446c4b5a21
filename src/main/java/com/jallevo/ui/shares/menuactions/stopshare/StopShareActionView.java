/*
 * View contract driven by the stop-share presenter: loading state, error display and a success
 * callback.
 */
package com.jallevo.ui.shares.menuactions.stopshare;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface StopShareActionView extends LoadingStateView, ErrorDisplayView {

    void onShareStopped();
}
