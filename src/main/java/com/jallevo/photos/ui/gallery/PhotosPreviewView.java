/*
 * Combines photo display, loading and error display into the one contract the preview implements.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface PhotosPreviewView extends PhotosDisplayView, LoadingStateView, ErrorDisplayView {

}
