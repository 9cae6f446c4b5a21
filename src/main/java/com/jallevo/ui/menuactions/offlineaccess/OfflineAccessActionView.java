/*
 * Callbacks the offline access presenter drives: progress against a maximum, hiding progress, and
 * completion.
 */
package com.jallevo.ui.menuactions.offlineaccess;

import com.jallevo.base.views.ErrorDisplayView;

public interface OfflineAccessActionView extends ErrorDisplayView {
    void displayProgress(int progress, int maxProgress);

    void hideProgress();

    void displayCompleted();
}
