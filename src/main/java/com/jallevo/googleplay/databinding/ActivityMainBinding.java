package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code layout/activity_main} resources into the given {@code parent} container,
   * and binds to them.
   * @throws NullPointerException if {@code parent} is {@code null}.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because a null parent would make inflate return a detached view instead of
    // attaching it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so parent itself becomes the binding
    // root.
    inflater.inflate(R.layout.activity_main, parent);
    return bind(parent);
  }

  /**
   * Binds to the {@code layout/activity_main} with the given root {@code view}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding(rootView);
  }
}
