/*
 * Declares what the delete flow needs from its screen: the error and progress views it extends,
 * the API error codes that DeleteActionErrorAdapter checks, and a completion callback.
 */
package com.jallevo.file.delete;

import static com.jallevo.file.delete.DeleteActionView.Companion.INSTANCE;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.menuactions.DisplayProgressView;

public interface DeleteActionView extends ErrorDisplayView, DisplayProgressView {

    int FILE_NOT_FOUND = 2009;
    int ACCESS_DENIED = 2003;
    DeleteActionView.Companion Companion = INSTANCE;

    /**
     * DeleteActionPresenter passes in the count of results whose isSuccessful() was false.
     */
    void displayDeleteCompleted(int successCount);

    final class Companion {
        static final DeleteActionView.Companion INSTANCE = new DeleteActionView.Companion();

        public static final int FILE_NOT_FOUND = 2009;
        public static final int ACCESS_DENIED = 2003;

        private Companion() {
        }
    }
}
