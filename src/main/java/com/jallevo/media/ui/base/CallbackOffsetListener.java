/*
 * Turns the app bar's vertical offset into four toolbar visibility callbacks. Offset 0 means fully
 * shown and minus the bar's measured height means fully hidden. The isHiding and isShowing flags
 * make each "starting" callback fire once per change of direction, while the fully shown and fully
 * hidden calls fire on every matching offset. Nothing happens until setListener is called.
 */
package com.jallevo.media.ui.base;

import com.google.android.material.appbar.AppBarLayout;

public class CallbackOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private OnToolbarVisibilityChangedListener listener;
    private boolean isHiding;
    private boolean isShowing;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (listener != null) {
            // The bar scrolls up by negative offsets, so a 200 px bar gives height -200,
            // hide-start for offsets between -40 and 0, and show-start for offsets between -200
            // and -160.
            int height = -appBarLayout.getMeasuredHeight();
            if (verticalOffset == height) {
                listener.onFullyHidden();
            } else if (verticalOffset == 0) {
                listener.onFullyShown();
            } else if (verticalOffset < 0 && verticalOffset > (height * 0.2) && !isHiding) {
                isHiding = true;
                isShowing = false;
                listener.onStartingToHide();
            } else if (verticalOffset > height && verticalOffset < (height * 0.8) && !isShowing) {
                isHiding = false;
                isShowing = true;
                listener.onStartingToShow();
            }
        }
    }

    public void setListener(OnToolbarVisibilityChangedListener listener) {
        this.listener = listener;
    }
}
