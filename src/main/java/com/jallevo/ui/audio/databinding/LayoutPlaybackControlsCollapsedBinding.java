/*
 * Wraps a layout that exposes no child views by id and keeps only its root. inflate adds the
 * layout's views straight into parent and then binds parent itself, so getRoot returns the
 * caller's container rather than a new view. bind accepts any view and rejects only null.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.audio.R;

public final class LayoutPlaybackControlsCollapsedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPlaybackControlsCollapsedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_playback_controls_collapsed, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlaybackControlsCollapsedBinding bind(@NonNull View rootView) {
    // Explicit check, so a null passed by a Java caller fails here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPlaybackControlsCollapsedBinding(rootView);
  }
}
