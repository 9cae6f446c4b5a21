/*
 * Wraps the item_search_filter_header layout, whose root is itself a TextView exposed as title.
 * The inflate overloads inflate the layout and call bind, which checks the root for null and
 * returns a binding in which rootView and title are the same view.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;

public final class ItemSearchFilterHeaderBinding {
  private final TextView rootView;

  public final TextView title;

  private ItemSearchFilterHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public View getRoot() {
    return getRootView();
  }

  public TextView getRootView() {
    return rootView;
  }

  public static ItemSearchFilterHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchFilterHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title, so no child lookup happens. Changing title's text changes the
    // root view, because both fields point to one object.
    TextView title = (TextView) rootView;

    return new ItemSearchFilterHeaderBinding((TextView) rootView, title);
  }
}
