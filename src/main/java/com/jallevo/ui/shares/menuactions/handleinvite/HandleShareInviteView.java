/*
 * Adds a callback for a handled share invite to the loading and error views.
 */
package com.jallevo.ui.shares.menuactions.handleinvite;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface HandleShareInviteView extends LoadingStateView, ErrorDisplayView {
    void onShareInviteHandled();
}
