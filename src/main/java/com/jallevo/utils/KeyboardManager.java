/*
 * Shows or hides the soft keyboard for a view by posting a reusable runnable to that view's
 * message queue with a 50 ms delay. The input method call therefore runs later on the view's
 * thread, not inside the caller. There is one runnable per action; it holds the target view until
 * it runs and clears it afterwards.
 */
package com.jallevo.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardManager {
    private ShowRunnable showRunnable;
    private HideRunnable hideRunnable;

    public KeyboardManager() {
        showRunnable = new ShowRunnable();
        hideRunnable = new HideRunnable();
    }

    public void hideKeyboard(@NonNull View tokenView) {
        hideRunnable.setTokenView(tokenView);
        // The same hideRunnable is reused. Two calls within the delay overwrite the stored view,
        // so the first run acts on the latest view and clears it, and the second run finds null
        // and does nothing.
        tokenView.postDelayed(hideRunnable, 50);
    }

    public void showKeyboard(@NonNull View tokenView) {
        showRunnable.setTokenView(tokenView);
        tokenView.postDelayed(showRunnable, 50);
    }

    private abstract class TokenViewRunnable implements Runnable {
        private View tokenView;

        protected void setTokenView(View tokenView) {
            this.tokenView = tokenView;
        }

        @Override
        public final void run() {
            if(getTokenView() != null) {
                doWork();
                // Clearing the view after the work turns duplicate queued runs into no-ops and
                // drops the view reference.
                setTokenView(null);
            }
        }

        protected View getTokenView() {
            return tokenView;
        }

        protected abstract void doWork();
    }

    private class HideRunnable extends TokenViewRunnable {
        private HideRunnable() {
            super();
        }

        @Override
        protected void doWork() {
            InputMethodManager mgr = (InputMethodManager) getTokenView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getTokenView().getWindowToken(), 0);
        }
    }

    private class ShowRunnable extends TokenViewRunnable {
        private ShowRunnable() {
            super();
        }

        @Override
        protected void doWork() {
            InputMethodManager mgr = (InputMethodManager) getTokenView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(getTokenView(), 0);
        }
    }
}
