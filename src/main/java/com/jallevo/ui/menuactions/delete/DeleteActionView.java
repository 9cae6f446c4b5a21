/*
 * Adds displayDeleteCompleted to the progress and error display callbacks; the presenter calls it
 * with the number of failed deletes. The two delete error codes are repeated in a Companion holder
 * reachable through COMPANION.
 */
package com.jallevo.ui.menuactions.delete;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.menuactions.DisplayProgressView;

public interface DeleteActionView extends ErrorDisplayView, DisplayProgressView {

    int ACCESS_DENIED = 2003;
    int FILE_NOT_FOUND = 2009;
    DeleteActionView.Companion COMPANION = DeleteActionView.Companion.$$INSTANCE;

    final class Companion {
        public static final int ACCESS_DENIED = 2003;
        public static final int FILE_NOT_FOUND = 2009;

        static final DeleteActionView.Companion $$INSTANCE = new DeleteActionView.Companion();

        private Companion() {
        }
    }

    void displayDeleteCompleted(int results);

}
