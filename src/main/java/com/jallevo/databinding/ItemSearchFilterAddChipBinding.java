/*
 * Wraps the item_search_filter_add_chip layout, whose root is itself a Material Chip, so there are
 * no child lookups. The inflate overloads inflate the layout and pass the root to bind, which only
 * checks it for null and casts it to Chip.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.jallevo.R;

public final class ItemSearchFilterAddChipBinding {
  private final Chip rootView;

  private ItemSearchFilterAddChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public Chip getRootView() {
    return rootView;
  }

  public static ItemSearchFilterAddChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchFilterAddChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_add_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchFilterAddChipBinding bind(View rootView) {
    // A null root is rejected explicitly; a non-null root that is not a Chip fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchFilterAddChipBinding((Chip) rootView);
  }
}
