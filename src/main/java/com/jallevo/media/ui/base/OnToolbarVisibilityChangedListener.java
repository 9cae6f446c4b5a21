/*
 * Four callbacks: two for a visibility change starting, two for it completing.
 */
package com.jallevo.media.ui.base;

public interface OnToolbarVisibilityChangedListener {

    void onStartingToShow();

    void onFullyShown();

    void onStartingToHide();

    void onFullyHidden();
}
