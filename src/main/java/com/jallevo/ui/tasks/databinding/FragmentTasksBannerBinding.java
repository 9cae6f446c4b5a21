/*
 * Wraps the tasks banner layout in typed view references. Both inflate overloads inflate the
 * layout without attaching it, add the root to the parent themselves when asked, and hand the root
 * to bind. bind looks up each required child by id and fails with the resource name of the first
 * one missing. The banner container field is the root view itself, not a separate child.
 */
package com.jallevo.ui.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.tasks.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTasksBannerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView fileIcon;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout llActiveTasks;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentTasksBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counter,
      @NonNull ImageView fileIcon, @NonNull ConstraintLayout llActiveTasks,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.fileIcon = fileIcon;
    this.llActiveTasks = llActiveTasks;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and because no parent is given it gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the returned root the layout's own
    // root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tasks_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBannerBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      // No lookup happens here, so rootView must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      ConstraintLayout llActiveTasks = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTasksBannerBinding((ConstraintLayout) rootView, counter, fileIcon,
          llActiveTasks, subtitle, title);
    }
    // Reached only through a break, so id holds the first missing id in the order counter,
    // fileIcon, subtitle, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
