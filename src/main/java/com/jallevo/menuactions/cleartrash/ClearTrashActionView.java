/*
 * Contract for a clear-trash screen: error and progress display, plus a signal that clearing
 * finished.
 */
package com.jallevo.menuactions.cleartrash;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.menuactions.DisplayProgressView;

public interface ClearTrashActionView extends ErrorDisplayView, DisplayProgressView {

    void clearCompleted();
}
