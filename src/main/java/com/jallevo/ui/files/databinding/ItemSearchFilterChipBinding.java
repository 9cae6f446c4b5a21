/*
 * View binding for a search filter chip item whose layout root is a Chip with no children looked
 * up by ID, so the binding holds nothing but that root.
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

public final class ItemSearchFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemSearchFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add the chip to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a Chip.
    return new ItemSearchFilterChipBinding((Chip) rootView);
  }
}
