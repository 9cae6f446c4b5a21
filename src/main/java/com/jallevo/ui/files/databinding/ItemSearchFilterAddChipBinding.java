/*
 * View binding for the add-filter chip item, whose whole layout is a single Chip. It has no child
 * views, so it exposes only the root, and bind just checks for null and casts.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.jallevo.ui.files.R;

public final class ItemSearchFilterAddChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemSearchFilterAddChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterAddChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterAddChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the chip itself, which bind requires. The
    // separate add needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_filter_add_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterAddChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException.
    return new ItemSearchFilterAddChipBinding((Chip) rootView);
  }
}
