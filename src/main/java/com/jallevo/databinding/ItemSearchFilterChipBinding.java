/*
 * Wraps the item_search_filter_chip layout, whose root view is a single Material Chip. The inflate
 * overloads inflate the layout, add it to the parent only when asked, and hand it to bind, which
 * checks for null and casts, with no child views to resolve.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.jallevo.R;

public final class ItemSearchFilterChipBinding {
  private final Chip rootView;

  private ItemSearchFilterChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public Chip getRootView() {
    return rootView;
  }

  public static ItemSearchFilterChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchFilterChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchFilterChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root of any other class throws ClassCastException.
    return new ItemSearchFilterChipBinding((Chip) rootView);
  }
}
