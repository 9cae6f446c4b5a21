/*
 * Holds the item_search_filter_grid layout: a LinearLayout root with an icon ImageView and a text
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind finds both
 * children by ID, icon first, and throws with the resource name of the first one missing.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchFilterGridBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView text;

  private ItemSearchFilterGridBinding(LinearLayout rootView, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ItemSearchFilterGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchFilterGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied through addView instead; a
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchFilterGridBinding bind(View rootView) {
    int id;
    // id is updated before each search so the exception below can name the missing view; if both
    // icon and text are absent, only R.id.icon is reported because the block exits at the first
    // failure.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSearchFilterGridBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
