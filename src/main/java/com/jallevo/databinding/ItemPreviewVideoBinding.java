/*
 * Holds the item_preview_video layout: a FrameLayout root whose one required child is an ExoPlayer
 * StyledPlayerView. The inflate overloads inflate the layout, optionally add it to the parent, and
 * call bind. bind either returns a binding holding the player view or throws, naming the missing
 * ID.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPreviewVideoBinding {
  private final FrameLayout rootView;

  public final StyledPlayerView videoPlayerView;

  private ItemPreviewVideoBinding(FrameLayout rootView, StyledPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static ItemPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPreviewVideoBinding bind(View rootView) {
    int id;
    // With a single required view, reaching the code after this block always means videoPlayerView
    // was not found, and its resource name goes into the exception message.
    missingId: {
      id = R.id.videoPlayerView;
      StyledPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ItemPreviewVideoBinding((FrameLayout) rootView, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
