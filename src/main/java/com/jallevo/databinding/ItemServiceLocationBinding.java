/*
 * Holds typed references to the views of the item_service_location layout: inflate builds the view
 * tree and hands its root to bind, which looks up the single required TextView and wraps both in
 * an immutable binding that getRoot then exposes.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class ItemServiceLocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private ItemServiceLocationBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemServiceLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServiceLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always done unattached, so the root is the layout's own top view; when
    // attachToParent is true, parent must be non-null because the view is added to it through
    // addView.
    View root = inflater.inflate(R.layout.item_service_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemServiceLocationBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemServiceLocationBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
