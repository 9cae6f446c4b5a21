/*
 * A view that shows loading state and errors, and how many downloads were added.
 */
package com.jallevo.ui.menuactions.download;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface DownloadActionView extends LoadingStateView, ErrorDisplayView {

    void displayDownloads(int downloadsAdded);
}
