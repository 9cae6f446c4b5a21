/*
 * Callbacks a presenter drives: loading and error display from the parent interfaces, plus the
 * resolved video Uri.
 */
package com.jallevo.file.video;

import android.net.Uri;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface OpenVideoActionView extends LoadingStateView, ErrorDisplayView {
    void onVideoLoaded(Uri videoLink);
}
