/*
 * Binds the video preview layout: a FrameLayout root holding one PlayerView, exposed as
 * videoPlayerView.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PlayerView videoPlayerView;

  public static ItemPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout's own root. addView attaches
    // it afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemPreviewVideoBinding(FrameLayout rootView, PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * With one required child, a plain if does the job of the labeled block. A missing
   * videoPlayerView throws NullPointerException naming its resource. A root that is not a
   * FrameLayout throws ClassCastException at the cast.
   */
  public static ItemPreviewVideoBinding bind(View rootView) {
    int id = R.id.videoPlayerView;
    PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
    if (videoPlayerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPreviewVideoBinding((FrameLayout) rootView, videoPlayerView);
  }
}
