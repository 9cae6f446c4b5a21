/*
 * Gives typed access to the layout_tasks_banner views: a file icon, an overflow icon, a title, a
 * subtitle and an icon guideline. Unlike the other bindings, inflate adds the layout's content
 * directly into the given parent and binds against that parent. The binding's root is therefore
 * the caller's own ViewGroup, not a newly created view.
 */
package com.jallevo.ui.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.tasks.R;

public final class LayoutTasksBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final Guideline iconsGuideline;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutTasksBannerBinding(@NonNull View rootView, @NonNull ImageView fileIcon,
      @NonNull Guideline iconsGuideline, @NonNull ImageView moreIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.iconsGuideline = iconsGuideline;
    this.moreIcon = moreIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTasksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated content is attached into it. A null parent fails
    // here with a NullPointerException whose message is "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null. That is why this
    // binding has no attachToParent choice and no one-argument inflate.
    inflater.inflate(R.layout.layout_tasks_banner, parent);
    // parent is bound rather than the inflate result, so lookups search the caller's container and
    // getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutTasksBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.iconsGuideline;
      Guideline iconsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuideline == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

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

      // rootView is kept as a plain View with no cast, so the banner can be bound to any container
      // type.
      return new LayoutTasksBannerBinding(rootView, fileIcon, iconsGuideline, moreIcon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
