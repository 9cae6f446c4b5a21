/*
 * View binding for a layout whose root is itself a BottomNavigationView. The inflate overloads
 * inflate the layout resource, optionally add it to a parent, and hand the root to bind. bind
 * casts the root and wraps it, so getRoot and bottomNavigationView return the same object.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallevo.ui.audio.R;

public final class LayoutAudioBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private LayoutAudioBottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters. Attachment happens
    // explicitly below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomNavigationBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is the navigation view, so a root of any other type
    // fails with ClassCastException.
    BottomNavigationView bottomNavigationView = (BottomNavigationView) rootView;

    return new LayoutAudioBottomNavigationBinding((BottomNavigationView) rootView, bottomNavigationView);
  }
}
