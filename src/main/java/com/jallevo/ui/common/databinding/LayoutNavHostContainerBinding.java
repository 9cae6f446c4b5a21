/*
 * View binding for a layout whose root is itself a FragmentContainerView. inflate always inflates
 * detached, attaches only when asked, and then hands the view to bind, which exposes that single
 * view both as the root and as contentFrame.
 */
package com.jallevo.ui.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.common.R;

public final class LayoutNavHostContainerBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public static LayoutNavHostContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHostContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_nav_host_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutNavHostContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static LayoutNavHostContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has just one view, so contentFrame and rootView are the same object; passing any
    // view that is not a FragmentContainerView throws ClassCastException.
    FragmentContainerView contentFrame = (FragmentContainerView) rootView;

    return new LayoutNavHostContainerBinding((FragmentContainerView) rootView, contentFrame);
  }
}
