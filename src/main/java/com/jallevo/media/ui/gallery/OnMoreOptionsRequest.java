/*
 * Callback with one no-argument method that implementers run on request.
 */
package com.jallevo.media.ui.gallery;

public interface OnMoreOptionsRequest {
    void onMoreOptions();
}
