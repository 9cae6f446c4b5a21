/*
 * Callback receiving the position of a preview page that was selected.
 */
package com.jallevo.media.ui.gallery;

public interface OnPreviewPageSelectedListener {
    void onPageSelected(int position);
}
