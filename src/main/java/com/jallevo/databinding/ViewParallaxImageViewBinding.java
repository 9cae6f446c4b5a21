/*
 * Binds the image and title views of the parallax image layout. Unlike the sibling bindings,
 * inflate attaches the inflated layout to parent and binds against parent, so getRoot returns
 * parent rather than the inflated view.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;

public final class ViewParallaxImageViewBinding {
  private final View rootView;

  public final ImageView image;

  public final TextView title;

  private ViewParallaxImageViewBinding(View rootView, ImageView image, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static ViewParallaxImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Parent is required because the layout is attached to it and bind then searches for the views
    // under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_parallax_image_view, parent);
    return bind(parent);
  }

  public static ViewParallaxImageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are missing the error names image.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewParallaxImageViewBinding(rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
