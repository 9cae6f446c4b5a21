/*
 * View binding for the search strip fragment, whose layout is one RecyclerView. bind exposes that
 * root view again as searchFiltersStrip, so both fields always point to the same list.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.files.R;

public final class FragmentSearchStripBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView searchFiltersStrip;

  private FragmentSearchStripBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView searchFiltersStrip) {
    this.rootView = rootView;
    this.searchFiltersStrip = searchFiltersStrip;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStripBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_strip, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so bind receives the layout root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStripBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the strip is the root itself; the cast throws
    // ClassCastException for any other view type.
    RecyclerView searchFiltersStrip = (RecyclerView) rootView;

    return new FragmentSearchStripBinding((RecyclerView) rootView, searchFiltersStrip);
  }
}
