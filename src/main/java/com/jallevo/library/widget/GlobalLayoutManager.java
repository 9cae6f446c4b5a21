package com.jallevo.library.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches one view's layouts and tells whether the soft keyboard is shown: the keyboard is taken
 * to be shown while the visible part of the window is shorter than the root view by more than a
 * quarter of the root's height. The listener hears only changes, not every layout pass.
 */
public class GlobalLayoutManager {

    public interface OnGlobalLayoutChanged {
        void onLayoutChanged(boolean isKeyboardShown);
    }

    private View view;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Boolean keyboardShown;

    public void registerViewAndListener(final View view, final OnGlobalLayoutChanged listener) {
        unregisterViewAndListener();
        this.view = view;
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View root = view.getRootView();
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int hidden = root.getHeight() - visible.height();
                boolean shown = hidden > root.getHeight() / 4;
                if (keyboardShown == null || keyboardShown != shown) {
                    keyboardShown = shown;
                    listener.onLayoutChanged(shown);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unregisterViewAndListener() {
        if (view != null && layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        view = null;
        layoutListener = null;
        keyboardShown = null;
    }
}
