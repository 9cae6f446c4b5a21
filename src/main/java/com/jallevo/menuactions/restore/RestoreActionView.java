/*
 * View callbacks for restore completion and over-quota, plus inherited error and progress display.
 */
package com.jallevo.menuactions.restore;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.menuactions.DisplayProgressView;

public interface RestoreActionView extends ErrorDisplayView, DisplayProgressView {
    void restoreCompleted();
    void handleUserOverQuota();
}
