/*
 * View contract for the permission change: error display, loading state and success.
 */
package com.jallevo.ui.shares.menuactions.changepermission;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface ChangeSharePermissionActionView extends ErrorDisplayView, LoadingStateView {
    void onSuccess();
}
